/*
 * Keeps a screen's money text and its back and withdraw clicks in step with a ChangeActivity.
 * setActivity and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the bits under the lock. When either bit is set, it copies activity.money
 * into moneyText and passes the activity to BindData.bindClick for both buttons. No local fields
 * are observed, so onFieldChange returns false and only those two calls mark the binding dirty.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrabex.task.ui.activities.ChangeActivity;
import com.tortazo.databinding.BindData;

/**
 * Binds the activity's money to its text and its onClick to the buttons. The field is plain, so
 * it is read when the activity is set.
 */
public class TaskActivityChangeBindingImpl extends TaskActivityChangeBinding {

    /**
     * -1 has every bit set, so the binding reads as pending until the constructor's invalidateAll
     * overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public TaskActivityChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root LinearLayout at 0 and the three TextViews the
        // superclass keeps at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public TaskActivityChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never marking anything dirty.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back.setTag(null);
        this.moneyText.setTag(null);
        this.withdraw.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings finds them
        // all set.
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((ChangeActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable ChangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reads and clears in one locked step, so a bit set by setActivity meanwhile stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeActivity activity = mActivity;
        String activityMoney = null;
        if (activity != null) {
            activityMoney = activity.money;
        }
        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so all three views bind; a
        // zero value skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, activityMoney);
            // The third argument separates the two calls: 0 goes with back, 1 with withdraw.
            BindData.bindClick(this.back, activity, 0);
            BindData.bindClick(this.withdraw, activity, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
