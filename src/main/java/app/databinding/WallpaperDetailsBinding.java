/*
 * Connects a WallpaperDetails object to a pager screen: setDetails stores the object and sets its
 * dirty bit, and two observable ints registered during binding set their own bits through
 * onFieldChange. executeBindings takes a snapshot of the mask, clears it under the lock, then
 * updates the pager. The adapter, page-change callback and image click are applied when the
 * details object changes or on full invalidation. Page position and orientation also follow their
 * observables. The container's top margin and the offscreen page limit are set only on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPager2Adapter;
import com.tortazo.screen.ScreenManager;

public class WallpaperDetailsBinding extends ActivityWallpaperDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public long mDirtyFlags = -1L;

    public WallpaperDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slots 1 and 2 (pager and container) go to the superclass,
        // while slots 0 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WallpaperDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching the two updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2], (ViewPager2) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);

        this.container.setTag(null);
        this.pager.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask tested (0xf, 0xd, 0xc, 0x8, 0xe), so the first pass sets
            // the margin, limit, adapter, callback, page and orientation.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDetails((WallpaperDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetails(@Nullable WallpaperDetails Details) {
        // Bit 0x4 is in masks 0xd, 0xc and 0xe but not in 0x8. Swapping details therefore rebinds
        // the adapter, callback, click, page and orientation but leaves the top margin and
        // offscreen limit untouched.
        this.details = Details;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered with details.pageNumber and slot 1 with details.currentPosition; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOrientation((ObservableInt) object, fieldId);
            case 1:
                return onChangePageIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrientation(ObservableInt Orientation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageIndex(ObservableInt PageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        ViewPager2Adapter detailsPagerAdapter = null;
        ObservableInt detailsOrientation = null;
        WallpaperDetails details = this.details;
        ViewPager2.OnPageChangeCallback detailsPageChangeCallback = null;
        int detailsOrientationGet = 0;
        int detailsPageIndexGet = 0;
        ObservableInt detailsPageIndex = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (details != null) {
                        // read details.orientation
                        detailsOrientation = details.pageNumber;
                    }
                    updateRegistration(0, detailsOrientation);


                    if (detailsOrientation != null) {
                        // read details.orientation.get()
                        detailsOrientationGet = detailsOrientation.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (details != null) {
                        // read details.pagerAdapter
                        detailsPagerAdapter = details.pagerAdapter;
                        // read details.pageChangeCallback
                        detailsPageChangeCallback = details.pageChangeCallback;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (details != null) {
                        // read details.pageIndex
                        detailsPageIndex = details.currentPosition;
                    }
                    updateRegistration(1, detailsPageIndex);


                    if (detailsPageIndex != null) {
                        // read details.pageIndex.get()
                        detailsPageIndexGet = detailsPageIndex.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter is set here, before setPage runs further down, so when both are dirty
            // the page index targets the adapter bound in this same pass.
            BindData.bindClick(this.imageView ,details,0);
            this.pager.setAdapter(detailsPagerAdapter);
            BindData.setPageChangeListener(this.pager, detailsPageChangeCallback);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The margin is taken from the status bar height only on full invalidation, so a later
            // height change is not applied until invalidateAll runs again.
            BindData.setTopMargin(this.container, ScreenManager.getStatusBarHeight());
            // ViewPager2 keeps three pages on each side of the current one alive offscreen.
            this.pager.setOffscreenPageLimit(3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With null details or a null currentPosition the pager is moved to index 0.
            BindData.setPage(this.pager, detailsPageIndexGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.pager.setOrientation(detailsOrientationGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): details.orientation
        flag 1 (0x2L): details.pageIndex
        flag 2 (0x4L): details
        flag 3 (0x8L): null
    flag mapping end*/
}
