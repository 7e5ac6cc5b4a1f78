/*
 * Binds the activity_nature_about layout to an About activity. It shows the activity's observable
 * version string in versionCode and hands the back view a click binding. Bit 0x1 marks a version
 * change, 0x2 a new activity and 0x4 a full invalidation. executeBindings snapshots and clears the
 * bits, re-reads and re-registers version for any of them, and rebinds the click only for 0x2 or
 * 0x4.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class ActivityNatureAboutBindingImpl extends ActivityNatureAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // icon and appName have ids but no expressions, so they are mapped by hand to slots 3 and
        // 4.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.appName, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNatureAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNatureAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the version observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionCode.setTag(null);
        this.viewBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidation refreshes
                // the text and the click handler.
                mDirtyFlags = 0x4L;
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
            setActivity((com.zaldelix.wallpaper.ui.activities.About) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.About Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 also falls in both masks. A new activity means a different version field and
            // a different click target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 exists. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVersion(androidx.databinding.ObservableField<java.lang.String> activityVersion, int fieldId) {
        // A set call on the ObservableField reports fieldId 0. The resulting bit 0x1 refreshes the
        // text but not the click handler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.About Activity = mActivity;
        java.lang.String activityVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityVersion = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Activity != null) {
                    // read activity.version
                    activityVersion = Activity.version;
                }
                // Registers the current activity's version field in slot 0. When the activity is
                // null this drops the listener of the previous one.
                updateRegistration(0, activityVersion);


                if (activityVersion != null) {
                    // read activity.version.get()
                    activityVersionGet = activityVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // With no activity or no version field, null is passed as the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionCode, activityVersionGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Runs for a new activity or a full invalidation. A version change alone does not
                // re-wire the back view.
                com.tortazo.databinding.BindData.bindClick(viewBack, Activity, 0);
        }
    }
    /**
     * All bits set until the first pass, so pending bindings are reported from construction
     * onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
