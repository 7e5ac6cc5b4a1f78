/*
 * Binds a two-title pager screen to a CreateFragment view model. The view model's selectedPosition
 * ObservableInt picks which title gets the opaque text color and which page the ViewPager shows,
 * and RuntimeFlags.isEnabled() hides both titles. setViewModel, observable callbacks and
 * invalidateAll each set bits in mDirtyFlags under the object's lock. executeBindings later takes
 * and clears those bits and updates only the views that the bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.create.CreateFragment;
import app.prefs2.RuntimeFlags;

public class FragmentPagerBinding extends FragmentCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public FragmentPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views, indexed 0 root layout, 1 tvTitle, 2 titleText and 3
        // viewPager, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count, matching registration slot 0 for selectedPosition;
        // tvTitle and viewPager are handed to the FragmentCreateBinding constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.tortazo.databinding.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes the 0x4, 0x6 and 0x7 masks in
                // executeBindings, so every block reruns.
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
        // Only id 4 is the view model; any other id returns false to signal that it was not
        // handled.
        if (4 == variableId) {
            setViewModel((CreateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x6 and 0x7 masks, so a new view model rebinds the adapter, clicks,
            // colors and page, but not title visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableChanged(androidx.databinding.ObservableInt Observable, int fieldId) {
        // fieldId 0 means the whole ObservableInt changed, as set does. Returning true lets the
        // base class schedule the rebind, and 0x1 passes only the 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made mid-update sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedPositionGet = 0;
        CreateFragment viewModel = this.mViewModel;
        java.lang.String rvAdapterViewPagerTitleText1Val = null;
        java.lang.String rvAdapterViewPagerTitleText0Val = null;
        boolean viewModelSelectedPositionZero = false;
        androidx.databinding.ObservableInt viewModelSelectedPosition = null;
        com.tortazo.databinding.ui.ViewPagerAdapter rvAdapterViewPager = null;

        if ((dirtyFlags & 0x4L) != 0) {
            if(RuntimeFlags.isEnabled()) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    rvAdapterViewPager = viewModel.adapter;
                }

                if (viewModel != null) {
                    // read viewModel.selectedPosition
                    viewModelSelectedPosition = viewModel.selectedPosition;
                }
                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's observable, or drops it when that is null.
                updateRegistration(0, viewModelSelectedPosition);


                if (viewModelSelectedPosition != null) {
                    // read viewModel.selectedPosition.get()
                    viewModelSelectedPositionGet = viewModelSelectedPosition.get();
                }


                // read viewModel.selectedPosition.get() == 0
                viewModelSelectedPositionZero = (viewModelSelectedPositionGet) == (0);
                // read viewModel.selectedPosition.get() == 1
                boolean viewModelSelectedPositionOne = (viewModelSelectedPositionGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedPositionZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedPositionOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModelSelectedPositionOne ? "#FF282828" : "#80282828"
                rvAdapterViewPagerTitleText1Val = ((viewModelSelectedPositionOne) ? ("#FF282828") : ("#80282828"));
                // read viewModelSelectedPositionZero ? "#FF282828" : "#80282828"
                rvAdapterViewPagerTitleText0Val = ((viewModelSelectedPositionZero) ? ("#FF282828") : ("#80282828"));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Visibility depends only on RuntimeFlags, so it is recomputed only under the
            // invalidateAll bit.
            this.titleText.setVisibility(RuntimeFlags.isEnabled() ? View.GONE : View.VISIBLE);
            this.tvTitle.setVisibility(RuntimeFlags.isEnabled() ? View.GONE : View.VISIBLE);
        }
        // Example: selectedPosition 1 gives titleText #FF282828 and tvTitle #80282828, the same
        // color at lower alpha. A null view model leaves the position at 0, so tvTitle is opaque
        // and the pager shows page 0.
        if ((dirtyFlags & 0x7L) != 0) {

            com.tortazo.databinding.BindData.textColorString(this.titleText, rvAdapterViewPagerTitleText1Val);
            com.tortazo.databinding.BindData.textColorString(this.tvTitle, rvAdapterViewPagerTitleText0Val);
            com.tortazo.databinding.BindData.setPage(this.viewPager, viewModelSelectedPositionGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleText gets index 1 and tvTitle index 0, the same positions that make each one
            // opaque above.
            com.tortazo.databinding.BindData.bindClick(this.titleText, viewModel, 1);
            com.tortazo.databinding.BindData.bindClick(this.tvTitle, viewModel, 0);
            this.viewPager.setAdapter(rvAdapterViewPager);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedPosition
        0x2L: viewModel
        0x4L: invalidateAll
        0x8L / 0x10L: viewModel.selectedPosition.get() == 0 false / true
        0x20L / 0x40L: RuntimeFlags.isEnabled() false / true
        0x80L / 0x100L: viewModel.selectedPosition.get() == 1 false / true
    flag mapping end*/
}
