/*
 * Declares the binding type for the dialog_authority layout: it holds a title TextView and a
 * bindable PrivacyDialog model. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and fill in DataBindingUtil's
 * default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.PrivacyDialog;
import com.kuqi.cmcm.R;

public abstract class DialogAuthorityBinding extends ViewDataBinding {
  @Bindable
  public PrivacyDialog mModel;

  @NonNull
  public final TextView title;

  public DialogAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Left to a subclass, which must store the model in mModel and trigger the rebind; getModel only
   * reads that field back.
   */
  public abstract void setModel(@Nullable PrivacyDialog model);

  @Nullable
  public PrivacyDialog getModel() {
    return mModel;
  }

  @NonNull
  public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent take the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorityBinding>inflateInternal(inflater, R.layout.dialog_authority, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogAuthorityBinding>inflateInternal(inflater, R.layout.dialog_authority, null, false, component);
  }

  public static DialogAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_authority view rather than inflating a new one.
    return (DialogAuthorityBinding)bind(component, view, R.layout.dialog_authority);
  }
}
