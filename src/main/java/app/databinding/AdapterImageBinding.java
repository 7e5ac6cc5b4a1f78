/*
 * Typed binding for the adapter_image layout, holding no view references, only a bindable Image
 * that a concrete subclass sets through setImage. The bind and inflate overloads differ only in
 * whether a component, parent and attach flag are given. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(), and each ends in bind or inflateInternal with
 * R.layout.adapter_image.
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

import com.zaldelix.wallpaper.model.Image;
import com.kuqi.cmcm.R;

abstract public class AdapterImageBinding
        extends ViewDataBinding {
    @Bindable
    public Image mImage;

    /**
     * With no view fields, the subclass passes only the root and its count of observable slots.
     */
    public AdapterImageBinding(Object _bindingComponent, 
            View _root, 
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Image getImage() {
        return this.mImage;
    }

    public abstract void setImage(@Nullable Image arg_);

    @Deprecated
    public static AdapterImageBinding bind(@NonNull 
            View view, @Nullable 
            Object component) {
        return (AdapterImageBinding) bind(component, view, R.layout.adapter_image);
    }

    public static AdapterImageBinding bind(@NonNull 
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterImageBinding inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            ViewGroup root, 
            boolean attachToRoot, @Nullable 
            Object component) {
        return (AdapterImageBinding) inflateInternal(inflater, R.layout.adapter_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterImageBinding inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            Object component) {
        // Uses no parent and does not attach, so no parent layout params are applied and the
        // caller adds the root view.
        return (AdapterImageBinding) inflateInternal(inflater, R.layout.adapter_image, null, false, component);
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull 
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterImageBinding inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            ViewGroup root, 
            boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged; with attachToRoot true the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
