/*
 * Holds the title view and view pager of the fragment_create layout, plus a bindable
 * CreateFragment that serves as the view model. A concrete subclass passes the two views through
 * the constructor and implements setViewModel, and getViewModel reads the stored field. The
 * inflate and bind overloads that take no component supply DataBindingUtil's default component.
 * They then forward to the deprecated variants, which call ViewDataBinding to inflate the layout
 * or attach to an existing view and return the result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.create.CreateFragment;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.widget.ViewPager;

public abstract class FragmentCreateBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    public CreateFragment mViewModel;

    /**
     * Takes the resolved title view and view pager in that order and keeps them in final fields,
     * so they cannot be swapped later.
     */
    public FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable CreateFragment mViewModel);

    @Nullable
    public CreateFragment getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component so that this overload and the deprecated one share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With a null parent and no attaching, the inflated root is returned on its own, and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
    }

    public static FragmentCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for this view before the cast narrows
        // it.
        return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
    }
}
