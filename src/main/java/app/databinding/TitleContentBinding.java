/*
 * Binds a dialog layout's cancel and confirm text views to a CancelDialog view model. Setting the
 * model marks bit 0x1 dirty and requests a rebind; executeBindings then wraps the model in two
 * reusable OnClickListener objects that forward clicks to its onConfirmClick and onCancelClick.
 * Bit 0x2 stands for a full invalidate. No observable fields are watched, so only setViewModel and
 * invalidateAll lead to a new bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuqi.cmcm.R;

import app.dialog.CancelDialog;

public class TitleContentBinding extends DialogCancelRightBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views without expressions are found by ID into slots 3 and 4 of the bindings
        // array, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listeners
    public ConfirmClickListenerImpl mViewModelConfirmClickAndroidViewViewOnClickListener;
    public CancelClickListenerImpl mViewModelCancelClickAndroidViewViewOnClickListener;

    public TitleContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, two text views at 1 and 2, and the ID-mapped title and
        // content views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TitleContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // cancelText and confirmText are assigned by the superclass from the array entries passed
        // above.
        this.cancelText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes it,
                // so the listeners are rebound.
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
        // Only variable id 3 is accepted; any other id returns false, and a value that is not a
        // CancelDialog fails the cast.
        if (3 == variableId) {
            setViewModel((CancelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a model set during the bind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelDialog viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelConfirmClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener objects are created once, kept in fields, and only have their model
                // swapped on later binds; with a null model both local listeners stay null, so the
                // block below clears click handling on both views.
                if (viewModel != null) {
                    // read viewModel::onConfirmClick
                    viewModelConfirmClickAndroidViewViewOnClickListener = (((mViewModelConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelConfirmClickAndroidViewViewOnClickListener = new ConfirmClickListenerImpl()) : mViewModelConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onCancelClick
                    viewModelCancelClickAndroidViewViewOnClickListener = (((mViewModelCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelCancelClickAndroidViewViewOnClickListener = new CancelClickListenerImpl()) : mViewModelCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((0x3L & dirtyFlags) != 0) {

            // Each text view receives the listener that matches its action: cancel forwards to
            // onCancelClick and confirm forwards to onConfirmClick.
            this.cancelText.setOnClickListener(viewModelCancelClickAndroidViewViewOnClickListener);
            this.confirmText.setOnClickListener(viewModelConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListenerImpl implements android.view.View.OnClickListener{
        public CancelDialog value;
        public ConfirmClickListenerImpl setValue(CancelDialog value) {
            this.value = value;
            // A null model yields no listener, so the view is left without one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model from the latest setValue; because the
            // instance is reused across binds, it always calls the current model.
            this.value.onConfirmClick(arg0); 
        }
    }
    public static class CancelClickListenerImpl implements android.view.View.OnClickListener{
        public CancelDialog value;
        public CancelClickListenerImpl setValue(CancelDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same scheme as the confirm listener, calling onCancelClick instead.
            this.value.onCancelClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
