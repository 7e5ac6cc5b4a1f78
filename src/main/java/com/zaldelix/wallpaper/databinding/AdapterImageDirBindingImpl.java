/*
 * Binds an ImageDir model to a five-view directory row: the cover image, the name, a count in
 * parentheses, and a marker image shown only when the directory is selected. Dirty bit 0x1 comes
 * from setData and 0x2 from invalidateAll. executeBindings takes and clears them under the
 * instance lock, derives the display values from the model, and then writes all four views in one
 * pass. Only variable id 2 is handled and no fields are observed, so edits to an ImageDir after
 * setData appear only on the next setData or invalidateAll.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.model.ImageDir;
import com.tortazo.image.BindUtil;

public class AdapterImageDirBindingImpl extends AdapterImageDirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final ImageView mboundView4;

    private long mDirtyFlags = -1L;

    public AdapterImageDirBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private AdapterImageDirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 and 2 are the views with ids, handed up to become img and tvName; indexes 0, 3
        // and 4 stay private here.
        super(bindingComponent, root, 0
                ,
                (ImageView) bindings[1]
                ,
                (TextView) bindings[2]
        );
        this.img.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        // Tags are cleared on every bound view, including the id-bearing img and tvName.
        this.tvName.setTag(null);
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
        if (2 == variableId) {
            setData((ImageDir) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ImageDir Data) {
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
            // Because the flags are cleared before the model is read, a setData made while views
            // update marks the binding dirty again.
            mDirtyFlags = 0;
        }
        ImageDir Data = mData;
        // These defaults stand when the model is null: size 0, no path or name, and not selected.
        int DataSize = 0;
        java.lang.String dataNameStringFormat = null;
        boolean dataIsSelect = false;
        java.lang.String DataPath = null;
        java.lang.String dataNameParenthesesDataSizeParentheses = null;
        int dataIsSelectVISIBLEGONE = 0;
        java.lang.String dataName = null;

        // Builds the count label in two steps, "(" + size and then + ")", so size 12 gives "(12)"
        // and a null model gives "(0)"; the marker is VISIBLE when isSelect is true, else GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                // read data.size
                DataSize = Data.size;
                // read data.isSelect
                dataIsSelect = Data.isSelect;
                // read data.name
                dataName = Data.name;
                // read data.path
                DataPath = Data.path;
            }
            // read ("(") + (data.size)
            dataNameStringFormat = ("(") + (DataSize);
            // read data.isSelect ? View.VISIBLE : View.GONE
            dataIsSelectVISIBLEGONE = ((dataIsSelect) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags&0x3L)!=0) {
                if(dataIsSelect){
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (dataNameStringFormat) + (")")
            dataNameParenthesesDataSizeParentheses = (dataNameStringFormat) + (")");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindUtil.loadImage(this.img, DataPath, null);
            // Despite the variable's name, this text holds only the parenthesised size, not the
            // name.
            TextViewBindingAdapter.setText(this.mboundView3, dataNameParenthesesDataSizeParentheses);
            // GONE rather than INVISIBLE, so an unselected row does not reserve the marker's
            // space.
            this.mboundView4.setVisibility(dataIsSelectVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
