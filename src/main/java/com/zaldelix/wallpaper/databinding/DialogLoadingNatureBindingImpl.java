/*
 * Concrete binding for the loading layout. The constructor maps the view tree into a three-slot
 * array, stores the views and schedules one full rebind. That rebind is the only work
 * executeBindings does: it hands the svga view and the asset name "loading_nature.svga" to
 * SVGA.decodeFromAssets. setDialog stores the dialog without marking anything dirty, so a dialog
 * change never causes a rebind here.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class DialogLoadingNatureBindingImpl extends DialogLoadingNatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tv is found by its id, and it lands in slot 2. The other views are located without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLoadingNatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root ConstraintLayout, 1 for the SVGA view and 2 for the
        // tv TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogLoadingNatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zaldelix.wallpaper.widget.SVGA) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views not found by id have their tag cleared, so tv is left untouched.
        this.mboundView0.setTag(null);
        this.svga.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding checks. Assigning it, rather than OR-ing it in,
            // replaces the all-ones starting value.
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
            setDialog((com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises no dirty flag or property notification, so swapping the dialog does not redraw
     * anything.
     */
    public void setDialog(@Nullable com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog Dialog) {
        this.mDialog = Dialog;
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
        // This is set after construction or any invalidateAll. The flags are cleared just above,
        // so the decode runs once per invalidation and not on later passes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zaldelix.wallpaper.widget.SVGA.decodeFromAssets(this.svga, "loading_nature.svga");
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
