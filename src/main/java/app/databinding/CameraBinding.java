/*
 * Binds a camera screen layout to a CameraActivity by wiring clicks on four image views. The
 * constructor maps eight view slots and passes the container, three image views, the preview and
 * the title frame to the superclass. It keeps the root layout and a fourth image view in its own
 * fields. No observable fields are tracked, so only setActivity and invalidateAll mark the binding
 * dirty. executeBindings takes and clears the flags under the lock and rebinds all four clicks
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kuqi.cmcm.R;

public class CameraBinding extends CameraActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions take slots 5 to 7; slots 0 to 4 hold the
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_camera_container, 7);
        sViewsWithIds.put(R.id.previewView, 5);
        sViewsWithIds.put(com.kwad.sdk.R.id.title, 6);
    }
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatImageView imageView;

    // State
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CameraBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since no observable values are watched.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.camera.view.PreviewView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
        );
        // These superclass fields are set by the super call, so their tags can only be cleared
        // after it.
        this.imageViewOne.setTag(null);
        this.imageViewTwo.setTag(null);
        this.imageViewThree.setTag(null);
        // Slot 0, the root layout, and slot 1 are held by this class rather than the superclass.
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings checks, so every click is
                // bound on the first pass.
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.zaldelix.wallpaper.ui.activities.CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.CameraActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.wallpaper.ui.activities.CameraActivity activity = this.activity;

        // Both flags lead to the same work: setActivity sets 0x1, 0x1 & 0x3 = 1, so all four
        // clicks are rebound with the current activity, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The third argument differs per view: 1 to 3 for the numbered image views and 0
                // for imageView.
                com.tortazo.databinding.BindData.bindClick(this.imageViewOne, activity, 1);
                com.tortazo.databinding.BindData.bindClick(this.imageViewTwo, activity, 2);
                com.tortazo.databinding.BindData.bindClick(this.imageViewThree, activity, 3);
                com.tortazo.databinding.BindData.bindClick(this.imageView, activity, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
