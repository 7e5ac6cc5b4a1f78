/*
 * Typed binding for the dialog_permission layout. It exposes the tvAgree, tvContent, tvRefuse and
 * tvTitle views and holds a PermissionDialog in mDialog. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_permission,
 * using the default component when none is given. The concrete subclass returned for the layout
 * implements setDialog and the rebinding of text and click handlers.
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
import com.zaldelix.wallpaper.ui.dialogs.PermissionDialog;

public abstract class DialogPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read through getDialog and written only by the subclass's setDialog.
     */
    @Bindable
    protected PermissionDialog mDialog;

    /**
     * The four TextViews arrive already located by the subclass, which passes them in the order
     * agree, content, refuse, title.
     */
    protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView tvAgree, TextView tvContent, TextView tvRefuse, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvRefuse = tvRefuse;
        this.tvTitle = tvTitle;
    }

    public PermissionDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable PermissionDialog dialog);

    /**
     * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the root view comes back detached.
     */
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
    }

    /**
     * Binds an already inflated view, and the cast holds only if that view came from
     * dialog_permission.
     */
    public static DialogPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPermissionBinding) bind(component, view, R.layout.dialog_permission);
    }
}
