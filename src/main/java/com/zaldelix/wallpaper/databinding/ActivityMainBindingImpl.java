/*
 * Keeps the main screen's tab strip and view pager in step with the activity bound as variable id
 * 1. setActivity, and changes to the activity's observable page and resumeTask, set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and reads adapter, page
 * and resumeTask from the activity. It recolours four tab labels, shows or hides their indicator
 * views, moves the pager, wires tab clicks and sets one tab row's visibility. Bit 0x1 tracks
 * resumeTask, 0x2 page, 0x4 the activity and 0x8 a full invalidation, so each block of
 * executeBindings runs only for the inputs it depends on.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No layouts are included into this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression must be mapped by hand: the view with
        // id tab goes to slot 15 of the bindings array, so the constructor can hand it to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 15);
    }
    /**
     * Each mboundViewN field is the view that mapBindings put in slot N of the bindings array. Its
     * tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array, using binding tags and
     * sViewsWithIds to decide which view lands in which slot.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to: resumeTask as local
        // id 0 and page as local id 1. Slot 15 (the tab row) and slot 1 (the pager, exposed as vp)
        // become public fields of the superclass.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[15]
            , (com.tortazo.databinding.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the binding marker the layout used to locate this view, so the
        // tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // vp is assigned by the superclass constructor, so its tag can only be cleared after that
        // call.
        this.vp.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll must come after every
        // field is assigned, because it schedules the first executeBindings, which touches all of
        // them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8. Every mask tested in executeBindings contains 0x8, so
     * the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. Any set bit, including the initial
     * all-ones value, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted. Any other id is ignored and reported with false. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.zaldelix.wallpaper.ui.activities.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which falls inside the 0xe, 0xd and 0xc masks, so a new activity re-reads
     * page, adapter and resumeTask and re-wires clicks. It notifies listeners of property 1 and
     * schedules a rebind.
     */
    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the listener that updateRegistration attached. localFieldId is the slot passed
     * there: 0 for resumeTask, 1 for page. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityResumeTask((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableInt changed. Only that case sets bit 0x1, which reaches
     * the resumeTask block through mask 0xd.
     */
    private boolean onChangeActivityResumeTask(androidx.databinding.ObservableInt activityResumeTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reaches the tab-colour and pager block through mask 0xe. It does not
     * touch click wiring, which depends on 0xc only.
     */
    private boolean onChangeActivityPage(androidx.databinding.ObservableInt Activitypage, int fieldId) {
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
        // Copies the flags and zeroes them under the lock. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.MainActivity Activity = mActivity;
        int activityResumeTaskGet = 0;
        int activityPageGet = 0;
        com.tortazo.databinding.ui.ViewPagerAdapter activityAdapter = null;
        int activityAdapterGetCount = 0;
        int activityAdapterGetCountInt1 = 0;
        int activityAdapterGetCountInt2 = 0;
        int activityAdapterGetCountInt3 = 0;
        java.lang.String activityPageInt0TextColor = null;
        java.lang.String activityPageInt1TextColor = null;
        java.lang.String activityPageCountInt2TextColor = null;
        java.lang.String activityPageCountInt1TextColor = null;
        int activityPageInt0Visibility = 0;
        int activityPageInt1Visibility = 0;
        int activityPageCountInt2Visibility = 0;
        int activityPageCountInt1Visibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The page and adapter reads run when the page value, the activity or everything has
            // changed (0x2, 0x4 or 0x8).
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableInt activityPage = null;

                if (Activity != null) {
                    // read activity.adapter
                    activityAdapter = Activity.adapter;
                    // read activity.page
                    activityPage = Activity.page;
                }
                // Registers the page observable in local slot 1 so later set calls reach
                // onChangeActivityPage. With a null activity the page is null, and registering
                // null removes any earlier listener.
                updateRegistration(1, activityPage);

                // A null adapter leaves the count at 0, so the last tabs resolve to indexes -1, -2
                // and -3, which no page value 0 or higher can match.
                if (activityAdapter != null) {
                    activityAdapterGetCount = activityAdapter.getCount();
                }
                if (activityPage != null) {
                    activityPageGet = activityPage.get();
                }

                // the last tabs are addressed from the end of the adapter
                activityAdapterGetCountInt2 = (activityAdapterGetCount) - (2);
                activityAdapterGetCountInt1 = (activityAdapterGetCount) - (1);
                // With 5 adapter pages and page 3, only the count-minus-2 test is true (3 == 5 -
                // 2). The third label, mboundView10, is highlighted and mboundView11 is shown.
                // With only 2 pages, page 0 matches both the first test and the count-minus-2
                // test.
                boolean activityPageGetInt0 = (activityPageGet) == (0);
                boolean activityPageGetInt1 = (activityPageGet) == (1);
                boolean activityPageGetCountInt2 = (activityAdapterGetCountInt2) == (activityPageGet);
                boolean activityPageGetCountInt1 = (activityAdapterGetCountInt1) == (activityPageGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityPageGetInt0) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityPageGetInt1) {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityPageGetCountInt2) {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(activityPageGetCountInt1) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // the selected tab is highlighted and shows its indicator, the others are grey with it hidden
                activityPageInt0TextColor = ((activityPageGetInt0) ? ("#FFFF62B7") : ("#FFD0D0D0"));
                // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps the hidden
                // indicator's space, so the labels do not shift when the selection moves.
                activityPageInt0Visibility = ((activityPageGetInt0) ? (0) : (4));
                activityPageInt1TextColor = ((activityPageGetInt1) ? ("#FFFF62B7") : ("#FFD0D0D0"));
                activityPageInt1Visibility = ((activityPageGetInt1) ? (0) : (4));
                activityPageCountInt2TextColor = ((activityPageGetCountInt2) ? ("#FFFF62B7") : ("#FFD0D0D0"));
                activityPageCountInt2Visibility = ((activityPageGetCountInt2) ? (0) : (4));
                activityPageCountInt1TextColor = ((activityPageGetCountInt1) ? ("#FFFF62B7") : ("#FFD0D0D0"));
                activityPageCountInt1Visibility = ((activityPageGetCountInt1) ? (0) : (4));
                // Only click targets need count minus 3, and they are rebound only under mask 0xc.
                // A page change alone skips this subtraction.
                if ((dirtyFlags & 0xcL) != 0) {
                    activityAdapterGetCountInt3 = (activityAdapterGetCount) - (3);
                }
            }
            // resumeTask is read when it changed, the activity changed or everything was
            // invalidated (0x1, 0x4 or 0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableInt activityResumeTask = null;

                if (Activity != null) {
                    // read activity.resumeTask
                    activityResumeTask = Activity.resumeTask;
                }
                // Local slot 0 routes resumeTask changes to onChangeActivityResumeTask.
                updateRegistration(0, activityResumeTask);

                if (activityResumeTask != null) {
                    activityResumeTaskGet = activityResumeTask.get();
                }
            }
        }
        // Label colours, indicators and the pager position all come from the page value, so they
        // are applied together under the same mask that computed them.
        if ((dirtyFlags & 0xeL) != 0) {
            com.tortazo.databinding.BindData.textColorString(this.mboundView10, activityPageCountInt2TextColor);
            this.mboundView11.setVisibility(activityPageCountInt2Visibility);
            com.tortazo.databinding.BindData.textColorString(this.mboundView13, activityPageCountInt1TextColor);
            this.mboundView14.setVisibility(activityPageCountInt1Visibility);
            com.tortazo.databinding.BindData.textColorString(this.mboundView3, activityPageInt0TextColor);
            this.mboundView4.setVisibility(activityPageInt0Visibility);
            com.tortazo.databinding.BindData.textColorString(this.mboundView6, activityPageInt1TextColor);
            this.mboundView7.setVisibility(activityPageInt1Visibility);
            // Moves the pager to the bound page. Together with the click handlers this keeps the
            // pager and the tab strip pointing at the same index.
            com.tortazo.databinding.BindData.setPage(this.vp, activityPageGet);
        }
        // Runs only when the activity changes or on full invalidation. Each tab row gets the
        // activity and a fixed page index. With 5 pages: mboundView2 → 0, mboundView5 → 1,
        // mboundView8 → 2, mboundView9 → 3, mboundView12 → 4. The pager also gets the activity's
        // adapter, or null when there is no activity.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(mboundView12, Activity, activityAdapterGetCountInt1);
            com.tortazo.databinding.BindData.bindClick(mboundView2, Activity, 0);
            com.tortazo.databinding.BindData.bindClick(mboundView5, Activity, 1);
            com.tortazo.databinding.BindData.bindClick(mboundView8, Activity, activityAdapterGetCountInt3);
            com.tortazo.databinding.BindData.bindClick(mboundView9, Activity, activityAdapterGetCountInt2);
            this.vp.setAdapter(activityAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int held in resumeTask is passed straight to setVisibility, so the activity must
            // store a View visibility constant in it. The default of 0 shows the row.
            this.mboundView9.setVisibility(activityResumeTaskGet);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
