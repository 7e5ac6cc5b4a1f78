/*
 * Declares the abstract binding for the activity_my layout, holding its image view, its frame
 * container and a bindable My variable whose setter is left to a subclass. Each inflate overload
 * ends in inflateInternal with the activity_my layout id. The bind overloads attach to a view that
 * has already been inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.My;
import com.kuqi.cmcm.R;

public abstract class ActivityMyBinding extends ViewDataBinding {

    //region 变量
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout container;
    @Bindable
    public My my;

    /**
     * The two views arrive already resolved from the layout, and localFieldId is passed unchanged
     * to the ViewDataBinding constructor.
     */
    public ActivityMyBinding(Object obj, View view, int localFieldId,
                             AppCompatImageView imageView,
                             FrameLayout container) {
        super(obj, view, localFieldId);
        this.imageView = imageView;
        this.container = container;
    }

    /**
     * A subclass implements this; getMy returns the my field directly, so it yields null until
     * something assigns it.
     */
    public abstract void setMy(@Nullable My my);

    @Nullable
    public My getMy() {
        return my;
    }
    //endregion

    //region 创建View和binding
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root is null and attachToRoot is false, so the layout's root view comes
        // back unattached and its layout parameters are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
    }

    public static ActivityMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding built for the activity_my layout id, so the view
        // passed in is expected to be the root of that layout.
        return (ActivityMyBinding) bind(component, view, R.layout.activity_my);
    }
    //endregion
}
