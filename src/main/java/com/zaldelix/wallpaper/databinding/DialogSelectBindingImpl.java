/*
 * Concrete binding for the selection dialog, which binds four child views to one Select variable.
 * There are two dirty bits: 0x1 from setDialog and 0x2 from invalidateAll. Either bit makes
 * executeBindings rebind all four views. It reads dialog.path for the ShapeImageView and passes
 * the dialog, together with a fixed index, to BindData.bindClick for each of the other three
 * views.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSelectBindingImpl extends DialogSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so every child is taken from the mapped array by its index.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.tortazo.databinding.widget.ShapeImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DialogSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root ConstraintLayout, 1 AppCompatImageView, 2 ShapeImageView, and
        // 3 and 4 TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tortazo.databinding.widget.ShapeImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, replacing the all-ones starting value.
            mDirtyFlags = 0x2L;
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
        if (3 == variableId) {
            setDialog((com.zaldelix.wallpaper.ui.dialogs.Select) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.zaldelix.wallpaper.ui.dialogs.Select Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // 0x1 records a new dialog, and the rebind requested below picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String dialogPath = null;
        com.zaldelix.wallpaper.ui.dialogs.Select dialog = mDialog;

        // 0x3 covers both bits. For example, after setDialog alone the flags are 0x1, and 0x1 &
        // 0x3 is non-zero, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null dialog leaves dialogPath null, and loadImage receives that null unchanged.
            if (dialog != null) {
                // read dialog.path
                dialogPath = dialog.path;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same dialog, possibly null, goes to each clickable view with its own index: 0
            // for the AppCompatImageView and 1 and 2 for the two TextViews.
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, dialog, 0);
            com.tortazo.image.BindUtil.loadImage(this.mboundView2, dialogPath);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, dialog, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, dialog, 2);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
