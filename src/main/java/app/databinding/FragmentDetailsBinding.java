/*
 * Binds the fragment_details layout, exposing its image view, video view and guideline as final
 * fields and holding a WallpaperDetailFragment2 in mViewModel for the layout's expressions. A
 * subclass constructor passes the three views in after the base ViewDataBinding setup. The bind
 * and inflate overloads that omit a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which resolve R.layout.fragment_details through ViewDataBinding.
 * getViewModel only reads the field, so the abstract setViewModel decides how a new view model
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.create.WallpaperDetailFragment2;

import com.zaldelix.wallpaper.widget.ImageView;
import com.kuqi.cmcm.R;
import com.tortazo.media.widget.VideoView;

public abstract class FragmentDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @Bindable
  public WallpaperDetailFragment2 mViewModel;
  @NonNull
  public final VideoView videoView;
  @NonNull
  public final Guideline guideline;
  public FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Guideline guideline, VideoView videoView) {
    // The base constructor must run before the view fields are set; being final, they are assigned
    // once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.guideline = guideline;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable WallpaperDetailFragment2 viewModel);

  @Nullable
  public WallpaperDetailFragment2 getViewModel() {
    return mViewModel;
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached nowhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the fragment_details layout id, so the cast assumes
    // the view was inflated from that layout.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
