/*
 * Concrete implementation that wires click handlers on four activity_camera views to a
 * CameraActivity. The layout binds no observables, so setActivity and invalidateAll are the only
 * sources of dirty bits, and executeBindings, run after a rebind request, reattaches the handlers
 * whenever either bit is set.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.CameraActivity;
import com.tortazo.databinding.BindData;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cl_camera_container, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Bits: 0x1 activity, 0x2 full invalidation; -1 keeps everything dirty until invalidateAll
     * runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable slots, since this layout binds no observable fields.
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (PreviewView) bindings[5]
            , (FrameLayout) bindings[6]
            );
        this.ivCameraBtn.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivReversalBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "activity"
        if (1 == variableId) {
            setActivity((CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CameraActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change is ignored and never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a concurrent setActivity from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraActivity activity = mActivity;

        // Example: after setActivity, 0x1 passes this mask and mboundView1 sends 0, ivCameraBtn 1,
        // ivPhoto 2 and ivReversalBtn 3 to the activity; a null activity is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // the index tells the activity which view was clicked
            BindData.bindClick(this.ivCameraBtn, activity, 1);
            BindData.bindClick(this.ivPhoto, activity, 2);
            BindData.bindClick(this.ivReversalBtn, activity, 3);
            BindData.bindClick(this.mboundView1, activity, 0);
        }
    }
}
