/*
 * Binds a list layout's refresh container and recycler view to a WallpaperListFragment that is
 * supplied as the view model. Setting the fragment, or a change in the fragment's viewState
 * ObservableInt, sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears the flags under the object's lock and pushes the state value, refresh listeners and
 * adapter onto the views. Bit 0x1 tracks viewState, 0x2 the fragment and 0x4 a full invalidate, so
 * a viewState change only re-runs autoFinish, while a new fragment also rewires the listeners and
 * the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.WallpaperAdapter;
import app.create.WallpaperListFragment;

public class SmartRefreshListBinding extends RefreshListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView recyclerView;

    public SmartRefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array by index; no included layouts
        // or extra IDs are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SmartRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is used to observe the fragment's viewState.
        super(bindingComponent, root, 1);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first bind push every value to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; both masks tested in executeBindings (0x7 and
                // 0x6) include it, so every branch runs.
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
        // Only variable id 4 is accepted; any other id sets nothing and returns false, and a value
        // that is not a WallpaperListFragment fails the cast.
        if (4 == variableId) {
            setViewModel((WallpaperListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperListFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks the fragment itself as changed, so the next bind re-reads the adapter and
            // listeners as well as viewState.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the viewState registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeFragmentViewState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentViewState(androidx.databinding.ObservableInt FragmentViewState, int fieldId) {
        // Returning true reports the change so a rebind is requested; only field id 0 sets the
        // viewState bit.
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
        // Taking a snapshot and resetting under the lock means a change that arrives during the
        // bind sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentViewStateGet = 0;
        WallpaperAdapter fragmentAdapter = null;
        WallpaperListFragment fragment = this.viewModel;
        androidx.databinding.ObservableInt fragmentViewState = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is read only when the fragment changed or everything was invalidated; on
            // a viewState-only change it stays null but is not applied either.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read fragment.adapter
                    fragmentAdapter = (((dirtyFlags & 0x6L) != 0) && (fragment != null)) ? fragment.adapter : null;
            }
                // read fragment.viewState
            fragmentViewState = (fragment != null) ? fragment.viewState : null;
            // Re-registering slot 0 on the current viewState keeps later changes reaching
            // onFieldChange; passing null ends the previous observation.
            updateRegistration(0, fragmentViewState);


            // A null fragment or viewState leaves the state value at 0.
            if (fragmentViewState != null) {
                    // read fragment.viewState.get()
                fragmentViewStateGet = fragmentViewState.get();
            }
        }
        if ((0x7L & dirtyFlags) != 0) {

            // Example: after a viewState change dirtyFlags is 0x1, so 0x7 & 0x1 is nonzero and
            // this runs, while 0x6 & 0x1 is zero and the listener and adapter block is skipped.
            com.tortazo.databinding.BindData.autoFinish(this.refreshLayout, fragmentViewStateGet);
        }
        if ((0x6L & dirtyFlags) != 0) {

            com.tortazo.databinding.BindData.onRefreshListener(this.refreshLayout, fragment);
            com.tortazo.databinding.BindData.onRefreshLoadMoreListener(this.refreshLayout, fragment);
            // With a null fragment the recycler view receives a null adapter.
            this.recyclerView.setAdapter(fragmentAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.viewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
