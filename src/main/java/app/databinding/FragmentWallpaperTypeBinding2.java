/*
 * Wires a WallpaperTypeFragment to a tab list and a pager. setFragment marks the fragment dirty,
 * and the fragment's selectedIndex ObservableInt is watched as local field 0, so a change to it
 * also marks the binding dirty. A pass caused only by an index change moves the pager and leaves
 * both adapters alone. A new fragment or a full rebind reattaches both adapters and then sets the
 * page.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ViewPager;

import app.create.WallpaperTypeFragment;

/**
 * Binding for fragment_wallpaper_type: the type tabs (typeAdapter), the pager of lists
 * (pagerAdapter) and the selected page (selectedIndex). Dirty bits: 0x1 selectedIndex, 0x2
 * fragment, 0x4 full rebind.
 */
public class FragmentWallpaperTypeBinding2 extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView typeList;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Assigning this field directly schedules no rebind; only setFragment marks it dirty.
     */
    @Bindable
    public WallpaperTypeFragment fragment;

    public FragmentWallpaperTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root, 1 type list, 2 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWallpaperTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes fragment.selectedIndex.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeList = (RecyclerView) bindings[1];
        this.typeList.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass sets both adapters and the page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is harmless here, because 0x4 already forces every
                // write.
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
        // 4 is the variable id for the fragment; any other id returns false.
        if (4 == variableId) {
            setFragment((WallpaperTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable WallpaperTypeFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 passed to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSelectedIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentSelectedIndex(ObservableInt FragmentSelectedIndex, int fieldId) {
        // fieldId 0 is what a whole-value change such as ObservableInt.set reports; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so an index change during this pass marks a new bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        WallpaperTypeFragment fragment = this.fragment;
        ObservableInt fragmentSelectedIndex = null;
        int fragmentSelectedIndexGet = 0;
        app.adapter.TableAdapter fragmentTypeAdapter = null;
        com.tortazo.databinding.ui.ViewPagerAdapter fragmentPagerAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (fragment != null) {
                // read fragment.selectedIndex
                fragmentSelectedIndex = fragment.selectedIndex;
            }
            // Runs even when the index is null: the listener moves to the current ObservableInt,
            // so a replaced fragment's index stops marking this binding dirty.
            updateRegistration(0, fragmentSelectedIndex);
            // A null fragment or index leaves the page at 0.
            if (fragmentSelectedIndex != null) {
                // read fragment.selectedIndex.get()
                fragmentSelectedIndexGet = fragmentSelectedIndex.get();
            }
            // Adapters are read only when bit 0x2 or 0x4 is set. On a pass caused only by the
            // index (0x1) they stay null, and the 0x6 guard below keeps those nulls from being
            // written.
            if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
                // read fragment.typeAdapter
                fragmentTypeAdapter = fragment.typeAdapter;
                // read fragment.pagerAdapter
                fragmentPagerAdapter = fragment.pagerAdapter;
            }
        }
        // The adapters are set before the page, so a full rebind can select a page that exists.
        if ((dirtyFlags & 0x6L) != 0) {
            this.typeList.setAdapter(fragmentTypeAdapter);
            this.viewPager.setAdapter(fragmentPagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass. For example, setting selectedIndex to 2 sets only 0x1, so this
            // call with 2 is the only view update.
            BindData.setPage(this.viewPager, fragmentSelectedIndexGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.selectedIndex
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
