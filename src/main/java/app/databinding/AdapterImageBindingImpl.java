/*
 * Shows a Category in a four-view item layout: it loads the image into the shape image view, puts
 * the name in the label and shows or hides the fourth view by the selected flag. setAiCreate and
 * setVariable store the category, set dirty bit 0 and request a rebind. executeBindings later
 * takes the dirty bits and clears them under the object lock, then writes the views. The
 * constructor calls invalidateAll, so the first pass writes every view even if no category was
 * set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterImageBindingImpl extends AdapterAiCreateBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	public final android.widget.FrameLayout container;
	@NonNull
	public final com.tortazo.databinding.widget.ShapeImageView image;
	@NonNull
	public final android.widget.TextView label;
	@NonNull
	public final android.widget.ImageView mboundView3;
	// status: bit 0 = aiCreate changed, bit 1 = invalidate all

	public long mDirtyFlags = -1L;

	public AdapterImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// mapBindings fills a 4-slot array whose indexes 0 to 3 the next constructor casts to the
		// four views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public AdapterImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.container = (android.widget.FrameLayout) bindings[0];
		this.container.setTag(null);
		this.image = (com.tortazo.databinding.widget.ShapeImageView) bindings[1];
		this.image.setTag(null);
		this.label = (android.widget.TextView) bindings[2];
		this.label.setTag(null);
		this.mboundView3 = (android.widget.ImageView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		// Sets bit 1, which passes the 0x3 mask in executeBindings, so all three view writes run
		// on the first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs because bit 1 alone already triggers every write, so a
				// pending bit 0 adds nothing.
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
		// Id 2 is the only variable accepted here; any other id returns false. A non-Category
		// value makes the cast throw ClassCastException.
		if (2 == variableId) {
			setAiCreate((app.api2.Category) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAiCreate(@Nullable app.api2.Category aiCreate) {
		this.aiCreate = aiCreate;
		synchronized(this) {
			// OR keeps an invalidate bit that may still be pending.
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
			// Taking and zeroing the flags under the lock means a setter that runs during this
			// pass sets a fresh bit and gets another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Field
		java.lang.String aiCreateName = null;
		java.lang.String aiCreateImage = null;
		boolean aiCreateSelected = false;
		app.api2.Category aiCreate = this.aiCreate;

		// Mask 0x3 matches either bit. With a null aiCreate the defaults (null, null, false) flow
		// on, so the image loads null, the label clears and the marker hides.
		if ((dirtyFlags & 0x3L) != 0) {
			// read aiCreate != null
			if (aiCreate != null) {
				// read aiCreate.image
				aiCreateImage = aiCreate.image;
				// read aiCreate.name
				aiCreateName = aiCreate.name;
				// read aiCreate.selected
				aiCreateSelected = aiCreate.selected;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			com.tortazo.image.BindUtil.loadImage(this.image, aiCreateImage, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, aiCreateName);
			// For example, selected true gives VISIBLE and false gives GONE, which takes no layout
			// space.
			this.mboundView3.setVisibility(aiCreateSelected ? android.view.View.VISIBLE : android.view.View.GONE);
		}
	}
}
