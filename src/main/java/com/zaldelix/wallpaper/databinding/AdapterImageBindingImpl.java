/*
 * Binds an Image model to a three-view item layout: a ConstraintLayout root and two ImageViews,
 * one showing the image at the model's path and one showing a selected or unselected marker.
 * setData stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under the instance lock and, if either is
 * set, reads the model and pushes values into both image views. Only variable id 2 is accepted and
 * no observable fields are tracked, so edits inside an Image after setData do not refresh the
 * views until setData or invalidateAll runs again.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.model.Image;
import com.tortazo.databinding.BindData;
import com.tortazo.image.BindUtil;

public class AdapterImageBindingImpl extends AdapterImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings always binds.
     */
    private long mDirtyFlags = -1L;

    public AdapterImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2, which
        // the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private AdapterImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable handled; any other id returns false, and a non-Image value
        // under id 2 fails the cast.
        if (2 == variableId) {
            setData((Image) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Image Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing inside one lock means a setData that arrives while views are
            // updating sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image Data = mData;
        java.lang.String AdapterImagePath = null;
        boolean isSelect = false;
        int dataSelectImageView2AndroidDrawablePhotoSelectDataSelectImageView2AndroidDrawablePhotoUnselect = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves path null and isSelect false, so loadImage gets null and the
            // marker shows photo_unselect; a selected image shows R.mipmap.check instead.
            if (Data != null) {
                // read data.isSelect
                isSelect = Data.isSelect;
                // read data.path
                AdapterImagePath = Data.path;
            }
            if((dirtyFlags&0x3L)!=0) {
                if(isSelect){
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read data.isSelect ? check : photo_unselect
            dataSelectImageView2AndroidDrawablePhotoSelectDataSelectImageView2AndroidDrawablePhotoUnselect = ((isSelect) ? (R.mipmap.check) : (R.drawable.photo_unselect));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.mboundView1, AdapterImagePath, null);
            BindData.bindSrc(this.mboundView2, dataSelectImageView2AndroidDrawablePhotoSelectDataSelectImageView2AndroidDrawablePhotoUnselect);
        }
    }
}
