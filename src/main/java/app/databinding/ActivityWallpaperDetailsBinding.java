/*
 * Declares the abstract binding for the activity_wallpaper_details layout, exposing its frame
 * container, its ViewPager2 pager and a bindable WallpaperDetails variable whose setter a subclass
 * must implement. Each inflate overload reaches inflateInternal with the
 * activity_wallpaper_details layout id, with or without a parent. The bind overloads wrap a view
 * that has already been inflated. Every overload without a component argument supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;
import com.kuqi.cmcm.R;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {

    //region 变量
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    public WallpaperDetails details;

    /**
     * The container and pager are handed in already located in the inflated layout; localFieldId
     * goes unchanged to ViewDataBinding.
     */
    public ActivityWallpaperDetailsBinding(Object obj, View view, int localFieldId,
                                           FrameLayout container,
                                           ViewPager2 pager) {
        super(obj, view, localFieldId);
        this.container = container;
        this.pager = pager;
    }

    /**
     * Left to a subclass, while getDetails only returns the details field, which stays null until
     * assigned.
     */
    public abstract void setDetails(@Nullable WallpaperDetails details);

    @Nullable
    public WallpaperDetails getDetails() {
        return details;
    }
    //endregion

    //region 创建View和binding
    @NonNull
    public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with
        // false, root only supplies layout parameters for the returned view.
        return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is returned detached and its root layout
        // parameters have no parent to resolve against.
        return ViewDataBinding.<ActivityWallpaperDetailsBinding>inflateInternal(inflater, R.layout.activity_wallpaper_details, null, false, component);
    }

    public static ActivityWallpaperDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWallpaperDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of an activity_wallpaper_details layout,
        // because ViewDataBinding.bind is given that layout id.
        return (ActivityWallpaperDetailsBinding) bind(component, view, R.layout.activity_wallpaper_details);
    }
    //endregion
}
