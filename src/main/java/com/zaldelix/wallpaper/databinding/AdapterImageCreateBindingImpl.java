/*
 * Binds an ImageCreate model to a two-view layout, a FrameLayout root holding a ShapeImageView, by
 * handing the model's image string to BindUtil.loadImage. setData and invalidateAll set dirty bits
 * 0x1 and 0x2 and request a rebind. executeBindings takes and clears the bits under the instance
 * lock and, when either is set, reads the image field and updates the view.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.tortazo.databinding.widget.ShapeImageView;
import com.tortazo.image.BindUtil;

public class AdapterImageCreateBindingImpl extends AdapterImageCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private final FrameLayout mboundView0;
    private final ShapeImageView mboundView1;

    private long mDirtyFlags = -1L;

    public AdapterImageCreateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: index 0 is the root and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private AdapterImageCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ShapeImageView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings calls loadImage even if setData is never
        // called.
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
        // Only id 2 maps to the data variable; any other id returns false so the caller can tell
        // it was ignored.
        if (2 == variableId) {
            setData((ImageCreate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ImageCreate Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so nothing can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageCreate Data = mData;
        java.lang.String DataImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes a null string to loadImage rather than skipping the call.
            if (Data != null) {
                // read data.image
                DataImage = Data.image;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.mboundView1, DataImage, null);
        }
    }
}
