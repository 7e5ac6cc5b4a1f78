/*
 * Typed binding for the activity_web layout, exposing a title TextView, a content view and a
 * bindable Web variable whose setter a concrete subclass supplies. Every bind and inflate overload
 * ends in the base class's bind or inflateInternal with R.layout.activity_web. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking ones.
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

import com.zaldelix.wallpaper.ui.activities.Web;
import com.kuqi.cmcm.R;

abstract public class ActivityWebBinding2
        extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View contentView;
    @Bindable
    public Web mWeb;

    /**
     * The subclass passes the views it already located and its count of observable slots; this
     * constructor only stores them.
     */
    public ActivityWebBinding2(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            TextView titleView, 
            View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Nullable
    public Web getWeb() {
        return this.mWeb;
    }

    public abstract void setWeb(@Nullable Web arg_);

    @Deprecated
    public static ActivityWebBinding2 bind(@NonNull 
            View view, @Nullable 
            Object component) {
        // The cast assumes the layout yields an ActivityWebBinding2 subclass; any other binding
        // type makes it throw ClassCastException.
        return (ActivityWebBinding2) bind(component, view, R.layout.activity_web);
    }

    @NonNull
    public static ActivityWebBinding2 inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            ViewGroup root, 
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding2 bind(@NonNull 
            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding2 inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            ViewGroup root, 
            boolean attachToRoot, @Nullable 
            Object component) {
        return (ActivityWebBinding2) inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding2 inflate(@NonNull 
            LayoutInflater inflater, @Nullable 
            Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityWebBinding2) inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    @NonNull
    public static ActivityWebBinding2 inflate(@NonNull 
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
