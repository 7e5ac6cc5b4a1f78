/*
 * Binds one ImageCreate model to a layout made of a root FrameLayout holding a ShapeImageView. The
 * setter stores the model, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the dirty bits under the object lock, then passes the model's image string to
 * BindUtil.loadImage. Bit 0x1 marks a changed model and bit 0x2 a full refresh, and either one
 * reloads the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCreateBinding extends AdapterImageCreateBinding  {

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
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final com.tortazo.databinding.widget.ShapeImageView mboundView1;

    public ImageCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the layout's tagged views. No included layouts
        // or id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tag was only needed so mapBindings could find this view, so it is cleared after
        // lookup.
        this.rootFrame.setTag(null);
        this.mboundView1 = (com.tortazo.databinding.widget.ShapeImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs before any model is set. In that case
        // loadImage receives a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping bit 0x1, because 0x2 alone already passes
                // the 0x3 test in executeBindings.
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
        // Only variable id 2 is handled. Any other id returns false, and a value of another type
        // fails the cast.
        if (2 == variableId) {
            setImageCreate((com.zaldelix.wallpaper.api.models.ImageCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageCreate(@Nullable com.zaldelix.wallpaper.api.models.ImageCreate ImageCreate) {
        this.imageCreate = ImageCreate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        com.zaldelix.wallpaper.api.models.ImageCreate imageCreate = this.imageCreate;
        java.lang.String imageCreateImage = null;

        // Example: after setImageCreate alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // image is read and loaded. A null model leaves the string null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (imageCreate != null) {
                    // read ImageCreate.image
                    imageCreateImage = imageCreate.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.image.BindUtil.loadImage(this.mboundView1, imageCreateImage, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageCreate
        flag 1 (0x2L): null
    flag mapping end*/
}
