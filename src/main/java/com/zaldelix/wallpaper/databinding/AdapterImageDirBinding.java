/*
 * Declares the typed binding for the adapter_image_dir layout, exposing its two id-bearing views,
 * img and tvName, as public final fields alongside the bindable ImageDir model. The constructor
 * receives those views from the subclass, which takes them from the mapped view array. Static
 * inflate and bind overloads without a component use DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_image_dir.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.ImageDir;

public abstract class AdapterImageDirBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the subclass loads the directory's path into it on each binding
     * pass.
     */
    @NonNull
    public final ImageView img;
    /**
     * Shows the ImageDir name after each binding pass.
     */
    @NonNull
    public final TextView tvName;

    @Bindable
    protected ImageDir mData;

    protected AdapterImageDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView img
        , @NonNull TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvName = tvName;
    }


    public abstract void setData(@Nullable ImageDir Data);

    @Nullable
    public ImageDir getData() {
        return mData;
    }

    
    @NonNull
    public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.<AdapterImageDirBinding>inflateInternal(inflater, R.layout.adapter_image_dir, root, attachToRoot, component);
    }
    
    
    @NonNull
    public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterImageDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterImageDirBinding>inflateInternal(inflater, R.layout.adapter_image_dir, null, false, component);
    }
    
    
    public static AdapterImageDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterImageDirBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from adapter_image_dir.
        return (AdapterImageDirBinding)bind(component, view, R.layout.adapter_image_dir);
    }
    
}
