/*
 * Shows a ShowGetGlobDialog's gold and myGold in two TextViews and passes the dialog to
 * BindData.bindClick for confirm. setDialog and invalidateAll set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock, then refreshes all three
 * views when either bit is set. Both strings are read only during that pass, so new values need
 * another setDialog or invalidateAll.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.tortazo.databinding.BindData;

/**
 * Binds the dialog's fields to the views and its onClick to the buttons. The fields are plain, so
 * they are read when the dialog is set.
 */
public class TaskDialogShowGetGlobBindingImpl extends TaskDialogShowGetGlobBinding {

    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll leaves 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public TaskDialogShowGetGlobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root LinearLayout at 0, goldText at 1, myGoldText at 2
        // and confirm at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public TaskDialogShowGetGlobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goldText.setTag(null);
        this.myGoldText.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first executeBindings finds all three views
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; any nonzero value inside the 0x3 mask rebinds all views,
            // so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the binding id of the dialog variable
        if (3 == variableId) {
            // Id 3 is the dialog variable; any other id falls through to false.
            setDialog((ShowGetGlobDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable ShowGetGlobDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reads and clears in one locked step, so a bit set by setDialog meanwhile survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowGetGlobDialog dialog = mDialog;
        String dialogGold = null;
        String dialogMyGold = null;
        if (dialog != null) {
            dialogGold = dialog.gold;
            dialogMyGold = dialog.myGold;
        }
        // E.g. a setDialog after a finished pass makes dirtyFlags 0x1, and 0x1 & 0x3 is nonzero,
        // so gold, myGold and the click are all rebound; a null dialog passes null for each.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.goldText, dialogGold);
            TextViewBindingAdapter.setText(this.myGoldText, dialogMyGold);
            BindData.bindClick(this.confirm, dialog, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
