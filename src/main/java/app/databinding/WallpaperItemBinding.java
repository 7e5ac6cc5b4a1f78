/*
 * Binds one wallpaper list item: a ShapeViewGroup root holding a PercentImageView, filled by
 * passing the item's url to BindUtil.loadImage. setWallpaper stores the item in the inherited
 * wallpaper field, sets dirty bit 0x1 under the object's lock and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits and reloads the image
 * when either bit is set. No observable fields are registered, so only a new item or a full
 * invalidation changes what is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WallpaperItemBinding extends AdapterWalpaperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.tortazo.databinding.widget.ShapeViewGroup shapeView;
    @NonNull
    public final com.tortazo.databinding.widget.PercentImageView imageView;

    public WallpaperItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root shapeView and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WallpaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.shapeView = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[0];
        this.shapeView.setTag(null);
        this.imageView = (com.tortazo.databinding.widget.PercentImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the wallpaper; other ids report false.
        if (2 == variableId) {
            setWallpaper((com.zaldelix.wallpaper.api.models.WallpaperTypeRes.Wallpaper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallpaper(@Nullable com.zaldelix.wallpaper.api.models.WallpaperTypeRes.Wallpaper Wallpaper) {
        this.wallpaper = Wallpaper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.api.models.WallpaperTypeRes.Wallpaper wallpaper = this.wallpaper;
        java.lang.String wallpaperUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the url null, and loadImage is still called with it, so a
                // cleared item still triggers a load call.
                if (wallpaper != null) {
                    // read wallpaper.url
                    wallpaperUrl = wallpaper.url;
                }


                // read com.tortazo.image.BindUtil.loadImage(imageView, wallpaperUrl, null)
                com.tortazo.image.BindUtil.loadImage(this.imageView, wallpaperUrl, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallpaper
    flag mapping end*/
}
