/*
 * Gives typed access to the adapter_ai_create layout and its single bound Category variable. Each
 * static bind and inflate overload fills in the default binding component when none is given, then
 * ends in either ViewDataBinding.bind or ViewDataBinding.inflateInternal for that layout. The
 * object a caller gets back is a concrete subclass, which supplies setAiCreate.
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

import app.api2.Category;
import com.kuqi.cmcm.R;

public abstract class AdapterAiCreateBinding extends ViewDataBinding {

  
    /**
     * getAiCreate returns this field as it is, so it stays null until a value is assigned.
     */
    @Bindable
    public Category aiCreate;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
     * observed local fields.
     */
    public AdapterAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AdapterAiCreateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAiCreateBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from adapter_ai_create.
        return (AdapterAiCreateBinding) ViewDataBinding.bind(component, root, R.layout.adapter_ai_create);
    }


    @NonNull
    public static AdapterAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row detached, with no layout params
        // taken from a parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AdapterAiCreateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_create, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Category getAiCreate() {
        return aiCreate;
    }

    /**
     * Left to a subclass, which decides how a new Category reaches the views.
     */
    public abstract void setAiCreate(@Nullable Category aiCreate);
}
