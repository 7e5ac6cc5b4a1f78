/*
 * Declares the typed binding for the adapter_nature_my layout, holding a bindable
 * Config.UserCenterItem and exposing the one id-bearing view, imgLeft, as a public final field set
 * from the subclass constructor. Static inflate overloads create adapter_nature_my through
 * ViewDataBinding.inflateInternal, and bind overloads attach to an existing view. The versions
 * without a component use DataBindingUtil's default component.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.Config;

public abstract class AdapterNatureMyBinding extends ViewDataBinding {

    /**
     * Filled by the subclass with the item's leftIcon on each binding pass.
     */
    @NonNull
    public final ImageView imgLeft;

    /**
     * Null until setData runs; getData returns the last stored item.
     */
    @Bindable
    protected Config.UserCenterItem mData;

    protected AdapterNatureMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView imgLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
    }


    public abstract void setData(@Nullable Config.UserCenterItem Data);

    @Nullable
    public Config.UserCenterItem getData() {
        return mData;
    }

    
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNatureMyBinding>inflateInternal(inflater, R.layout.adapter_nature_my, root, attachToRoot, component);
    }
    
    
    @NonNull
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<AdapterNatureMyBinding>inflateInternal(inflater, R.layout.adapter_nature_my, null, false, component);
    }
    
    
    public static AdapterNatureMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNatureMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from adapter_nature_my.
        return (AdapterNatureMyBinding)bind(component, view, R.layout.adapter_nature_my);
    }
    
}
