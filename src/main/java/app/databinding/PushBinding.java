/*
 * Binds a Push model to a layout with an icon image and a footer view, redrawing through a
 * dirty-flag bitmask. Setting the model marks bit 0x2, a change in its observable icon resource id
 * marks 0x1, and invalidateAll marks 0x4. executeBindings takes and clears these bits under the
 * lock, then sets the icon image and attaches click handlers depending on which bits were set. The
 * icon resource field is watched through local listener slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

public class PushBinding extends NaturePushBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed positions in the bindings array so mapBindings can place views
        // found by id: bg at 5, title at 3, tv_tips at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kuqi.cmcm.R.id.bg, 5);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.tv_tips, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public PushBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes bindings 5, 3, 4 and 1 to the parent constructor in that order, so the parent's
        // fields receive the views from those positions.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When called from the constructor, this replaces the all-ones initial value with
                // 0x4, a bit that every mask in executeBindings includes, so the first bind
                // applies everything.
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
        if (1 == variableId) {
            setPush((com.zaldelix.wallpaper.ui.activities.Push) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPush(@Nullable com.zaldelix.wallpaper.ui.activities.Push push) {
        this.push = push;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconResChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onIconResChanged(androidx.databinding.ObservableInt iconRes, int fieldId) {
        // Only fieldId 0 sets bit 0x1; the icon then redraws without its click handlers being
        // reattached.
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
        int iconResGet = 0;
        com.zaldelix.wallpaper.ui.activities.Push push = this.push;
        androidx.databinding.ObservableInt iconRes = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (push != null) {
                    // read push.iconRes
                    iconRes = push.iconRes;
                }
                // Runs even with a null field, so a listener left on a previous model's field is
                // released.
                updateRegistration(0, iconRes);


                // When the model or its field is null, iconResGet stays 0 and bindSrc receives 0.
                if (iconRes != null) {
                    // read push.iconRes.get()
                    iconResGet = iconRes.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tortazo.databinding.BindData.bindSrc(this.icon, iconResGet);
        }
        // Clicks are rebound only on a model change or a full invalidate (bits 0x2 and 0x4); for
        // example, flags 0x1 from an icon change reach only bindSrc above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.icon, push, 1);
            com.tortazo.databinding.BindData.bindClick(this.footerView, push, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): push.iconRes
        flag 1 (0x2L): push
        flag 2 (0x4L): null
    flag mapping end*/
}
