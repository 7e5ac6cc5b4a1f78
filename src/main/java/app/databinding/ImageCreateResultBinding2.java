/*
 * Binds an ImageCreateResult model to a screen with a back button, title, image view and button
 * group, redrawing through a dirty-flag bitmask. Setting the model marks bit 0x2, a change in its
 * observable bitmap field marks 0x1, and invalidateAll marks 0x4. executeBindings takes and clears
 * these bits under the lock, then applies the margin, click handlers and bitmap according to which
 * bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageCreateResultBinding2 extends ImageCreateResultBinding  {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.widget.LinearLayout buttonGroup;

    public ImageCreateResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into an array that the next constructor reads by
        // fixed position: 0 root, 1 image, 2 back button, 3 title, 4 button group.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImageCreateResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.backButton.setTag(null);
        this.buttonGroup = (android.widget.LinearLayout) bindings[4];
        this.buttonGroup.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag value with 0x4, which every mask in
        // executeBindings includes, so the first bind runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setImageCreateResult((com.zaldelix.wallpaper.ui.activities.ImageCreateResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageCreateResult(@Nullable com.zaldelix.wallpaper.ui.activities.ImageCreateResult imageCreateResult) {
        this.imageCreateResult = imageCreateResult;
        synchronized(this) {
            // Bit 0x2 makes the next bind re-read the model and its bitmap and reattach click
            // handlers, but it leaves the status bar margin alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBitmapChanged((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    public final boolean onBitmapChanged(androidx.databinding.ObservableField<android.graphics.Bitmap> bitmap, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false and cause no rebind.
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
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap bitmapGet = null;
        com.zaldelix.wallpaper.ui.activities.ImageCreateResult imageCreateResult = this.imageCreateResult;
        androidx.databinding.ObservableField<android.graphics.Bitmap> bitmap = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (imageCreateResult != null) {
                    // read imageCreateResult.bitmap
                    bitmap = imageCreateResult.bitmap;
                }
                // Runs even for a null field, so a listener on a previous model's field is
                // released.
                updateRegistration(0, bitmap);


                if (bitmap != null) {
                    // read imageCreateResult.bitmap.get()
                    bitmapGet = bitmap.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidate sets 0x4, so the status bar margin is applied once rather
            // than on each model or bitmap change.
            com.tortazo.databinding.BindData.setTopMargin(this.backButton, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backButton, imageCreateResult, 0);
            com.tortazo.databinding.BindData.bindClick(this.buttonGroup, imageCreateResult, 2);
            com.tortazo.databinding.BindData.bindClick(this.titleText, imageCreateResult, 1);
        }
        // Example: a new bitmap sets only 0x1, so the pass skips the margin and click blocks and
        // only calls setImageBitmap; a null model or field passes null here.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView.setImageBitmap(bitmapGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageCreateResult.bitmap
        flag 1 (0x2L): imageCreateResult
        flag 2 (0x4L): null
    flag mapping end*/
}
