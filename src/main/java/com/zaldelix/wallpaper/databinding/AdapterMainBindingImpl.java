/*
 * Binds a MainModel.Type to a three-view row: a ShapeViewGroup root, an ImageView given the type's
 * image string through BindUtil.loadImage, and a TextView given its name. setData sets dirty bit
 * 0x1 and invalidateAll sets 0x2, each followed by a rebind request. executeBindings takes and
 * clears the bits under the instance lock and updates both views when either bit is set.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.api.models.MainModel;
import com.tortazo.databinding.widget.ShapeViewGroup;
import com.tortazo.image.BindUtil;

public class AdapterMainBindingImpl extends AdapterMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private final ShapeViewGroup mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x2, and
     * hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;

    public AdapterMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private AdapterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (ShapeViewGroup) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are written once even if setData is never called,
        // with a null image string and null text.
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
        // Any id other than 2 is refused with false; a value of the wrong type under id 2 fails
        // the cast.
        if (2 == variableId) {
            setData((MainModel.Type) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MainModel.Type Data) {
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
            // Reading and zeroing inside one lock keeps a concurrent setData from being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainModel.Type Data = mData;
        java.lang.String DataImage = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, both the image string and the name stay null and are still passed
            // to the views.
            if (Data != null) {
                // read data.image
                DataImage = Data.image;
                // read data.name
                dataName = Data.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.mboundView1, DataImage, null);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}
