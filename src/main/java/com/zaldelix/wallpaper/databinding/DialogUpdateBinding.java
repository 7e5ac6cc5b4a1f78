/*
 * Typed binding for the dialog_update layout. It exposes no view fields and holds two bindables:
 * an UpdateModel in mData and an UpdateDialog in mDialog. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_update,
 * using the default component when none is given. The concrete subclass implements both setters
 * and decides which views each one refreshes.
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
import com.zaldelix.wallpaper.api.models.UpdateModel;
import com.zaldelix.wallpaper.ui.dialogs.UpdateDialog;

public abstract class DialogUpdateBinding extends ViewDataBinding {
    /**
     * Read through getData and written only by the subclass's setData.
     */
    @Bindable
    protected UpdateModel mData;
    /**
     * Read through getDialog and written only by the subclass's setDialog.
     */
    @Bindable
    protected UpdateDialog mDialog;

    /**
     * No views are exposed, so only the base constructor arguments are passed on.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public UpdateModel getData() {
        return mData;
    }

    public UpdateDialog getDialog() {
        return mDialog;
    }

    public abstract void setData(@Nullable UpdateModel data);

    public abstract void setDialog(@Nullable UpdateDialog dialog);

    /**
     * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the root view comes back detached.
     */
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    /**
     * Binds an already inflated view, and the cast holds only if that view came from
     * dialog_update.
     */
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateBinding) bind(component, view, R.layout.dialog_update);
    }
}
