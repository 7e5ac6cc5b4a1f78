/*
 * Binds a Create fragment to a two-tab header and a ViewPager: the fragment's page index picks
 * which tab text gets the opaque color and sets the pager's page, while its adapter and click
 * handling are applied when the fragment reference changes. Bit 0x1 marks a page change, 0x2 a new
 * fragment and 0x4 a full invalidate; setters and the page callback only set bits and request a
 * rebind, and executeBindings consumes them.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCreateBindingImpl extends FragmentCreateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so both lookup tables are null and every mapped view carries
        // a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Field values
    private long mDirtyFlags = -1L;

    public FragmentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title1, the second tab text and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the page, which is registered as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.tortazo.databinding.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title1.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so a full invalidate reapplies
                // colors, page, adapter and click handling.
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
        if (4 == variableId) {
            setFragment((com.zaldelix.wallpaper.ui.fragments.Create) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zaldelix.wallpaper.ui.fragments.Create Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: setFragment leaves flags at 0x2, which matches both 0x7 and 0x6, so colors,
            // page, adapter and click handlers are all reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPage(androidx.databinding.ObservableInt FragmentPage, int fieldId) {
        // Only fieldId 0 sets the page bit and returns true; other property ids return false.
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
        java.lang.String fragmentPage0Int0Fragment0 = null;
        int fragmentPage = 0;
        com.zaldelix.wallpaper.ui.fragments.Create fragment = mFragment;
        com.tortazo.databinding.ui.ViewPagerAdapter androidDatabindingsUipickerAdapter = null;
        java.lang.String fragmentPage0Int0Fragment = null;
        java.lang.String fragmentPage0Int1Fragment0 = null;
        androidx.databinding.ObservableInt fragmentPage0Int0 = null;
        java.lang.String fragmentPage0Int1Fragment = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (fragment != null) {
                        // read fragment.adapter
                        androidDatabindingsUipickerAdapter = fragment.adapter;
                    }
            }
                // The page is read whenever any of the three bits is set, not just 0x1, and it
                // stays 0 when the fragment or its page field is null, which gives title1 the
                // opaque color.
                if (fragment != null) {
                    // read fragment.page
                    fragmentPage0Int0 = fragment.page;
                }
                // Re-registering moves the page listener to the current fragment's field, so later
                // page changes arrive as local id 0.
                updateRegistration(0, fragmentPage0Int0);


                if (fragmentPage0Int0 != null) {
                    // read fragment.page.get()
                    fragmentPage = fragmentPage0Int0.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if((fragmentPage) == (0)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if((fragmentPage) == (1)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ((fragment.page.get()) == (0))
                fragmentPage0Int0Fragment0 = ((fragmentPage) == (0)) ? ("#FF282828") : ("#80282828");
                // The two color strings share the same RGB and differ only in the alpha byte, FF
                // against 80; for example, page 1 gives title1 the 80 string and the second tab
                // the FF string, and page 2 gives both the 80 string, since each tab matches only
                // its own index.
                fragmentPage0Int0Fragment = fragmentPage0Int0Fragment0;


                // read ((fragment.page.get()) == (1))
                fragmentPage0Int1Fragment0 = ((fragmentPage) == (1)) ? ("#FF282828") : ("#80282828");
                fragmentPage0Int1Fragment = fragmentPage0Int1Fragment0;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The second tab gets the page-1 color and title1 the page-0 color; setPage runs on a
            // page change as well as on a fragment change.
            com.tortazo.databinding.BindData.textColorString(this.mboundView2, fragmentPage0Int1Fragment);
            com.tortazo.databinding.BindData.textColorString(this.title1, fragmentPage0Int0Fragment);
            com.tortazo.databinding.BindData.setPage(this.vp, fragmentPage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The second tab is bound with 1 and title1 with 0, the same values that choose each
            // tab's color; the adapter is set from the fragment and is null if there is none.
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, fragment, 1);
            com.tortazo.databinding.BindData.bindClick(this.title1, fragment, 0);
            this.vp.setAdapter(androidDatabindingsUipickerAdapter);
        }
    }
}
