/*
 * Gives typed access to the adapter_image_create layout and its single bound ImageCreate variable.
 * Each static bind and inflate overload supplies the default binding component when none is
 * passed. It then ends in either ViewDataBinding.bind on an existing view or
 * ViewDataBinding.inflateInternal for this layout. The concrete subclass that comes back
 * implements setImageCreate.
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

import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.kuqi.cmcm.R;

public abstract class AdapterImageCreateBinding extends ViewDataBinding {

   
    /**
     * getImageCreate returns this field directly, so it is null until it is assigned.
     */
    @Bindable
    public ImageCreate imageCreate;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observed-field
     * tracking by it.
     */
    public AdapterImageCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterImageCreateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterImageCreateBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from adapter_image_create.
        return (AdapterImageCreateBinding) ViewDataBinding.bind(component, root, R.layout.adapter_image_create);
    }

    @NonNull
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false produces a detached view that gets no layout
        // params from a parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdapterImageCreateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Every inflate overload reaches this call, so the layout id is fixed here for all of
        // them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_image_create, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterImageCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ImageCreate getImageCreate() {
        return imageCreate;
    }

    /**
     * Abstract, so the subclass decides how a new ImageCreate is pushed into the row.
     */
    public abstract void setImageCreate(@Nullable ImageCreate imageCreate);
}
