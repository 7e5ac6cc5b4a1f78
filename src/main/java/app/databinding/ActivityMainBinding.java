/*
 * Binds the activity_main layout: it holds the layout's containerLayout and viewPager views and a
 * bindable MainActivity variable whose setter is left to a subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_main, and uses
 * DataBindingUtil's default component when the caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.widget.ViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    public com.zaldelix.wallpaper.ui.activities.MainActivity mMainActivity;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views that the concrete subclass has already taken from the inflated layout; the
     * local field count goes straight to the base class.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
    
        , LinearLayout containerLayout
        , ViewPager viewPager
        
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.viewPager = viewPager;
    }
    /**
     * Abstract, so storing into mMainActivity and any rebind are up to the subclass;
     * getMainActivity only returns that field, so it is null until something stores a value.
     */
    public abstract void setMainActivity(@Nullable com.zaldelix.wallpaper.ui.activities.MainActivity mainActivity);
    @Nullable
    public com.zaldelix.wallpaper.ui.activities.MainActivity getMainActivity() {
        return mMainActivity;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with no parent and attachToRoot false, so the caller
        // must add the root view to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View root, @Nullable Object component ) {
        // The base bind links an existing view tree to R.layout.activity_main; the cast expects
        // that layout to yield an ActivityMainBinding.
        return (ActivityMainBinding) bind(component, root, R.layout.activity_main);
    }

    public static ActivityMainBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
