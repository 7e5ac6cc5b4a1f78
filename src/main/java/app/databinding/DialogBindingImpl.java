/*
 * Binds a PrivacyDialog model to a dialog layout. The message text comes from the model's
 * observable agreementText, and the two buttons are wired through BindData.bindClick with indexes
 * 0 and 1. Three dirty bits drive the work: bit 0 when the observed field changes, bit 1 when
 * setModel replaces the model, and bit 2 for invalidate-all. Each pass that sees any of these bits
 * registers the listener again on the current model's agreementText. A new model's field is
 * therefore watched and the old one dropped. The link movement method is set only on a full
 * invalidate. Button clicks are bound again only on a model change or a full invalidate.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;

public class DialogBindingImpl extends DialogAuthorityBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps R.id.title to slot 4, so mapBindings stores that view there and the constructor
		// passes it to the superclass.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.title, 4);
	}

	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;
	@NonNull
	public final android.widget.TextView message;
	@NonNull
	public final android.widget.TextView leftButton;
	@NonNull
	public final android.widget.TextView rightButton;
	// status: bit 0 = dialogText changed, bit 1 = model changed, bit 2 = invalidate all

	public long mDirtyFlags = -1L;

	public DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// Five slots: 0 to 3 are the tagged views and 4 is the title view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		// One local field: slot 0 is the agreementText observable that executeBindings registers
		// through updateRegistration(0, ...).
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[4]
			);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		this.message = (android.widget.TextView) bindings[1];
		this.message.setTag(null);
		this.leftButton = (android.widget.TextView) bindings[2];
		this.leftButton.setTag(null);
		this.rightButton = (android.widget.TextView) bindings[3];
		this.rightButton.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 2 alone passes the 0x7, 0x4 and 0x6 masks, so every write in executeBindings
				// runs.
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
		// Only id 3 is accepted; any other id returns false.
		if (3 == variableId) {
			setModel((app.dialog.PrivacyDialog) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable app.dialog.PrivacyDialog model) {
		this.mModel = model;
		synchronized(this) {
			// Bit 1 makes the next pass read agreementText again, register on it and bind the
			// buttons again.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the registration made in executeBindings, so the object is that
				// model's agreementText.
				return onChangeDialogText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeDialogText(androidx.databinding.ObservableField<android.text.SpannableString> ModelDialogText, int fieldId) {
		// ObservableField.set notifies with property id 0, which sets bit 0. Returning true lets
		// the base class request a rebind.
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
		// Field
		androidx.databinding.ObservableField<android.text.SpannableString> modelDialogText = null;
		app.dialog.PrivacyDialog model = this.mModel;
		android.text.SpannableString modelDialogTextGetModel = null;

		if ((dirtyFlags & 0x7L) != 0) {
			// read model != null
			if (model != null) {
				// read model.agreementText
				modelDialogText = model.agreementText;
			}

			// When model is null, modelDialogText is null and the listener on any earlier field is
			// removed.
			updateRegistration(0, modelDialogText);

			if (modelDialogText != null) {
				// read model.agreementText.get()
				modelDialogTextGetModel = modelDialogText.get();
			}
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// LinkMovementMethod makes clickable spans in the SpannableString respond to taps. The
			// 0x4 mask means this runs only on a full invalidate.
			this.message.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// For example, dirty 0x1 (field set) updates the text only, because 0x1 & 0x6 is 0 and
			// the button step is skipped.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, modelDialogTextGetModel);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// Runs for bits 1 or 2. A null model is passed on if none was set.
			com.tortazo.databinding.BindData.bindClick(this.leftButton, model, 0);
			com.tortazo.databinding.BindData.bindClick(this.rightButton, model, 1);
		}
	}
}
