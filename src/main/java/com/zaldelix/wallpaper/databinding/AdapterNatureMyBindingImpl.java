/*
 * Binds a Config.UserCenterItem to a four-view row: the left icon in imgLeft via
 * BindUtil.loadImage, the title in a TextView, and the right icon in another ImageView via
 * ImageViewBindingAdapter.setImageUri. setData and invalidateAll set dirty bits 0x1 and 0x2 and
 * request a rebind. executeBindings takes and clears them under the instance lock and, if either
 * is set, writes all three views. Only variable id 2 is accepted and no fields are observed.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.model.Config;
import com.tortazo.image.BindUtil;

public class AdapterNatureMyBindingImpl extends AdapterNatureMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    private final ImageView mboundView3;

    private long mDirtyFlags = -1L;

    public AdapterNatureMyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private AdapterNatureMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the id-bearing left icon, passed up to become imgLeft; indexes 0, 2 and 3
        // are kept as private fields.
        super(bindingComponent, root, 0
                ,
                (ImageView) bindings[1]
        );
        this.imgLeft.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes all three views, with nulls if no item
        // has been set.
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
        if (2 == variableId) {
            // Other ids return false; a value that is not a UserCenterItem under id 2 fails the
            // cast.
            setData((Config.UserCenterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Config.UserCenterItem Data) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Config.UserCenterItem Data = mData;
        java.lang.String dataRightIcon = null;
        java.lang.String dataLeftIcon = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, and they are still passed to the views.
            if (Data != null) {
                // read data.rightIcon
                dataRightIcon = Data.rightIcon;
                // read data.leftIcon
                dataLeftIcon = Data.leftIcon;
                // read data.title
                dataTitle = Data.title;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.imgLeft, dataLeftIcon, null);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            // The right icon string goes to setImageUri, which parses a non-null string as a Uri,
            // while the left icon goes through loadImage, so the two icons load by different
            // routes.
            ImageViewBindingAdapter.setImageUri(this.mboundView3, dataRightIcon);
        }
    }
}
