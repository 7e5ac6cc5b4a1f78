/*
 * Puts a Congratulation dialog's money into moneyText and passes the dialog to BindData.bindClick
 * for confirm. setDialog and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock, then refreshes both views when bit 0x1 or 0x2 is set.
 * The dialog's fields are read only during that pass, so a later edit to money needs another
 * setDialog.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ui.dialogs.Congratulation;
import com.tortazo.databinding.BindData;

/**
 * Binds the dialog's fields to the views and its onClick to the buttons. The fields are plain, so
 * they are read when the dialog is set.
 */
public class TaskDialogCongratulationBindingImpl extends TaskDialogCongratulationBinding {

    /**
     * Starts at -1 so the binding counts as pending before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public TaskDialogCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at 0, moneyText at 1 and confirm at
        // 2, as the constructor below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    public TaskDialogCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyText.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
        // Runs once all view fields are assigned, so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The id is 3 here, not the 1 the activity bindings use; any other id returns false.
            setDialog((Congratulation) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDialog(@Nullable Congratulation Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 3, the same id setVariable accepts.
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
            // Reads and clears in one locked step, so a setDialog arriving meanwhile keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Congratulation dialog = mDialog;
        String dialogMoney = null;
        if (dialog != null) {
            dialogMoney = dialog.money;
        }
        // With no bit set, no view is touched; a setDialog turns 0 into 0x1, and 0x1 & 0x3 is
        // nonzero, so both views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, dialogMoney);
            // Confirm gets index 0, the only click bound in this dialog.
            BindData.bindClick(this.confirm, dialog, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
