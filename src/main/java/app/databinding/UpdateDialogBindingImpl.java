/*
 * Binds a two-view layout to one NamedItem. The item's name becomes the message text, and its
 * selected flag chooses both the text color string and the background drawable of the container.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings consumes
 * the bits under a lock and, when either bit is present, recomputes all three values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;

import app.api2.NamedItem;

public class UpdateDialogBindingImpl extends AdapterTableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView messageView;

    public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two bound views, with the container at index 0 and the message
        // text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.messageView = (TextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so all three view updates run on the next pass.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setItem((NamedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NamedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change; notifyPropertyChanged(2) then informs observers of
            // this binding before the rebind is scheduled.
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
        // The flags are snapshotted and reset under the setters' lock, so an update that lands
        // during binding triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        NamedItem item = this.mItem;
        boolean itemSelected = false;
        String textColor = null;
        int backgroundRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            {
                // With a null item, itemName stays null and itemSelected stays false, so the
                // container gets the border drawable, the text gets the unselected color string,
                // and setText receives null.
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.selected
                    itemSelected = item.selected;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // item.selected ? #FFFFFFFF : #FFFF62B7
                textColor = itemSelected ? "#FFFFFFFF" : "#FFFF62B7";
                    // item.selected ? @drawable/bg_fffe9f76_40 : @drawable/border_fe9f76_40_1_5
                backgroundRes = itemSelected ? R.drawable.bg_fffe9f76_40 : R.drawable.border_fe9f76_40_1_5;
            }
        }
        // The background, text and color are set together in one block, so the colors never go out
        // of step with the name shown.
        if ((dirtyFlags & 0x3L) != 0) {

            BindData.setBackground(this.constraintLayout, backgroundRes);
            TextViewBindingAdapter.setText(this.messageView, itemName);
            BindData.textColorString(this.messageView, textColor);
        }
    }
    // bit 0x1: item changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
