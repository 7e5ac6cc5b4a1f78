/*
 * Declares the binding type for the dialog_update layout. It holds the handler and dialog info as
 * bindable fields with getters, and leaves their setters abstract for a subclass that also
 * schedules the rebind. Static factories either inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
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

import com.kuqi.cmcm.R;

import app.api2.StateInfo;
import app.dialog.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  /**
   * The subclass setters assign these fields, and the getters below return them directly.
   */
  @Bindable
  public UpdateDialog mHandler;
  @Bindable
  public StateInfo mDialogInfo;

  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setHandler(@Nullable UpdateDialog Handler);

  @Nullable
  public UpdateDialog getHandler() {
    return mHandler;
  }
  public abstract void setDialogInfo(@Nullable StateInfo DialogInfo);

  @Nullable
  public StateInfo getDialogInfo() {
    return mDialogInfo;
  }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout params that a parent would
        // supply are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    @NonNull
    @Deprecated
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }
    @Deprecated
    public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from dialog_update; the cast assumes the binding
        // returned for that layout is of this type.
        return (UpdateDialogBinding)bind(component, view, R.layout.dialog_update);
    }

}
