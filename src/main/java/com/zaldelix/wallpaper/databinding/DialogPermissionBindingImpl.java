/*
 * Concrete binding for the permission dialog. It fills tvContent from the dialog's observable text
 * and wires tvAgree and tvRefuse to the dialog's agree and refuse methods. Three bits of
 * mDirtyFlags drive the work: 0x1 when the observed text changes, 0x2 when setDialog runs and 0x4
 * for a full invalidation. setDialog and onChangeDialogText only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, updates only the views whose inputs
 * changed, and re-points the text observation at the current dialog's field.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle is found by id, in slot 4. No expression uses it, so its tag is not cleared
        // below.
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mDialogAgreeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mDialogRefuseAndroidViewViewOnClickListener;

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 tvContent, 2 tvRefuse, 3 tvAgree and 4 tvTitle. The
        // constructor below reorders them into the base's agree, content, refuse, title order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot, index 0, is used to observe dialog.text.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgree.setTag(null);
        this.tvContent.setTag(null);
        this.tvRefuse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks everything dirty, and every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDialog((com.zaldelix.wallpaper.ui.dialogs.PermissionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.zaldelix.wallpaper.ui.dialogs.PermissionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // 0x2 makes executeBindings re-read dialog.text and rebuild both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dialog.text registration made in executeBindings. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeDialogText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogText(androidx.databinding.ObservableField<java.lang.String> Dialog_text, int fieldId) {
        // Only fieldId 0 marks the text dirty as 0x1. Returning true tells the base class a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogTextGet = null;
        com.zaldelix.wallpaper.ui.dialogs.PermissionDialog dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> dialogText = null;
        OnClickListenerImpl dialogAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogRefuseAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x7L) != 0) {


            if (dialog != null) {
                // read dialog.text
                dialogText = dialog.text;
            }
            // This runs even when dialogText is null, which drops the observation of a previous
            // dialog's text. With a new dialog it moves slot 0 to that dialog's field.
            updateRegistration(0, dialogText);


            // A text-only change skips this block: with flags 0x1, 0x1 & 0x6 is 0, so the
            // listeners stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if (dialog != null) {
                    {
                        // The stub is created on first use and reused across rebinds, and only its
                        // target dialog is replaced.
                        dialogAgreeAndroidViewViewOnClickListener = (((mDialogAgreeAndroidViewViewOnClickListener == null) ? (mDialogAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogAgreeAndroidViewViewOnClickListener).setValue(dialog));
                    }
                    {
                        dialogRefuseAndroidViewViewOnClickListener = (((mDialogRefuseAndroidViewViewOnClickListener == null) ? (mDialogRefuseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogRefuseAndroidViewViewOnClickListener).setValue(dialog));
                    }
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (dialogText != null) {
                    // read dialog.text.get()
                    dialogTextGet = dialogText.get();
                }
            }
        }
        // With a null dialog both locals stay null, so tvAgree and tvRefuse get a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvAgree.setOnClickListener(dialogAgreeAndroidViewViewOnClickListener);
            this.tvRefuse.setOnClickListener(dialogRefuseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null dialog or null text leaves dialogTextGet null, and that null is what is
            // passed to setText for tvContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dialogTextGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zaldelix.wallpaper.ui.dialogs.PermissionDialog value;

        /**
         * Returns null instead of itself when given null, so the result can be assigned directly
         * as a listener.
         */
        public OnClickListenerImpl setValue(com.zaldelix.wallpaper.ui.dialogs.PermissionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the dialog last passed to setValue.
            this.value.agree(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.zaldelix.wallpaper.ui.dialogs.PermissionDialog value;

        public OnClickListenerImpl1 setValue(com.zaldelix.wallpaper.ui.dialogs.PermissionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.refuse(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
