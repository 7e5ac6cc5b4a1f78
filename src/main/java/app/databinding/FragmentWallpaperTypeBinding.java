/*
 * Binds a WallpaperType to a fragment layout: its observable title goes into titleView, its
 * adapter into typeList, a click binding onto iconView, and a status-bar top margin onto
 * rootLayout. Changes are tracked as bits in mDirtyFlags: 0x1 when the title field notifies, 0x2
 * when setWallpaperType runs, and 0x4 on invalidateAll. Setters and the field callback only set
 * bits and request a rebind. executeBindings then takes and clears the bits under the lock and
 * updates just the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.ui.activities.WallpaperType;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.screen.ScreenManager;

public class FragmentWallpaperTypeBinding extends WallpaperTypeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout3;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final RecyclerView typeList;
  public long mDirtyFlags = -1L;

  public FragmentWallpaperTypeBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    // mapBindings gathers the layout's five views into an array, which the next constructor reads
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentWallpaperTypeBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    // Declares one local observable slot, used for the title field; the FrameLayout at index 1 is
    // passed to the superclass.
    super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
    );
    this.rootLayout3 = (LinearLayout) bindings[0];
    this.rootLayout3.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.typeList = (RecyclerView) bindings[4];
    this.typeList.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 4 instead of OR-ing replaces any pending bits. 0x4 alone still passes every mask
      // in executeBindings (0x7, 0x6, 0x4), so all views are refreshed, including the margin.
      mDirtyFlags = 4;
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
    // Variable id 1 is the only id this layout accepts; any other id returns false and leaves the
    // binding unchanged.
    if (1 == variableId) {
      setWallpaperType((WallpaperType) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWallpaperType(@Nullable WallpaperType WallpaperType) {
    this.wallpaperType = WallpaperType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNameChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onNameChanged(ObservableField<String> NameObservableField, int fieldId) {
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
      // Copying and then clearing inside the lock means a setter called during the rest of this
      // pass leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nameString = null;
    ObservableField<java.lang.String> name = null;
    com.zaldelix.wallpaper.ui.activities.WallpaperType WallpaperType = wallpaperType;
    app.adapter.WallpaperAdapter adapter = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (WallpaperType != null) {
          // read wallpaperType.title
          name = WallpaperType.title;
        }
        // Re-registers slot 0 on the current title field on each pass, so after a new
        // WallpaperType is set, its title rather than the old one drives onFieldChange.
        updateRegistration(0, name);


        if (name != null) {
          // read wallpaperType.title.get()
          nameString = name.get();
        }
        if ((dirtyFlags & 0x6L) != 0 && WallpaperType != null) {
          // read wallpaperType.adapter
          adapter = WallpaperType.adapter;
        }
    }
    // Example: after setWallpaperType only 0x2 is set, so the title, adapter and click are
    // refreshed and the margin is skipped. After a title notification only 0x1 is set, which
    // passes 0x7 but not 0x6, so only the text changes.
    if ((dirtyFlags & 0x6L) != 0) {
      BindData.bindClick(this.iconView, WallpaperType, 0);
      this.typeList.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, nameString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      BindData.setTopMargin(this.rootLayout, ScreenManager.getStatusBarHeight());
    }
  }
}
