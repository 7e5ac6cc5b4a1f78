/*
 * Declares the typed binding for the adapter_main layout, keeping a bindable MainModel.Type as its
 * data and leaving setData to a subclass that pushes it into views. Its static factories either
 * inflate adapter_main or bind an existing view. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind.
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
import com.zaldelix.wallpaper.api.models.MainModel;

public abstract class AdapterMainBinding extends ViewDataBinding {

    /**
     * Stays null until setData runs; getData returns it unchanged.
     */
    @Bindable
    protected MainModel.Type mData;

    protected AdapterMainBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setData(@Nullable MainModel.Type Data);

    @Nullable
    public MainModel.Type getData() {
        return mData;
    }

    
    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMainBinding>inflateInternal(inflater, R.layout.adapter_main, root, attachToRoot, component);
    }
    
    
    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view comes back unattached and without layout params from a
        // parent.
        return ViewDataBinding.<AdapterMainBinding>inflateInternal(inflater, R.layout.adapter_main, null, false, component);
    }
    
    
    public static AdapterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from adapter_main.
        return (AdapterMainBinding)bind(component, view, R.layout.adapter_main);
    }
    
}
