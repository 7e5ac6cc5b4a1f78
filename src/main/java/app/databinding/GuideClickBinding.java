/*
 * Concrete binding that shows one image from viewModel.imageUrl and binds a click on an inner
 * LinearLayout to the viewModel. Each change becomes a bit in mDirtyFlags and asks for a rebind:
 * setViewModel sets 0x2, a change of the watched imageUrl field sets 0x1 through onFieldChange,
 * and invalidateAll resets the flags to 0x4. executeBindings then takes and clears the flags under
 * the object lock and updates only the views those bits touch.
 */
package app.databinding;

import android.view.View;

import app.create.WallpaperDetailFragment;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;

public class GuideClickBinding extends FragmentGuideBinding{

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vv, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView2;

    public GuideClickBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GuideClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is enough because only viewModel.imageUrl is observed; slots 1 and 3 of
        // the bindings array become imageView and videoContainer.
        super(bindingComponent, root, 1
            , (com.zaldelix.wallpaper.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting from flag 0x4 makes the first executeBindings apply both the image path and the
        // click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones field initializer, which has
                // already run by the time the constructor calls this.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id setViewModel reports through notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (4 == variableId) {
            setViewModel((WallpaperDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable WallpaperDetailFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1; other ids leave the flags unchanged and return false, so no
     * rebind follows.
     */
    public final boolean onChangeViewModelPath(androidx.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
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
            // Reading and zeroing in one locked block means a change arriving mid-pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPath = null;
        java.lang.String viewModelPathGet = null;
        WallpaperDetailFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelPath = viewModel.imageUrl;
                    }
                    // Re-pointing slot 0 at the current field makes later changes of that field
                    // reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelPath);


                    if (viewModelPath != null) {
                        // read viewModel.imageUrl.get()
                        viewModelPathGet = viewModelPath.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits refreshes the path, so a null viewModel or a null field value
            // passes null to setPath.
            this.imageView.setPath(viewModelPathGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 skips this when only the image field changed, because the click binding
            // depends on the viewModel alone.
            BindData.bindClick(this.mboundView2, viewModel, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
