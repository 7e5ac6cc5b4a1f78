/*
 * Fills a row from a UserCenterItem: the left image gets leftIcon, the text gets title and the
 * right icon gets rightIcon. The constructor clears the tags on the four mapped views and calls
 * invalidateAll, so a first pass runs. setItem and invalidateAll set bits in mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits together and writes the views only if
 * 0x1 or 0x2 was set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public
class ImageItemBinding extends AdapterNatureMyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray SPARSE_INT_ARRAY = null;

    /**
     * Bit 0x1 means the item changed and 0x2 means everything must be rebound. The starting -1 is
     * replaced by 0x2 during construction.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final android.widget.TextView mboundView2;

    @NonNull
    public final android.widget.ImageView rightIcon;

    /**
     * mapBindings returns four views. The other constructor casts them by index: 0 root, 1 left
     * image, 2 title, 3 right icon.
     */
    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        INCLUDES,
                        SPARSE_INT_ARRAY
                )
        );
    }

    public
    ImageItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] args
    ) {
        // args[1], the left ImageView, is handed to the superclass.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) args[1]
        );

        imageView.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) args[0];
        mboundView0.setTag(null);
        mboundView2 = (android.widget.TextView) args[2];
        mboundView2.setTag(null);
        rightIcon = (android.widget.ImageView) args[3];
        rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id setItem reports, and any other id returns false so
        // the caller knows nothing was stored.
        if (2 == variableId) {
            setItem((app.model.UserCenterConfig.UserCenterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable app.model.UserCenterConfig.UserCenterItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing drops a pending 0x1, which loses nothing because
        // executeBindings tests both bits together.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change returns false and none triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a concurrent setItem sets a fresh
        // bit for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLeftIcon = null;
        java.lang.String itemRightIcon = null;
        java.lang.String itemTitle = null;
        app.model.UserCenterConfig.UserCenterItem item = this.mItem;

        // After setItem the flags are 0x1 and after invalidateAll they are 0x2; either makes the
        // 0x3 mask nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and those nulls are still passed to
                // the views below.
                if (item != null) {
                    // read item.leftIcon
                    itemLeftIcon = item.leftIcon;
                    // read item.rightIcon
                    itemRightIcon = item.rightIcon;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.image.BindUtil.loadImage(this.imageView, itemLeftIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.rightIcon, itemRightIcon);
        }
    }
}
