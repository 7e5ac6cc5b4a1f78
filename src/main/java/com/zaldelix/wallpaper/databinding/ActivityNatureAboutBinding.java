/*
 * Declares the views and activity variable of the activity_nature_about layout, and the static
 * helpers that inflate or bind that layout. The overloads without a component forward to their
 * deprecated counterparts with the library's default component. Those counterparts pass
 * R.layout.activity_nature_about to ViewDataBinding. Subclasses must implement setActivity, which
 * stores the About instance read back by getActivity.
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

public abstract class ActivityNatureAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appName;
  @NonNull
  public final android.view.View icon;
  @NonNull
  public final android.widget.TextView versionCode;
  @NonNull
  public final android.view.View viewBack;
  @Bindable
  protected com.zaldelix.wallpaper.ui.activities.About mActivity;

  /**
   * The four views arrive already located in the inflated tree. _localFieldCount reserves listener
   * slots for observable fields the subclass watches.
   */
  protected ActivityNatureAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView appName, android.view.View icon, android.widget.TextView versionCode,
      android.view.View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.icon = icon;
    this.versionCode = versionCode;
    this.viewBack = viewBack;
  }

  public abstract void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.About Activity);

  @Nullable
  public com.zaldelix.wallpaper.ui.activities.About getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityNatureAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNatureAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureAboutBinding>inflateInternal(inflater, R.layout.activity_nature_about, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityNatureAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNatureAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityNatureAboutBinding>inflateInternal(inflater, R.layout.activity_nature_about, null, false, component);
  }
  @NonNull
  public static ActivityNatureAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityNatureAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_nature_about.
    return (ActivityNatureAboutBinding)bind(component, view, R.layout.activity_nature_about);
  }
}
