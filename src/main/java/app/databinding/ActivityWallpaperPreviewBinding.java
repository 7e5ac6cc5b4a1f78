/*
 * Holds a typed reference to a clock, a frame layout and a video view from the
 * activity_wallpaper_preview layout, plus a bindable WallpaperPreview variable. The inflateBinding
 * overloads inflate that layout, and the bindView overloads attach to a view that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take one, which do the work and cast the result.
 */
package app.databinding;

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

import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.kuqi.cmcm.R;
import com.tortazo.media.widget.VideoView;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextClock clock;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final VideoView videoView;

  /**
   * Read back by getPreview. Writes go through setPreview, which is abstract here, so a concrete
   * subclass decides how the value reaches the views.
   */
  @Bindable
  public WallpaperPreview mPreview;

  public ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextClock clock, FrameLayout frameLayout, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clock = clock;
    this.frameLayout = frameLayout;
    this.videoView = videoView;
  }

  public abstract void setPreview(@Nullable WallpaperPreview preview);

  @Nullable
  public WallpaperPreview getPreview() {
    return mPreview;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both entry
    // points inflate the same layout.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type. When attachToRoot is false, root
    // only supplies layout parameters and the new view is not added to it.
    return (ActivityWallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallpaper_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperPreviewBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned root view has no parent and the
    // caller must place it in a hierarchy.
    return (ActivityWallpaperPreviewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_wallpaper_preview, null, false, component);
  }

  public static ActivityWallpaperPreviewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperPreviewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the layout id tells bind which binding to
    // build for it.
    return (ActivityWallpaperPreviewBinding)bind(component, view, R.layout.activity_wallpaper_preview);
  }
}
