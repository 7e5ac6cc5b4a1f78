/*
 * Binds the activity_image_create_result screen. It exposes the screen's title TextView and
 * AppCompatImageView as final fields, plus a bindable ImageCreateResult variable. The views come
 * in through the constructor from the subclass that mapped the layout. Static bind and inflate
 * overloads add the default binding component when it is absent and end in ViewDataBinding.bind or
 * inflateInternal for this layout. Storing and applying the variable is left to the subclass's
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.ImageCreateResult;
import com.kuqi.cmcm.R;

public abstract class ImageCreateResultBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned, so it refers to the same view for the
     * binding's whole life.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Read directly by getImageCreateResult; it is null until a value is assigned.
     */
    @Bindable
    public ImageCreateResult imageCreateResult;

    /**
     * The parameter titleLayout is stored in titleText, so the subclass must pass the title view
     * first and the image view second.
     */
    public ImageCreateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleLayout, AppCompatImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleLayout;
        this.imageView = imageView;
    }


    public static ImageCreateResultBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageCreateResultBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from activity_image_create_result.
        return (ImageCreateResultBinding) ViewDataBinding.bind(component, root, R.layout.activity_image_create_result);
    }


    @NonNull
    public static ImageCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageCreateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false yield a detached screen view with no parent layout
        // params.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ImageCreateResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_create_result, root, attachToRoot, component);
    }

    @NonNull
    public static ImageCreateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ImageCreateResult getImageCreateResult() {
        return imageCreateResult;
    }

    /**
     * Abstract, so the subclass decides how a new ImageCreateResult reaches the title and image
     * views.
     */
    public abstract void setImageCreateResult(@Nullable ImageCreateResult imageCreateResult);
}
