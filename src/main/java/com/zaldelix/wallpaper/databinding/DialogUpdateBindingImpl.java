/*
 * Concrete binding for the update dialog. It shows data.msg in one TextView and hands the dialog
 * to BindData.bindClick for two others. mDirtyFlags uses 0x1 for setDialog, 0x2 for setData and
 * 0x4 for invalidateAll. executeBindings clears the flags and then refreshes only the views that
 * depend on what changed. Setting data never touches the click bindings, and setting the dialog
 * never touches the text.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root LinearLayout and 1 to 3 TextViews, all taken by index because
        // no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks everything dirty, and both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setDialog and id 2 to setData. Any other id returns false, and nothing is
        // stored.
        if (3 == variableId) {
            setDialog((com.zaldelix.wallpaper.ui.dialogs.UpdateDialog) variable);
        } else if (2 == variableId) {
            setData((com.zaldelix.wallpaper.api.models.UpdateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.zaldelix.wallpaper.ui.dialogs.UpdateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // 0x1 refreshes only the click bindings on mboundView2 and mboundView3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setData(@Nullable com.zaldelix.wallpaper.api.models.UpdateModel Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x2 refreshes only the message text on mboundView1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can report a
        // field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.dialogs.UpdateDialog dialog = mDialog;
        java.lang.String dataMsg = null;
        com.zaldelix.wallpaper.api.models.UpdateModel data = mData;

        // 0x6 means data changed or a full rebind is pending. A null data leaves dataMsg null for
        // setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.msg
                    dataMsg = data.msg;
                }
        }
        // For example, after setData alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // text is refreshed. 0x2 & 0x5 is 0, so the click bindings below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMsg);
        }
        // 0x5 means the dialog changed or a full rebind is pending. The dialog, possibly null,
        // goes to both views with index 1 for mboundView2 and 0 for mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, dialog, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, dialog, 0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
