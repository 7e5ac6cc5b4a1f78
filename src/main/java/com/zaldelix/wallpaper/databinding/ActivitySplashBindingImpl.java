/*
 * Binds the splash layout to a Splash activity's three ObservableInt fields: progress drives a
 * progress bar and a text label, visible is copied as a visibility value onto four views, and
 * marginLeft sets the left margin of a LinearLayout. Each observable, the activity reference and a
 * full-refresh marker own one bit in mDirtyFlags. Setters and change callbacks only set bits and
 * request a rebind; executeBindings later takes and clears the bits under the object's lock and
 * updates only the views whose group is dirty. Listeners on the observables are attached inside
 * executeBindings, so an observable is watched only after the first pass that reads it.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included-layout or id-to-slot table and
     * collects only the views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.progress
        flag 1 (0x2L): activity.visible
        flag 2 (0x4L): activity.marginLeft
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the casts in the private constructor: 0 root
        // ConstraintLayout, 1 bg, 2 ProgressBar, 3 and 5 TextViews, 4 LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of listener slots, one for each ObservableInt that executeBindings
        // registers under ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            );
        // Clearing each tag that mapBindings used to locate a view leaves the tag free once the
        // view is held in a field.
        this.bg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules the first executeBindings, which is also where the observable listeners are
        // first registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every group mask tested in executeBindings
                // (0x19, 0x1a, 0x1c) includes 0x10, so all views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until the next executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // can tell the value was not applied.
        if (1 == variableId) {
            setActivity((com.zaldelix.wallpaper.ui.activities.Splash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.Splash Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 alone re-reads all three observables, since each group mask includes it;
            // notifyPropertyChanged(1) tells listeners on this binding that the activity variable
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is progress,
        // 1 is visible, 2 is marginLeft. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeActivityMarginLeft((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityProgress(androidx.databinding.ObservableInt ActivityProgress, int fieldId) {
        // ObservableInt.set reports field id 0; only then is the bit set, and returning true lets
        // a rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVisible(androidx.databinding.ObservableInt ActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMarginLeft(androidx.databinding.ObservableInt ActivityMarginLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityProgressFormatSStringActivityProgress = null;
        int activityProgressGet = 0;
        int activityVisibleGet = 0;
        int activityMarginLeftGet = 0;
        com.zaldelix.wallpaper.ui.activities.Splash activity = mActivity;
        androidx.databinding.ObservableInt activityProgress = null;
        androidx.databinding.ObservableInt activityVisible = null;
        androidx.databinding.ObservableInt activityMarginLeft = null;
        // 0x19 is progress (0x1), activity (0x8) or full refresh (0x10). If the activity or its
        // field is null, progress stays 0 and the label shows "0".
        if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.progress
                    activityProgress = activity.progress;
                }


                // Points listener slot 0 at the current progress observable, so its later set()
                // calls come back through onFieldChange with local id 0.
                updateRegistration(0, activityProgress);


                if (activityProgress != null) {
                    activityProgressGet = activityProgress.get();
                }


                // The "%s" format turns the int into its decimal text, so 42 becomes "42".
                activityProgressFormatSStringActivityProgress = java.lang.String.format("%s", activityProgressGet);
        }
        // 0x1a is visible (0x2), activity or full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.visible
                    activityVisible = activity.visible;
                }


                updateRegistration(1, activityVisible);


                if (activityVisible != null) {
                    activityVisibleGet = activityVisible.get();
                }
        }
        // 0x1c is marginLeft (0x4), activity or full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.marginLeft
                    activityMarginLeft = activity.marginLeft;
                }


                updateRegistration(2, activityMarginLeft);


                if (activityMarginLeft != null) {
                    activityMarginLeftGet = activityMarginLeft.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The observable's value is passed unchanged as a view visibility; with no activity it
            // stays 0, which is View.VISIBLE.
            this.bg.setVisibility(activityVisibleGet);
            this.mboundView2.setVisibility(activityVisibleGet);
            this.mboundView3.setVisibility(activityVisibleGet);
            this.mboundView4.setVisibility(activityVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setProgress(activityProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, activityProgressFormatSStringActivityProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no activity or a null field the left margin falls back to 0.
            com.tortazo.databinding.BindData.setLeftMargin(this.mboundView4, activityMarginLeftGet);
        }
    }
}
