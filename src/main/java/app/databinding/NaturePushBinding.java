/*
 * Binds the activity_nature_push screen, exposing an overlay view, a title, a description and a
 * footer view as final fields, plus a bindable Push variable. The subclass that maps the layout
 * passes those views into the constructor. The static bind and inflate overloads add the default
 * binding component when none is given, then end in ViewDataBinding.bind or inflateInternal for
 * this layout. Applying the Push variable is left to the subclass's setter.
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

import com.zaldelix.wallpaper.ui.activities.Push;
import com.kuqi.cmcm.R;

public abstract class NaturePushBinding extends ViewDataBinding {

    /**
     * Each view field is assigned only in the constructor, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final View overlayView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View footerView;

    /**
     * getPush returns this field directly; it stays null until assigned.
     */
    @Bindable
    public Push push;


    /**
     * Views must arrive in the order overlay, title, description, footer, and each is stored in
     * the field of the same role.
     */
    public NaturePushBinding(Object _bindingComponent,
                                View _root, int _localFieldCount,
                                View overlayView,
                                TextView titleText,
                                TextView descriptionText,
                                View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerView = footerView;
    }

    public static NaturePushBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NaturePushBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from activity_nature_push.
        return (NaturePushBinding) ViewDataBinding.bind(component, root, R.layout.activity_nature_push);
    }


    @NonNull
    public static NaturePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NaturePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached screen view with no parent layout
        // params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NaturePushBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // All inflate overloads reach this call, which fixes the layout id for every one of them.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_push, root, attachToRoot, component);
    }

    @NonNull
    public static NaturePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Push getPush() {
        return push;
    }

    /**
     * Abstract, so the subclass decides how a new Push reaches the four views.
     */
    public abstract void setPush(@Nullable Push push);
}
