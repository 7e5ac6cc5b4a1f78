/*
 * Declares the typed binding for the adapter_image_create layout: it holds the bindable
 * ImageCreate model and offers static factories that either inflate that layout or attach to an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_image_create. A subclass supplies setData and the actual view updates.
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
import com.zaldelix.wallpaper.api.models.ImageCreate;

public abstract class AdapterImageCreateBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings; getData returns it as last stored, and it is null
     * before any setData.
     */
    @Bindable
    protected ImageCreate mData;

    protected AdapterImageCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setData(@Nullable ImageCreate Data);

    @Nullable
    public ImageCreate getData() {
        return mData;
    }

    
    @NonNull
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterImageCreateBinding>inflateInternal(inflater, R.layout.adapter_image_create, root, attachToRoot, component);
    }
    
    
    @NonNull
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back detached
        // for the caller to place.
        return ViewDataBinding.<AdapterImageCreateBinding>inflateInternal(inflater, R.layout.adapter_image_create, null, false, component);
    }
    
    
    public static AdapterImageCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterImageCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from adapter_image_create.
        return (AdapterImageCreateBinding)bind(component, view, R.layout.adapter_image_create);
    }
    
}
