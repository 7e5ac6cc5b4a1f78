/*
 * Declares the binding for the wallpaper details layout: it exposes the title FrameLayout and the
 * ViewPager2, keeps the bindable WallpaperDetails reference, and offers static methods that either
 * inflate the layout or wrap an already inflated view. Both paths return the concrete binding the
 * data binding library creates for this layout. Subclasses implement setActivity to store the
 * activity and schedule a rebind.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected WallpaperDetails mActivity;

  /**
   * _localFieldCount is how many observable listener slots the subclass registers; title and vp
   * are views the subclass has already pulled from the inflated layout.
   */
  protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout title, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.vp = vp;
  }

  public abstract void setActivity(@Nullable WallpaperDetails activity);

  @Nullable
  public WallpaperDetails getActivity() {
    // Null until setActivity is called, or after it is called with null.
    return mActivity;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent; with no parent the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wallpaper_details into root, attaching it only when
    // attachToRoot is true, and builds the binding for the result.
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, component);
  }

  public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wallpaper_details layout, since the result is cast
    // to this binding type.
    return (ActivityWallpaperDetailsBinding)bind(component, view, R.layout.activity_wallpaper_details);
  }
}
