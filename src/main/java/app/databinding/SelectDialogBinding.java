/*
 * Declares the select dialog's binding type, which holds only the dialog model and no view
 * references. Its static factories inflate R.layout.dialog_select or bind a view already inflated
 * from it, casting the library's ViewDataBinding to this type; the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

import app.dialog.SelectDialog;

public abstract class SelectDialogBinding extends ViewDataBinding {

    @Bindable
    public SelectDialog mModel;

    public SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed down, so callers reach the layout's views through getRoot().
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setModel(@Nullable SelectDialog Model);

    @Nullable
    public SelectDialog getModel() {
        return mModel;
    }

    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and unattached, so the caller must add the returned root to a
        // container.
        return (SelectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select, null, false, bindingComponent);
    }

    public static SelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_select);
    }
}
