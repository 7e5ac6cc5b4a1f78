/*
 * Typed binding for the dialog_loading_nature layout. It exposes the svga and tv views and holds a
 * NatureLoadingDialog in mDialog. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_loading_nature,
 * using the default component when none is given. The object returned is the concrete subclass the
 * binding library builds for that layout, and that subclass supplies setDialog and all rebinding.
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
import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;
import com.zaldelix.wallpaper.widget.SVGA;

public abstract class DialogLoadingNatureBinding extends ViewDataBinding {
    @NonNull
    public final SVGA svga;
    @NonNull
    public final TextView tv;
    /**
     * Read through getDialog and written only by the subclass's setDialog.
     */
    @Bindable
    protected NatureLoadingDialog mDialog;

    /**
     * Receives views the subclass has already located, and _localFieldCount is the number of
     * observable fields the subclass may track.
     */
    protected DialogLoadingNatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SVGA svga, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svga = svga;
        this.tv = tv;
    }

    public NatureLoadingDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable NatureLoadingDialog dialog);

    /**
     * Uses the default DataBindingComponent, and attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static DialogLoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingNatureBinding>inflateInternal(inflater, R.layout.dialog_loading_nature, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so the root view comes back detached.
     */
    @NonNull
    public static DialogLoadingNatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<DialogLoadingNatureBinding>inflateInternal(inflater, R.layout.dialog_loading_nature, null, false, component);
    }

    /**
     * Binds an already inflated view, and the cast holds only if that view was inflated from
     * dialog_loading_nature.
     */
    public static DialogLoadingNatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoadingNatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLoadingNatureBinding) bind(component, view, R.layout.dialog_loading_nature);
    }
}
