/*
 * Declares the typed handles for the fragment_details layout: an image view, a guideline and a
 * video view, plus the Details variable that drives them. Static factories inflate the layout or
 * attach to an existing view through ViewDataBinding. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.fragments.Details;
import com.zaldelix.wallpaper.widget.ImageView;
import com.tortazo.media.widget.VideoView;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline line;

  @NonNull
  public final VideoView vv;

  /**
   * Holds the fragment last passed to setFragment and returned by getFragment; it stays null until
   * a fragment is set.
   */
  @Bindable
  protected Details mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the guideline is kept only as a located view.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Guideline line, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.line = line;
    this.vv = vv;
  }

  /**
   * The implementation stores the fragment and schedules a rebind, so the image and video views
   * update only after bindings execute.
   */
  public abstract void setFragment(@Nullable Details fragment);

  @Nullable
  public Details getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to a
    // container.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_details layout.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
