/*
 * Concrete binding that wires a FirstActivity to a ConstraintLayout root, an ImageView, a title
 * TextView and a ViewPager2. Setting the activity, or a change to its observable pageState, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those flags
 * under a lock and updates only the views whose bits are set. The constructor finds four views
 * with mapBindings and calls invalidateAll, so the first pass applies every binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.FirstActivity;
import com.tortazo.databinding.BindData;

public class FirstActivityBinding extends ActivityFirstBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  // bit 0x1: activity.index changed, bit 0x2: activity set, bit 0x4: invalidate all
  public long mDirtyFlags = -1L;

  public FirstActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the size of the bindings array, and the other constructor reads slots 0 through 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FirstActivityBinding(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    // The 1 is the count of observable slots, matching slot 0 that executeBindings registers for
    // pageState.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
    );
    this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleText.setTag(null);
    this.viewPager.setTag(null);
    // Lets a later lookup from the root view find this binding again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, because 0x4 alone passes every mask test in executeBindings
      // (0x7, 0x6 and 0x4).
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings swaps the flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is known, and any other id returns false. A value of the wrong type fails on the
    // cast.
    if (1 == variableId) {
      setFirstActivity((FirstActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstActivity(@Nullable FirstActivity Activity) {
    this.firstActivity = Activity;
    synchronized (this) {
      // 0x2 makes the next pass reread the click bindings, adapter and callback as well as
      // pageState.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the pageState, is tracked, and every other id returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0:
        return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeIndex(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
    switch (fieldId) {
      // Returning true makes the base class schedule a rebind.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags in one locked step means a change during the pass sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt activityIndex = null;
    com.tortazo.databinding.ui.ViewPager2Adapter activityPagerAdapter = null;
    int activityIndexGet = 0;
    androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback activityPageChangeCallback = null;
    com.zaldelix.wallpaper.ui.activities.FirstActivity activity = firstActivity;

    if ((dirtyFlags & 0x7L) != 0) {



        if (activity != null) {
          // read activity.pageState
          activityIndex = activity.pageState;
        }
        // Runs on every matching pass, so a new activity's pageState replaces the old listener,
        // and null drops it.
        updateRegistration(0, activityIndex);


        if (activityIndex != null) {
          // read activity.pageState.get()
          activityIndexGet = activityIndex.get();
        }
    }
    // Example: after only a pageState change, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the
    // clicks, adapter and callback stay as they are.
    if ((dirtyFlags & 0x6L) != 0) {



        // Both views bind to the same activity and are told apart by the trailing 0 and 1.
        BindData.bindClick(mboundView2, activity, 0);
        BindData.bindClick(titleText, activity, 1);

        if (activity != null) {
          // read activity.pagerAdapter
          activityPagerAdapter = activity.pagerAdapter;
          // read activity.pageChangeCallback
          activityPageChangeCallback = activity.pageChangeCallback;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null activity, the adapter and callback are passed as null.
      this.viewPager.setAdapter(activityPagerAdapter);
      com.tortazo.databinding.BindData.setPageChangeListener(this.viewPager, activityPageChangeCallback);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs only on a full invalidate, because nothing else sets 0x4.
      this.viewPager.setOffscreenPageLimit(3);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // activityIndexGet stays 0 when the activity or its pageState is null.
      this.viewPager.setOrientation(activityIndexGet);
    }
  }
}
