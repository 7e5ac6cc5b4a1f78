/*
 * Declares the permission dialog's binding type: it holds the four text views of
 * R.layout.dialog_permission and the dialog model, and leaves setModel to a subclass that turns
 * the model into view state. Its static factories either inflate that layout or bind a view
 * already inflated from it, then cast the ViewDataBinding the library returns to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.kuqi.cmcm.R;

import app.dialog.PermissionDialog;

public abstract class PermissionDialogBinding extends ViewDataBinding {

    @Bindable
    public PermissionDialog mModel;
    // views
    @NonNull
    public final TextView refuseButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView titleText;

    public PermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView refuseButton
        , TextView messageText
        , TextView agreeButton
        , TextView titleText
        ) {
        // _localFieldCount is the number of observable fields the subclass watches; the view
        // fields are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.refuseButton = refuseButton;
        this.messageText = messageText;
        this.agreeButton = agreeButton;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable PermissionDialog Model);

    @Nullable
    public PermissionDialog getModel() {
        return mModel;
    }

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container.
        return (PermissionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from R.layout.dialog_permission outside these factories.
     */
    public static PermissionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermissionDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PermissionDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_permission);
    }
}
