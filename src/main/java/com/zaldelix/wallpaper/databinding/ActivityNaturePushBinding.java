/*
 * Declares the views and activity variable of the activity_nature_push layout, along with static
 * helpers to inflate or bind it. The overloads without a component supply the library's default
 * component to their deprecated counterparts. Those counterparts give
 * R.layout.activity_nature_push to ViewDataBinding. setActivity is abstract, and getActivity
 * returns whatever Push instance a subclass stored.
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

public abstract class ActivityNaturePushBinding extends ViewDataBinding {
  @NonNull
  public final View bg;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View viewBack;
  @Bindable
  protected com.zaldelix.wallpaper.ui.activities.Push mActivity;

  /**
   * The view references are taken as already located in the inflated tree. _localFieldCount is
   * passed through for the observables a subclass listens to.
   */
  protected ActivityNaturePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, android.widget.TextView title, android.widget.TextView tvTips,
      android.view.View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.title = title;
    this.tvTips = tvTips;
    this.viewBack = viewBack;
  }

  public abstract void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.Push Activity);

  @Nullable
  public com.zaldelix.wallpaper.ui.activities.Push getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNaturePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNaturePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNaturePushBinding>inflateInternal(inflater, R.layout.activity_nature_push, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNaturePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNaturePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaturePushBinding>inflateInternal(inflater, R.layout.activity_nature_push, null, false, component);
  }
  @NonNull
  public static ActivityNaturePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNaturePushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_nature_push layout.
    return (ActivityNaturePushBinding)bind(component, view, R.layout.activity_nature_push);
  }
}
