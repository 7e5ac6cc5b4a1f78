/*
 * Declares the binding for the wallpaper preview layout: it exposes the TextClock, the title
 * FrameLayout and the VideoView, and keeps the bindable WallpaperPreview reference. Its static
 * methods either inflate activity_wallpaper_preview or wrap an already inflated view, and both
 * return the concrete binding the data binding library creates for it. Subclasses implement
 * setActivity to store the activity and schedule a rebind.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.tortazo.media.widget.VideoView;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextClock time;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final VideoView vv;

  @Bindable
  protected WallpaperPreview mActivity;

  /**
   * _localFieldCount is how many observable listener slots the subclass registers; time, title and
   * vv are views the subclass has already pulled from the inflated layout.
   */
  protected ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextClock time, FrameLayout title, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.title = title;
    this.vv = vv;
  }

  public abstract void setActivity(@Nullable WallpaperPreview activity);

  @Nullable
  public WallpaperPreview getActivity() {
    // Null until setActivity is called, or after it is called with null.
    return mActivity;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the root view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_wallpaper_preview into root, attaching it only when
    // attachToRoot is true, and builds the binding for the result.
    return ViewDataBinding.<ActivityWallpaperPreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperPreviewBinding>inflateInternal(inflater, R.layout.activity_wallpaper_preview, null, false, component);
  }

  public static ActivityWallpaperPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_wallpaper_preview layout, since the result is cast
    // to this binding type.
    return (ActivityWallpaperPreviewBinding)bind(component, view, R.layout.activity_wallpaper_preview);
  }
}
