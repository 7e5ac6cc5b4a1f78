/*
 * Declares the bound views and the activity variable of the activity_my layout, and the static
 * entry points that inflate or bind that layout. The inflate and bind overloads without a
 * component pass the library's default component to their deprecated counterparts. Those
 * counterparts hand the layout id to ViewDataBinding, which builds the binding object. setActivity
 * is left abstract, so storing the variable and triggering a rebind belong to a subclass.
 * getActivity just returns the stored field.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView head;
  @NonNull
  public final android.widget.FrameLayout title;
  @Bindable
  protected com.zaldelix.wallpaper.ui.activities.My mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. head and title
   * are views already found in the inflated tree.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView head, android.widget.FrameLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.title = title;
  }

  public abstract void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.My Activity);

  @Nullable
  public com.zaldelix.wallpaper.ui.activities.My getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters. When attachToRoot is true, the inflated tree is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }
  @NonNull
  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
