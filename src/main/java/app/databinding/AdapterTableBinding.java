/*
 * Binds the adapter_table layout to a NamedItem variable without exposing any child views as
 * fields. inflateBinding creates the layout and bindView wraps a view that already exists. The
 * overloads without a component argument fall through to component-taking overloads using
 * DataBindingUtil's default component.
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

import app.api2.NamedItem;
import com.kuqi.cmcm.R;

public abstract class AdapterTableBinding extends ViewDataBinding {
  /**
   * Read back by getItem. The abstract setItem is the write path, left to a concrete subclass.
   */
  @Bindable
  public NamedItem mItem;

  /**
   * Takes no view arguments because this class keeps no child-view fields; only the shared base
   * state is set up.
   */
  public AdapterTableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NamedItem item);

  @Nullable
  public NamedItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterTableBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTableBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTableBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires adapter_table to resolve to this binding class.
    return (AdapterTableBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterTableBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller is responsible for adding the root view to
    // a hierarchy.
    return (AdapterTableBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_table, null, false, component);
  }

  public static AdapterTableBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTableBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from adapter_table instead of inflating it again.
    return (AdapterTableBinding)bind(component, view, R.layout.adapter_table);
  }
}
