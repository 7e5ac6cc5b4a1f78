/*
 * Declares the binding for the adapter_main layout, which holds one MainModel.Category item. Its
 * static factories either inflate that layout or attach to an existing view, and cast the result
 * to this type. Each overload without a component passes DataBindingUtil's default component to
 * the overload that takes one. Subclasses implement setItem to store the item and schedule a
 * rebind.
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

import com.zaldelix.wallpaper.api.models.MainModel;
import com.kuqi.cmcm.R;

public abstract class AdapterMainBinding extends ViewDataBinding {
	@Bindable
	public MainModel.Category item;

    public AdapterMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass registers listeners for.
        super(_bindingComponent, _root, _localFieldCount);
    }

	/**
	 * Implementations store the item and request a rebind. A null item is allowed.
	 */
	public abstract void setItem(@Nullable MainModel.Category item);


	@Nullable
	public MainModel.Category getItem() {
		return this.item;
	}


	@NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return (AdapterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated view is not attached to anything.
        return (AdapterMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main, null, false, bindingComponent);
    }

    public static AdapterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
	public static AdapterMainBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view already inflated from adapter_main. The cast fails if the view's layout
        // produces another binding type.
        return (AdapterMainBinding)bind(bindingComponent, view, R.layout.adapter_main);
    }

}
