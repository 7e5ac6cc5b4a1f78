/*
 * Abstract binding for the fragment_guide layout that holds the inflated layout's image view, its
 * video container and a viewModel reference, leaving to subclasses how a viewModel is stored and
 * applied. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_guide. The shorter overloads supply DataBindingUtil's default component.
 * The data binding framework picks the concrete subclass returned from that layout id.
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

import app.create.WallpaperDetailFragment;
import com.zaldelix.wallpaper.widget.ImageView;
import com.kuqi.cmcm.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout videoContainer;

  @Bindable
  public WallpaperDetailFragment mViewModel;

  /**
   * Subclasses pass views already located in the layout, and _localFieldCount sets how many
   * observable slots the binding can watch.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoContainer = videoContainer;
  }

  /**
   * getViewModel returns only what is in mViewModel, so an implementation that does not assign
   * that field leaves the getter returning the earlier value.
   */
  public abstract void setViewModel(@Nullable WallpaperDetailFragment viewModel);

  @Nullable
  public WallpaperDetailFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the framework creates for this view under fragment_guide's layout id,
    // cast to this type.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
