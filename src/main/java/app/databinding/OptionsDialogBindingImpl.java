/*
 * Binds a four-view dialog layout to two variables: a handler that becomes the click target of the
 * confirm and cancel texts, and a state info whose message becomes the title text. Each setter
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits and
 * updates only the views whose inputs changed, while bit 0x4 forces both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;

import app.api2.StateInfo;
import app.dialog.UpdateDialog;

public class OptionsDialogBindingImpl extends UpdateDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;

    public OptionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four bound views in the order cast below: linear layout, title,
        // confirm, cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OptionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        this.cancelText = (TextView) bindings[3];
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x6 and 0x5 masks, so a full invalidation refreshes
                // the title and both click bindings.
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
        // Handles variable ids 3 (handler) and 2 (dialog info); any other id returns false, so the
        // caller knows the value was not applied.
        if (3 == variableId) {
            setHandler((UpdateDialog) variable);
        }
        else if (2 == variableId) {
            setDialogInfo((StateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable UpdateDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDialogInfo(@Nullable StateInfo DialogInfo) {
        this.mDialogInfo = DialogInfo;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so a dialog info change rewrites the title
            // and leaves the click bindings untouched.
            mDirtyFlags |= 0x2L;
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
        // The flags are read and reset under the lock the setters use, so a change that arrives
        // mid-bind sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateDialog handler = mHandler;
        StateInfo dialogInfo = mDialogInfo;
        String dialogInfoMessage = null;

        // Mask 0x6 means dialog info changed or full rebind: after only setHandler the flags are
        // 0x1, 0x1 & 0x6 is 0, and the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null dialogInfo leaves dialogInfoMessage null, and that null is still passed
                // to setText.
                if (dialogInfo != null) {
                    // read dialogInfo.message
                    dialogInfoMessage = dialogInfo.message;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dialogInfoMessage);
        }
        // Mask 0x5 means handler changed or full rebind; the handler, even if null, is bound with
        // index 1 for confirm and 0 for cancel.
        if ((dirtyFlags & 0x5L) != 0) {

            BindData.bindClick(this.confirmText, handler, 1);
            BindData.bindClick(this.cancelText, handler, 0);
        }
    }
    // bit 0x1: handler changed, bit 0x2: dialogInfo changed, bit 0x4: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
