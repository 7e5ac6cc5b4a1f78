/*
 * Binds a five-view item layout to one SelectDialog model. The model's url feeds an image load,
 * and the model itself becomes the click target of three views. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later consumes those bits under a
 * lock and pushes values to the views. No observable fields are watched, so only those two calls
 * cause a refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.ShapeImageView;
import com.tortazo.image.BindUtil;

import app.dialog.SelectDialog;

public class ImageItemBindingImpl extends SelectDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ShapeImageView shapeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five bound views into an array whose indices match the casts in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.shapeImage = (ShapeImageView) bindings[2];
        this.shapeImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests, so every view is rebound.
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
        if (3 == variableId) {
            setModel((SelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model change; if invalidateAll's 0x2 is still pending, the flags
            // become 0x3, and both bits pass the same mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change made
        // while views are being updated sets fresh bits and gets its own later pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelUrl = null;
        SelectDialog model = this.mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, modelUrl stays null, but the three click bindings still receive
            // the null model.
            if (model != null) {
                // read model.url
                modelUrl = model.url;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindData.bindClick(this.imageView, model, 0);
            BindUtil.loadImage(this.shapeImage, modelUrl);
            BindData.bindClick(this.titleText, model, 1);
            BindData.bindClick(this.actionText, model, 2);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
