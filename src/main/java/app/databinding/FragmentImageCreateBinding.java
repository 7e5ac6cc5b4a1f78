/*
 * Abstract binding base for the fragment_image_create layout, which exposes no view fields and
 * only a bindable ImageCreateFragment called viewModel. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with the fragment_image_create
 * layout id and cast the result. Storing and applying the view model is left to a subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.create.ImageCreateFragment;
import com.kuqi.cmcm.R;

public abstract class FragmentImageCreateBinding extends ViewDataBinding {
  @Bindable
  public ImageCreateFragment viewModel;

  public FragmentImageCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getViewModel only reads the field, so a subclass must assign it for the getter to return the
   * new value.
   */
  public abstract void setViewModel(@Nullable ImageCreateFragment viewModel);

  @Nullable
  public ImageCreateFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentImageCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentImageCreateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentImageCreateBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image_create under the given parent and returns the binding cast to this
    // type.
    return (FragmentImageCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImageCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is inflated without a parent.
    return (FragmentImageCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_create, null, false, component);
  }

  public static FragmentImageCreateBinding bind(@NonNull View view) {
    return FragmentImageCreateBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated fragment_image_create view.
    return (FragmentImageCreateBinding)bind(component, view, R.layout.fragment_image_create);
  }
}
