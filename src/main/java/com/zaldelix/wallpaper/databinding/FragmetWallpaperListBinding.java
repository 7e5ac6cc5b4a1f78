/*
 * Declares the binding type for the fragmet_wallpaper_list layout: a bindable WallpaperList
 * reference that concrete subclasses push into the views, plus static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory without a
 * component argument forwards to its deprecated sibling with DataBindingUtil's default component.
 * Every inflate path ends in ViewDataBinding.inflateInternal, and every bind path ends in bind,
 * both with R.layout.fragmet_wallpaper_list.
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
import com.zaldelix.wallpaper.ui.fragments.WallpaperList;

public abstract class FragmetWallpaperListBinding extends ViewDataBinding {
  /**
   * Read by the concrete binding whenever bindings execute; setFragment writes it and marks the
   * binding dirty.
   */
  @Bindable
  protected WallpaperList mFragment;

  protected FragmetWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable WallpaperList fragment);

  @Nullable
  public WallpaperList getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmetWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmetWallpaperListBinding>inflateInternal(inflater, R.layout.fragmet_wallpaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmetWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmetWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmetWallpaperListBinding>inflateInternal(inflater, R.layout.fragmet_wallpaper_list, null, false, component);
  }

  public static FragmetWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmetWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragmet_wallpaper_list.
    return (FragmetWallpaperListBinding)bind(component, view, R.layout.fragmet_wallpaper_list);
  }
}
