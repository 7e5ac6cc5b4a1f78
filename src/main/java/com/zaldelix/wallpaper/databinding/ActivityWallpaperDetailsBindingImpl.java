/*
 * Connects the WallpaperDetails activity to the details layout: two ObservableInt fields set the
 * pager's orientation and current page, while the adapter, page-change callback and a click
 * binding on an ImageView come from plain activity fields. Those plain fields are read only when
 * the activity is replaced or everything is invalidated. Bits in mDirtyFlags record what changed;
 * setActivity, invalidateAll and observable callbacks set bits and schedule a rebind, and
 * executeBindings clears them and applies only the dirty groups. The status-bar top margin and the
 * offscreen page limit are applied only on a full refresh.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWallpaperDetailsBindingImpl extends ActivityWallpaperDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView3;

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.observableInt
        flag 1 (0x2L): activity.page
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/

    public ActivityWallpaperDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root ConstraintLayout, 1 ViewPager2, 2 title FrameLayout, 3 ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots, 0 for observableInt and 1 for page.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is in every group mask (0xd, 0xc, 0xe) and is
                // the only bit that applies the top margin and offscreen limit.
                mDirtyFlags = 0x8L;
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
            setActivity((com.zaldelix.wallpaper.ui.activities.WallpaperDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.WallpaperDetails Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 refreshes orientation, page, adapter, callback and the click binding, but
            // not the top margin or offscreen limit, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is observableInt, 1 is page.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityObservableInt(androidx.databinding.ObservableInt ActivityObservableInt, int fieldId) {
        // ObservableInt.set reports field id 0, so only a value change marks the orientation group
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPage(androidx.databinding.ObservableInt ActivityPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps any change that arrives during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityObservableIntGet = 0;
        androidx.databinding.ObservableInt activityPage = null;
        com.zaldelix.wallpaper.ui.activities.WallpaperDetails activity = mActivity;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback activityChangeCallback = null;
        int activityPageGet = 0;
        com.tortazo.databinding.ui.ViewPager2Adapter activityAdapter = null;
        androidx.databinding.ObservableInt activityObservableInt = null;
        // 0xd is observableInt (0x1), activity (0x4) or full refresh (0x8). With no activity or a
        // null field the orientation is 0, which is ViewPager2.ORIENTATION_HORIZONTAL.
        if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.observableInt
                    activityObservableInt = activity.observableInt;
                }


                updateRegistration(0, activityObservableInt);


                if (activityObservableInt != null) {
                    activityObservableIntGet = activityObservableInt.get();
                }
        }
        // adapter and changeCallback have no listener, so reassigning them inside the activity
        // reaches the pager only after setActivity or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                if (activity != null) {
                    // read activity.changeCallback
                    activityChangeCallback = activity.changeCallback;
                    // read activity.adapter
                    activityAdapter = activity.adapter;
                }
        }
        // 0xe is page (0x2), activity or full refresh; a missing page value falls back to 0.
        if ((dirtyFlags & 0xeL) != 0) {
                if (activity != null) {
                    // read activity.page
                    activityPage = activity.page;
                }


                updateRegistration(1, activityPage);


                if (activityPage != null) {
                    activityPageGet = activityPage.get();
                }
        }
        // This block runs before setPage below, so when both groups are dirty the page is applied
        // after the new adapter is set.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, activity, 0);
            this.vp.setAdapter(activityAdapter);
            com.tortazo.databinding.BindData.setPageChangeListener(this.vp, activityChangeCallback);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.tortazo.databinding.BindData.setTopMargin(this.title, com.tortazo.screen.ScreenManager.getStatusBarHeight());
            // ViewPager2 keeps 3 pages on each side of the current one created off screen.
            this.vp.setOffscreenPageLimit(3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.tortazo.databinding.BindData.setPage(this.vp, activityPageGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The observable's int is passed unchanged as the pager orientation.
            this.vp.setOrientation(activityObservableIntGet);
        }
    }
}
