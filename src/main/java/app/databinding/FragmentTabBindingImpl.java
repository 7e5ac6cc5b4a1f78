/*
 * Connects the tab bar and pager views of the main layout to a MainActivity. Setting the activity,
 * or a change in one of its three ObservableInt fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits. Only the view groups whose masks
 * match are updated: tab colours, indicators and the pager's page; the two visibilities; and click
 * handlers with the adapter. Bit 0x1 tracks overlayVisibility, 0x2 bottomVisibility, 0x4
 * currentPage, 0x8 the activity itself, and 0x10 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kuqi.cmcm.R;

public class FragmentTabBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab container has an id-based slot (15); the other 15 views, slots 0 to 14, are
        // found through their layout tags during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View indicatorView;
    @NonNull
    public final android.widget.LinearLayout tabLayout4;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View indicatorTwo;
    @NonNull
    public final android.view.View tabButton10;
    @NonNull
    public final android.widget.LinearLayout tabLayout0;
    @NonNull
    public final android.widget.TextView labelZero;
    @NonNull
    public final android.view.View indicatorThree;
    @NonNull
    public final android.widget.LinearLayout tabLayout1;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.view.View indicatorFour;
    @NonNull
    public final android.widget.LinearLayout tabLayout2;
    @NonNull
    public final android.widget.TextView labelTwo;

    public FragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 16-slot array, one slot per bound view, then hands it to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are declared, matching registration ids 0 to 2 used in
        // executeBindings. Slot 15 becomes the tab container and slot 1 the view pager in the
        // parent binding.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (com.tortazo.databinding.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared after mapping, because the tag only served to locate the view
        // in the bindings array.
        this.rootLayout.setTag(null);
        this.indicatorView = (android.view.View) bindings[10];
        this.indicatorView.setTag(null);
        this.tabLayout4 = (android.widget.LinearLayout) bindings[11];
        this.tabLayout4.setTag(null);
        this.titleText = (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.indicatorTwo = (android.view.View) bindings[13];
        this.indicatorTwo.setTag(null);
        this.tabButton10 = (android.view.View) bindings[14];
        this.tabButton10.setTag(null);
        this.tabLayout0 = (android.widget.LinearLayout) bindings[2];
        this.tabLayout0.setTag(null);
        this.labelZero = (android.widget.TextView) bindings[3];
        this.labelZero.setTag(null);
        this.indicatorThree = (android.view.View) bindings[4];
        this.indicatorThree.setTag(null);
        this.tabLayout1 = (android.widget.LinearLayout) bindings[5];
        this.tabLayout1.setTag(null);
        this.labelOne = (android.widget.TextView) bindings[6];
        this.labelOne.setTag(null);
        this.indicatorFour = (android.view.View) bindings[7];
        this.indicatorFour.setTag(null);
        this.tabLayout2 = (android.widget.LinearLayout) bindings[8];
        this.tabLayout2.setTag(null);
        this.labelTwo = (android.widget.TextView) bindings[9];
        this.labelTwo.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits; 0x10 falls inside every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change that has not yet been bound, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id is ignored and reported as not set,
        // so callers can try a different binding.
        if (1 == variableId) {
            setMainActivity((com.zaldelix.wallpaper.ui.activities.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivity(@Nullable com.zaldelix.wallpaper.ui.activities.MainActivity MainActivity) {
        this.mMainActivity = MainActivity;
        synchronized(this) {
            // Bit 0x8 belongs to every mask except the three single-field ones, so a new activity
            // re-reads all of its fields and rebinds the click handlers and adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 is overlayVisibility,
        // 1 is bottomVisibility and 2 is currentPage.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicatorState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeTabState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectedPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndicatorState(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Field id 0 means the whole observable changed; any other id is ignored and returns
        // false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTabState(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelectedPage(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the activity's state into local variables first and then writes to views, so each view
     * is updated at most once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.MainActivity mainActivity = this.mMainActivity;
        int selectedPageInt0 = 0;
        java.lang.String labelZeroTextColor = null;
        com.tortazo.databinding.ui.ViewPagerAdapter mainActivityPagerAdapter = null;
        int indicatorThreeVisibility = 0;
        java.lang.String labelOneTextColor = null;
        java.lang.String labelTwoTextColor = null;
        int mainActivityIndicatorVisibility = 0;
        int indicatorTwoVisibility = 0;
        java.lang.String titleTextColor = null;
        int indicatorViewVisibility = 0;
        int mainActivityOverlayVisibility = 0;
        int indicatorFourVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1c is currentPage, the activity or a full invalidate; the page values
            // computed here feed the colours, indicators and pager below.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableInt selectedPage = null;
                    int selectedPageGetCount = 0;

                    if (mainActivity != null) {
                        // read mainActivity.pagerAdapter
                        mainActivityPagerAdapter = mainActivity.pagerAdapter;
                        // read mainActivity.currentPage
                        selectedPage = mainActivity.currentPage;
                    }
                    // Registering under id 2 makes later currentPage changes arrive through
                    // onFieldChange; passing null drops an earlier registration, for example when
                    // the activity was cleared.
                    updateRegistration(2, selectedPage);


                    if (mainActivityPagerAdapter != null) {
                        // read mainActivity.pagerAdapter.count
                        selectedPageGetCount = mainActivityPagerAdapter.getCount();
                    }
                    // With no activity or no currentPage the page stays 0, so the first tab
                    // renders as selected.
                    if (selectedPage != null) {
                        // read mainActivity.currentPage.get()
                        selectedPageInt0 = selectedPage.get();
                    }


                    boolean selectedPage0 = (selectedPageInt0) == (0);
                    boolean selectedPage2 = (2) == (selectedPageInt0);
                    boolean selectedPage1 = (selectedPageInt0) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(selectedPage0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(selectedPage2) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(selectedPage1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (mainActivity.pagerAdapter.count - 1) == mainActivity.currentPage.get()
                    boolean selectedPageGetCountSelectedPageGet = ((selectedPageGetCount - 1)) == ((selectedPageInt0));
                    // Each label gets the first colour string when its page is selected and the
                    // second otherwise. Exactly one of pages 0, 1 and 2 can match, so at most one
                    // of these labels is highlighted.
                    labelZeroTextColor = selectedPage0 ? "#FFFF62B7" : "#FFD0D0D0";
                    // INVISIBLE rather than GONE keeps each indicator's space in the layout, so
                    // tabs do not shift when the selection moves.
                    indicatorThreeVisibility = (selectedPage0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    labelTwoTextColor = selectedPage2 ? "#FFFF62B7" : "#FFD0D0D0";
                    indicatorViewVisibility = (selectedPage2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    indicatorFourVisibility = (selectedPage1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    labelOneTextColor = selectedPage1 ? "#FFFF62B7" : "#FFD0D0D0";
                if((dirtyFlags & 0x1cL) != 0) {
                    if(selectedPageGetCountSelectedPageGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // The title and this indicator follow the last-page test rather than a fixed
                    // index, so they track the adapter's size.
                    indicatorTwoVisibility = (selectedPageGetCountSelectedPageGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    titleTextColor = selectedPageGetCountSelectedPageGet ? "#FFFF62B7" : "#FFD0D0D0";
            }
            // Mask 0x19 is overlayVisibility, the activity or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableInt overlayVisibility = null;

                    if (mainActivity != null) {
                        // read mainActivity.overlayVisibility
                        overlayVisibility = mainActivity.overlayVisibility;
                    }
                    // Registration id 0 routes later overlayVisibility changes to the bit 0x1
                    // handler.
                    updateRegistration(0, overlayVisibility);


                    if (overlayVisibility != null) {
                        // read mainActivity.overlayVisibility.get()
                        mainActivityOverlayVisibility = overlayVisibility.get();
                    }
            }
            // Mask 0x1a is bottomVisibility, the activity or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableInt indicatorVisibility = null;

                    if (mainActivity != null) {
                        // read mainActivity.bottomVisibility
                        indicatorVisibility = mainActivity.bottomVisibility;
                    }
                    // Registration id 1 routes later bottomVisibility changes to the bit 0x2
                    // handler.
                    updateRegistration(1, indicatorVisibility);


                    if (indicatorVisibility != null) {
                        // read mainActivity.bottomVisibility.get()
                        mainActivityIndicatorVisibility = indicatorVisibility.get();
                    }
            }
        }

        // The int read from bottomVisibility is passed straight to setVisibility, so it must be
        // one of View's visibility constants; with no activity it is 0, which is VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tabButton10.setVisibility(mainActivityIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.indicatorView.setVisibility(indicatorViewVisibility);
            com.tortazo.databinding.BindData.textColorString(this.titleText, titleTextColor);
            this.indicatorTwo.setVisibility(indicatorTwoVisibility);
            com.tortazo.databinding.BindData.textColorString(this.labelZero, labelZeroTextColor);
            this.indicatorThree.setVisibility(indicatorThreeVisibility);
            com.tortazo.databinding.BindData.textColorString(this.labelOne, labelOneTextColor);
            this.indicatorFour.setVisibility(indicatorFourVisibility);
            com.tortazo.databinding.BindData.textColorString(this.labelTwo, labelTwoTextColor);
            // Moves the pager to the bound page whenever the page inputs are dirty; with no
            // activity it moves to page 0.
            com.tortazo.databinding.BindData.setPage(this.viewPager, selectedPageInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Like the bottom value, overlayVisibility is used directly as a View visibility and
            // defaults to 0 (VISIBLE) with no activity.
            this.tabLayout2.setVisibility(mainActivityOverlayVisibility);
        }
        // Mask 0x18 skips the three observable bits, so handlers and adapter are rebound only when
        // the activity changes or on a full invalidate, not on every page change.
        if ((dirtyFlags & 0x18L) != 0) {

            // Each tab is bound to the activity with its own integer code (4, 10, 0, 1, 2) so a
            // shared handler can tell the clicks apart.
            com.tortazo.databinding.BindData.bindClick(this.tabLayout4, mainActivity, 4);
            com.tortazo.databinding.BindData.bindClick(this.tabButton10, mainActivity, 10);
            com.tortazo.databinding.BindData.bindClick(this.tabLayout0, mainActivity, 0);
            com.tortazo.databinding.BindData.bindClick(this.tabLayout1, mainActivity, 1);
            com.tortazo.databinding.BindData.bindClick(this.tabLayout2, mainActivity, 2);
            this.viewPager.setAdapter(mainActivityPagerAdapter);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * before any binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
