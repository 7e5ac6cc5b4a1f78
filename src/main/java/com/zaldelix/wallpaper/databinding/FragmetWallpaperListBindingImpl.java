/*
 * Concrete binding for fragmet_wallpaper_list that keeps the refresh layout and the RecyclerView
 * in step with a WallpaperList fragment. Setting the fragment, a change in the fragment's
 * observable refreshType, and a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock and reapplies
 * only the views those bits touch. The refreshType observable is registered again on every pass,
 * so replacing the fragment moves the change listener to the new fragment's observable.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmetWallpaperListBindingImpl extends FragmetWallpaperListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView2;

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmetWallpaperListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmetWallpaperListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 holds the observed refreshType and matches the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            );
        // bind and set views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared and the root is tagged, which links the hierarchy to
        // this binding; invalidateAll then schedules the first full pass.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with 0x4 alone, which
                // passes both checks in executeBindings and so refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "fragment" variable
        if (4 == variableId) {
            setFragment((com.zaldelix.wallpaper.ui.fragments.WallpaperList) variable);
        }
        else {
            variableSet = false;
        }
            // Only the fragment variable id is handled; any other id leaves the binding unchanged
            // and returns false.
            return variableSet;
    }

    public void setFragment(@Nullable com.zaldelix.wallpaper.ui.fragments.WallpaperList Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both adapter and refreshType and set the
            // listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentRefreshType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentRefreshType(androidx.databinding.ObservableInt FragmentRefreshType, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone makes the next pass redo only autoFinish with the new value.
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
            // The flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int fragmentRefreshTypeGet = 0;
        com.zaldelix.wallpaper.ui.adapters.WallpaperAdapter fragmentAdapter = null;
        com.zaldelix.wallpaper.ui.fragments.WallpaperList fragment = mFragment;
        androidx.databinding.ObservableInt fragmentRefreshType = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (fragment != null) {
                        // read fragment.adapter
                        fragmentAdapter = fragment.adapter;
                    }
            }

                if (fragment != null) {
                    // read fragment.refreshType
                    fragmentRefreshType = fragment.refreshType;
                }
                // Slot 0 is registered again with whatever observable the current fragment holds;
                // with a null fragment nothing stays registered and the value below stays 0.
                updateRegistration(0, fragmentRefreshType);


                if (fragmentRefreshType != null) {
                    // read fragment.refreshType.get()
                    fragmentRefreshTypeGet = fragmentRefreshType.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only refreshType changed, the flags are 0x1; this block runs because
            // 0x1 & 0x7 is nonzero, while the 0x6 block below is skipped, so the listeners and the
            // adapter stay as they were.
            com.tortazo.databinding.BindData.autoFinish(this.mboundView1, fragmentRefreshTypeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for a new fragment or a full invalidation; a null fragment passes null to both
            // listener helpers and to setAdapter.
            com.tortazo.databinding.BindData.onRefreshListener(this.mboundView1, fragment);
            com.tortazo.databinding.BindData.onRefreshLoadMoreListener(this.mboundView1, fragment);
            this.mboundView2.setAdapter(fragmentAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.refreshType
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
