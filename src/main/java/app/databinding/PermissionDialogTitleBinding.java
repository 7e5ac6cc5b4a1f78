/*
 * Shows the text of the model's content field in the message view and sends agree and refuse
 * clicks to the model. A three-bit dirty word, guarded by the binding's monitor, tracks what
 * changed: 0x1 when the observed content changes, 0x2 when setModel runs, 0x4 from invalidateAll.
 * setModel and onFieldChange set bits and request rebinds; executeBindings then reads and clears
 * the word, re-registers the content observer and updates only the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.kuqi.cmcm.R;

import app.dialog.PermissionDialog;

public class PermissionDialogTitleBinding extends PermissionDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title view is located by id; no binding below touches it.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public SecondClickListener mModelRefuseAndroidViewViewOnClickListener;
    public FirstClickListener mModelAgreeAndroidViewViewOnClickListener;

    public PermissionDialogTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PermissionDialogTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, model.content. Slot order: 1 message, 2 agree, 3 refuse, 4 title
        // mapped from R.id.tv_title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.refuseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.agreeButton.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first executeBindings fills the message text and attaches both
        // listeners.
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
        if (3 == variableId) {
            setModel((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PermissionDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 makes the next pass re-read content and rebuild both listeners;
            // notifyPropertyChanged(3) tells this binding's observers that the model property
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content ObservableField registered in executeBindings.
                return onChangeDialogText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDialogText(ObservableField<java.lang.String> ModelDialogText, int fieldId) {
        // ObservableField reports a value change with field id 0; any other id is ignored and no
        // rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentDialogText = null;
        ObservableField<java.lang.String> modelContent = null;
        PermissionDialog model = mModel;
        SecondClickListener modelRefuseAndroidViewViewOnClickListener = null;
        FirstClickListener modelAgreeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.content
                    modelContent = model.content;
                }
                // Moves the observer of local field 0 to the current content field, or drops it
                // when the model or its content is null, so a replaced model's old field stops
                // triggering rebinds.
                updateRegistration(0, modelContent);


                if (modelContent != null) {
                    modelContentDialogText = modelContent.get();
                }
        }
        // A content change alone skips this: with dirty 0x1, 0x1 & 0x6 is 0 and the listeners stay
        // as they are, while 0x1 & 0x7 is nonzero and the text still updates.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model::onRefuseClick
                    modelRefuseAndroidViewViewOnClickListener = (((mModelRefuseAndroidViewViewOnClickListener == null) ? (mModelRefuseAndroidViewViewOnClickListener = new SecondClickListener()) : mModelRefuseAndroidViewViewOnClickListener).setValue(model));
                    // read model::onAgreeClick
                    modelAgreeAndroidViewViewOnClickListener = (((mModelAgreeAndroidViewViewOnClickListener == null) ? (mModelAgreeAndroidViewViewOnClickListener = new FirstClickListener()) : mModelAgreeAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both locals stay null, so the buttons lose their click listeners.
            this.refuseButton.setOnClickListener(modelRefuseAndroidViewViewOnClickListener);
            this.agreeButton.setOnClickListener(modelAgreeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelContentDialogText);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        public PermissionDialog value;
        public FirstClickListener setValue(PermissionDialog value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener
            // instead of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null model, so value is set before this listener
            // is ever attached.
            this.value.onAgreeClick(arg0); 
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public PermissionDialog value;
        public SecondClickListener setValue(PermissionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefuseClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
