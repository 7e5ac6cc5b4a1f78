/*
 * Binds an activity My object to a ConstraintLayout root. The image view in slot 2 gets a click
 * binding to that object, and the container gets a top margin equal to the status bar height.
 * Setting My marks bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock, then runs each binding whose bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kuqi.cmcm.R;

public class MyBinding extends ActivityMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The head view has an id but no binding tag, so mapBindings finds it by id and stores it
        // in slot 3 of the four-slot array.
        sViewsWithIds.put(R.id.head, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public MyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (head) and slot 1 (container) go to the superclass constructor in that order.
        // Slot 0 is the root and slot 2 the clickable image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 runs both bindings on the next pass, whether or not My was set.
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
        // Only id 1 is accepted. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setMy((com.zaldelix.wallpaper.ui.activities.My) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMy(@Nullable com.zaldelix.wallpaper.ui.activities.My My) {
        this.my = My;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.My my = this.my;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so a new My object or a full refresh rebinds the click, passing
            // 0 as the third argument.
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, my, 0);
        }
        // Only bit 0x2 applies here because the margin does not depend on My. setMy alone (flags
        // 0x1) skips it, while invalidateAll (0x2) reapplies it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tortazo.databinding.BindData.setTopMargin(this.container, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): My
        flag 1 (0x2L): null
    flag mapping end*/
}
