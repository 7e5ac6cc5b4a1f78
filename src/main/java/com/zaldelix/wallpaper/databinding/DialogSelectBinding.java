/*
 * Typed binding for the dialog_select layout. It exposes no view fields, only a bindable Select
 * held in mDialog. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_select, using the default component when none is
 * given. The concrete subclass for the layout implements setDialog and binds every view from that
 * single variable.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.dialogs.Select;

public abstract class DialogSelectBinding extends ViewDataBinding {
    /**
     * Read through getDialog and written only by the subclass's setDialog.
     */
    @Bindable
    protected Select mDialog;

    /**
     * No views are exposed, so only the base constructor arguments are passed on.
     */
    protected DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Select getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable Select dialog);

    /**
     * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the root view comes back detached.
     */
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
    }

    /**
     * Binds an already inflated view, and the cast holds only if that view came from
     * dialog_select.
     */
    public static DialogSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectBinding) bind(component, view, R.layout.dialog_select);
    }
}
