/*
 * Binds one ImageView from the adapter_nature_my layout and exposes a bindable UserCenterItem
 * variable. Callers either inflate the layout through inflateBinding or wrap an inflated view
 * through bindView. The overloads without a component argument forward DataBindingUtil's default
 * component to the overloads that take one, and those cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.UserCenterConfig;
import com.kuqi.cmcm.R;

public abstract class AdapterNatureMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Returned by getItem. It is set only through the abstract setItem, whose subclass
   * implementation decides how the item is pushed into imageView.
   */
  @Bindable
  public UserCenterConfig.UserCenterItem mItem;

  public AdapterNatureMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(@Nullable UserCenterConfig.UserCenterItem item);

  @Nullable
  public UserCenterConfig.UserCenterItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterNatureMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; root and attachToRoot pass
    // through unchanged.
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNatureMyBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNatureMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to AdapterNatureMyBinding relies on adapter_nature_my resolving to this binding
    // type.
    return (AdapterNatureMyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_nature_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterNatureMyBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false for attaching mean the inflated view gets no layout parameters from
    // a parent and is not attached to one.
    return (AdapterNatureMyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_nature_my, null, false, component);
  }

  public static AdapterNatureMyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNatureMyBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_nature_my rather than creating a new one.
    return (AdapterNatureMyBinding)bind(component, view, R.layout.adapter_nature_my);
  }
}
