/*
 * Binds an Image to a list-item layout, loading image.path into thumbnail and choosing checkIcon's
 * drawable from image.selected. No observable fields are registered, so only setImage (bit 0x1)
 * and invalidateAll (bit 0x2) mark work. executeBindings refreshes both views whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.model.Image;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.image.BindUtil;

public class ItemImageBinding extends AdapterImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final ImageView checkIcon;
  public long mDirtyFlags = -1L;

  public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares zero local observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thumbnail = (ImageView) bindings[1];
    this.thumbnail.setTag(null);
    this.checkIcon = (ImageView) bindings[2];
    this.checkIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 passes the 0x3 mask, so the views are bound even before setImage, with a null path and
      // the unselected icon.
      mDirtyFlags = 0x2L;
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
    // Only variable id 2 maps to the image; other ids return false.
    if (2 == variableId) {
      setImage((Image) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setImage(@Nullable Image Image) {
    // The field is written before the bit is set and the rebind requested, so the next
    // executeBindings reads the new image.
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so a setImage arriving mid-pass schedules
      // another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = null;
    boolean imageChecked = false;
    com.zaldelix.wallpaper.model.Image image = this.mImage;
    int checkedIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (image != null) {
          // read image.selected
          imageChecked = image.selected;
          // read image.path
          imageUrl = image.path;
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(imageChecked) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read imageChecked ? R.mipmap.check : R.drawable.photo_unselect
      checkedIcon = ((imageChecked) ? (R.mipmap.check
    ) : (R.drawable.photo_unselect));
    }
    // checkedIcon is R.mipmap.check when image.selected is true and R.drawable.photo_unselect
    // otherwise, including when image is null; in that case imageUrl also stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindUtil.loadImage(this.thumbnail, imageUrl, null);
      BindData.bindSrc(this.checkIcon, checkedIcon);
    }
  }
}
