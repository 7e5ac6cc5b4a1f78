/*
 * Declares the abstract view binding for the dialog_cancel_right layout: it holds four TextViews
 * and a bindable CancelDialog view model, and leaves setViewModel to a concrete subclass. Every
 * static factory ends in ViewDataBinding's bind or inflateInternal for that one layout id, passing
 * DataBindingUtil's default component when the caller gives none.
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

import app.dialog.CancelDialog;
import com.kuqi.cmcm.R;

public abstract class DialogCancelRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Public and mutable, so getFirstActivity returns whatever was last assigned here, or null if
   * nothing has been.
   */
  @Bindable
  public CancelDialog viewModel;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView messageText;

  /**
   * Only stores views that the subclass has already located in the inflated layout;
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  public DialogCancelRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView confirmText, TextView titleText2, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText2 = titleText2;
    this.messageText = messageText;
  }

  /**
   * The parameter type matches the public viewModel field, which getFirstActivity returns.
   */
  public abstract void setViewModel(@Nullable CancelDialog viewModel);

  @Nullable
  public CancelDialog getFirstActivity() {
    return viewModel;
  }

  public static DialogCancelRightBinding bindFromView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelRightBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind being given the dialog_cancel_right layout id, so the view passed in
    // is expected to come from that layout.
    return (DialogCancelRightBinding)bind(component, view, R.layout.dialog_cancel_right);
  }

  @NonNull
  public static DialogCancelRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancelRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelRightBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied, and the
    // dialog's root view is returned unattached.
    return (DialogCancelRightBinding)inflateInternal(inflater, R.layout.dialog_cancel_right, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogCancelRightBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCancelRightBinding)inflateInternal(inflater, R.layout.dialog_cancel_right, root, attachToRoot, component);
  }
}
