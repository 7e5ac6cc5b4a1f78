/*
 * Binds the activity_my layout to a My activity. setActivity stores the activity in the base class
 * and sets bit 0x1. invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits,
 * then runs only the steps they select. The layout has no observable fields, so nothing outside
 * setActivity and invalidateAll can trigger a rebind.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class ActivityMyBindingImpl extends ActivityMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id head in slot 3 even though it has no binding expression, so the
        // constructor can pass it to the superclass.
        sViewsWithIds.put(R.id.head, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root (0), title (1), an image view with a click binding (2) and head
        // (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding never registers observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reaches the top-margin step, so the margin is set
                // on the first pass and after each full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.zaldelix.wallpaper.ui.activities.My) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.My Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 rebinds the click handler only. The title margin is not recomputed when the
            // activity changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.My Activity = mActivity;
        // Mask 0x3 covers a new activity and a full invalidation. The image view gets the current
        // activity, possibly null, with index 0.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.databinding.BindData.bindClick(mboundView2, Activity, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // keep the title bar below the status bar
            com.tortazo.databinding.BindData.setTopMargin(this.title, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
