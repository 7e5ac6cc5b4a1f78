/*
 * Connects the activity_wallpaper_type layout to a WallpaperType held in a bindable field, and
 * keeps its FrameLayout root in a final field. The helpers use distinct names (bindFromView,
 * inflateWithRoot, inflateWithComponent), and each one narrows to bindWithComponent or
 * inflateInternal with R.layout.activity_wallpaper_type. The overloads without a component take
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.WallpaperType;
import com.kuqi.cmcm.R;

public abstract class WallpaperTypeBinding extends ViewDataBinding {

  @Bindable
  public WallpaperType wallpaperType;

  @NonNull
  public final FrameLayout rootLayout;

  public WallpaperTypeBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    // Stored as passed, so the caller must supply the FrameLayout found in the layout.
    this.rootLayout = rootLayout;
  }

  public abstract void setWallpaperType(@Nullable WallpaperType wallpaperType);

  @Nullable
  public WallpaperType getWallpaperType() {
    return wallpaperType;
  }

  /**
   * Binds an existing hierarchy, which must come from activity_wallpaper_type.
   */
  public static WallpaperTypeBinding bindFromView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperTypeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (WallpaperTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WallpaperTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WallpaperTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallpaper_type, null, false, component);
  }

  @NonNull
  public static WallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithComponent, so the result has no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperTypeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (WallpaperTypeBinding)bind(component, view, R.layout.activity_wallpaper_type);
  }

  @NonNull
  public static WallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, unlike the single-argument inflate.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
