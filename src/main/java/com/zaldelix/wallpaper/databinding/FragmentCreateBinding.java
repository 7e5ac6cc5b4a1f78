/*
 * Declares the typed handles for the fragment_create layout's title TextView and ViewPager, plus
 * the Create variable that drives them. Static factories inflate the layout or attach to an
 * existing view through ViewDataBinding, and the forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.fragments.Create;
import com.tortazo.databinding.widget.ViewPager;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView title1;

  @NonNull
  public final ViewPager vp;

  /**
   * Holds the fragment last passed to setFragment and returned by getFragment; it stays null until
   * a fragment is set.
   */
  @Bindable
  protected Create mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views come already located from the inflated layout.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title1, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.vp = vp;
  }

  /**
   * The implementation stores the fragment and schedules a rebind, so views follow the new
   * fragment only after bindings execute.
   */
  public abstract void setFragment(@Nullable Create fragment);

  @Nullable
  public Create getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_create layout.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
