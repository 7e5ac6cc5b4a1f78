/*
 * Shows a MainModel.Category in a container with an image and a label: it loads the image URL
 * through BindUtil.loadImage and puts the title in the label. setItem and setVariable store the
 * item, set dirty bit 0 and request a rebind. executeBindings takes and clears the flags under the
 * lock, then writes both views whenever either the item bit or the invalidate bit is set. The
 * constructor's invalidateAll makes sure the first pass runs.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.wallpaper.api.models.MainModel;

public class AdapterMainBindingImpl extends AdapterMainBinding {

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
	public final com.tortazo.databinding.widget.ShapeViewGroup container;
	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final android.widget.TextView label;
	// status: bit 0 = item changed, bit 1 = invalidate all

	public long mDirtyFlags = -1L;

	public AdapterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		// Three slots: 0 is the container, 1 the image and 2 the label, cast below in that order.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public AdapterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.container = (com.tortazo.databinding.widget.ShapeViewGroup) bindings[0];
		this.container.setTag(null);
		this.image = (android.widget.ImageView) bindings[1];
		this.image.setTag(null);
		this.label = (android.widget.TextView) bindings[2];
		this.label.setTag(null);
		setRootTag(root);
		// Forces the first executeBindings to write the image and label even if setItem is never
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// Only id 2 is handled; other ids return false. A value that is not a MainModel.Category
		// makes the cast throw.
		if (2 == variableId) {
			setItem((MainModel.Category) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable MainModel.Category item) {
		this.item = item;
		synchronized(this) {
			// OR keeps an invalidate-all bit that is already pending.
			mDirtyFlags |= 0x1L;
		}
		// Notifies observers of this binding, then schedules executeBindings.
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Field
		java.lang.String itemImage = null;
		java.lang.String itemName = null;
		// Getter
		MainModel.Category item = getItem();

		// With a null item both strings stay null, so loadImage gets null and the label text is
		// cleared.
		if ((dirtyFlags & 0x3L) != 0) {
			// read item != null
			if (item != null) {
				// read item.image
				itemImage = item.image;
				// read item.title
				itemName = item.title;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			com.tortazo.image.BindUtil.loadImage(this.image, itemImage, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemName);
		}
	}
}
