/*
 * Binds the adapter_wallpaper layout to one bindable wallpaper item. A concrete subclass
 * implements setWallpaper, and getWallpaper reads the stored field. The inflate overloads that
 * take no component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which create the binding through ViewDataBinding.inflateInternal. bind does the same
 * for a view that has already been inflated.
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

import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.kuqi.cmcm.R;

public abstract class AdapterWalpaperBinding extends ViewDataBinding {

    /**
     * Holds the item last given to setWallpaper in a subclass, and the getter returns it as it is.
     * Until a setter runs, the field is null.
     */
    @Bindable
    public WallpaperTypeRes.Wallpaper wallpaper;

    public AdapterWalpaperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setWallpaper(@Nullable WallpaperTypeRes.Wallpaper wallpaper);

    @Nullable
    public WallpaperTypeRes.Wallpaper getWallpaper() {
        return wallpaper;
    }

    @NonNull
    public static AdapterWalpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterWalpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWalpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterWalpaperBinding>inflateInternal(inflater, R.layout.adapter_wallpaper, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdapterWalpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and without attaching means the layout's root is not sized
        // against any container.
        return ViewDataBinding.<AdapterWalpaperBinding>inflateInternal(inflater, R.layout.adapter_wallpaper, null, false, component);
    }

    public static AdapterWalpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterWalpaperBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding library which binding to build for the view, and the
        // cast narrows the result to this type.
        return (AdapterWalpaperBinding)bind(component, view, R.layout.adapter_wallpaper);
    }
}
