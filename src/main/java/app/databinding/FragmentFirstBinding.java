/*
 * Binds the fragment_first layout: it exposes its image and video views and a bindable
 * WallpaperDetailFragment2 view model whose setter is left to a subclass. Each static inflate and
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with R.layout.fragment_first,
 * and uses DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.widget.ImageView;
import com.kuqi.cmcm.R;
import com.tortazo.media.widget.VideoView;

public abstract class FragmentFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public app.create.WallpaperDetailFragment2 mViewModel;
    @NonNull
    public final com.tortazo.media.widget.VideoView videoView;

    /**
     * Takes views the subclass has already found in the inflated layout; the local field count is
     * passed to the base class unchanged.
     */
    public FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
    
        , ImageView imageView
        , VideoView videoView
        
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.videoView = videoView;
    }
    /**
     * Abstract, so the subclass decides how the value is stored and when views refresh;
     * getViewModel only returns mViewModel, which is null until set.
     */
    public abstract void setViewModel(@Nullable app.create.WallpaperDetailFragment2 viewModel);
    @Nullable
    public app.create.WallpaperDetailFragment2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must place the returned root view into
        // a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFirstBinding bind(@NonNull View root, @Nullable Object component ) {
        // The base bind ties an already inflated view tree to R.layout.fragment_first; the cast
        // assumes that layout yields this binding type.
        return (FragmentFirstBinding) bind(component, root, R.layout.fragment_first);
    }

    public static FragmentFirstBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first, null, false, component);
    }
}
