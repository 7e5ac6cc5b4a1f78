/*
 * Concrete implementation that keeps the activity_ai_create views in sync with an AiCreate
 * instance. setActivity and changes to the activity's four observables (text, image,
 * vipVisibility, tipVisibility) each set a bit in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits under a lock and updates only the views whose
 * bits are set. Each observable is registered in its own listener slot, 0 to 3, and onFieldChange
 * maps a callback from a slot back to its bit. Clicks on five views are routed to the activity
 * with an index.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.AiCreate;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.PercentViewGroup;
import com.tortazo.databinding.widget.ShapeImageView;
import com.tortazo.image.BindUtil;

import eightbitlab.com.blurview.BlurView;

public class ActivityAiCreateBindingImpl extends ActivityAiCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.tv_create, 11);
        sViewsWithIds.put(R.id.tv_vip, 12);
        sViewsWithIds.put(R.id.ll, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShapeImageView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bits: 0x1 text, 0x2 image, 0x4 vipVisibility, 0x8 tipVisibility, 0x10 activity, 0x20 full
     * invalidation; starting at -1 marks everything dirty until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityAiCreateBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAiCreateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 is the number of observable slots registered in executeBindings.
        super(bindingComponent, view, 4
            , (AppCompatImageView) bindings[1]
            , (BlurView) bindings[3]
            , (BlurView) bindings[4]
            , (PercentViewGroup) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // mapBindings finds these views by their tags, which are cleared once the views are
        // captured.
        this.backward.setTag(null);
        this.blurView.setTag(null);
        this.blurView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ShapeImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings pass set every view.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask tested in executeBindings, so the next pass refreshes all views;
     * plain assignment is enough because that bit already covers every other one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set during executeBindings after its snapshot, counts as
        // pending.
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
            setActivity((AiCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable AiCreate Activity) {
        // Storing the reference before setting 0x10 means the next pass reads the new activity;
        // notifyPropertyChanged(1) tells property listeners that activity changed.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityImage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeActivityVipVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityTipVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityText(ObservableField<String> ActivityText, int fieldId) {
        // fieldId 0 signals that the whole observable changed; only then is the text bit set and
        // true returned so the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityImage(ObservableField<String> ActivityImage, int fieldId) {
        // Same pattern as text, setting the image bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVipVisibility(ObservableBoolean ActivityVipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityTipVisibility(ObservableInt ActivityTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityText = null;
        String activityImageGet = null;
        int activityTipVisibility = 0;
        AiCreate activity = mActivity;
        int activityVipVisibilityViewGONEActivityVipVisibilityViewVISIBLE = 0;
        int activityVipVisibilityViewVISIBLEActivityVipVisibilityViewGONE = 0;

        // 0x3f covers all six dirty bits, so observable values are read only when something
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is text, activity or full invalidation; a new activity needs its text field
            // re-registered as well as read.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> activityText2 = null;
                if (activity != null) {
                    activityText2 = activity.text;
                }
                // Moves the slot-0 listener to the current field; with a null activity or field
                // the slot is emptied and activityText stays null.
                updateRegistration(0, activityText2);
                if (activityText2 != null) {
                    activityText = activityText2.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> activityImage = null;
                if (activity != null) {
                    activityImage = activity.image;
                }
                updateRegistration(1, activityImage);
                if (activityImage != null) {
                    activityImageGet = activityImage.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean activityVipVisibility = null;
                if (activity != null) {
                    activityVipVisibility = activity.vipVisibility;
                }
                updateRegistration(2, activityVipVisibility);
                boolean activityVipVisibilityGet = false;
                if (activityVipVisibility != null) {
                    activityVipVisibilityGet = activityVipVisibility.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(activityVipVisibilityGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: vipVisibility true gives blurView2 and mboundView9 VISIBLE and
                // mboundView6 GONE; false, or a null activity or field, gives the reverse.
                activityVipVisibilityViewGONEActivityVipVisibilityViewVISIBLE = ((activityVipVisibilityGet) ? (View.GONE) : (View.VISIBLE));
                activityVipVisibilityViewVISIBLEActivityVipVisibilityViewGONE = ((activityVipVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableInt activityTipVisibility2 = null;
                if (activity != null) {
                    activityTipVisibility2 = activity.tipVisibility;
                }
                // With no activity or field, activityTipVisibility stays 0, which is View.VISIBLE,
                // so blurView is shown.
                updateRegistration(3, activityTipVisibility2);
                if (activityTipVisibility2 != null) {
                    activityTipVisibility = activityTipVisibility2.get();
                }
            }
        }

        // Click listeners depend only on the activity, so they are rebound on 0x10 or a full
        // invalidation, not on observable changes; blurView2 and mboundView9 both send index 3.
        if ((dirtyFlags & 0x30L) != 0) {
            // the index tells the activity which view was clicked
            BindData.bindClick(this.backward, activity, 0);
            BindData.bindClick(this.blurView2, activity, 3);
            BindData.bindClick(this.mboundView7, activity, 1);
            BindData.bindClick(this.mboundView8, activity, 2);
            BindData.bindClick(this.mboundView9, activity, 3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int read from tipVisibility is passed to setVisibility unchanged.
            this.blurView.setVisibility(activityTipVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.blurView2.setVisibility(activityVipVisibilityViewVISIBLEActivityVipVisibilityViewGONE);
            this.mboundView6.setVisibility(activityVipVisibilityViewGONEActivityVipVisibilityViewVISIBLE);
            this.mboundView9.setVisibility(activityVipVisibilityViewVISIBLEActivityVipVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs with a null URL when the activity or its image field is null.
            BindUtil.loadImage(this.mboundView2, activityImageGet, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.mboundView5, activityText);
        }
    }
}
