/*
 * Concrete binding for a layout with an image view and a video view, driven by a
 * WallpaperDetailFragment2 viewModel. Four observable fields are watched through local slots, and
 * each change sets its own bit in mDirtyFlags: slot 0 visibility sets 0x1, slot 1 currentUrl sets
 * 0x2, slot 2 playState sets 0x4 and slot 3 videoPath sets 0x8. setViewModel adds 0x10 and
 * invalidateAll resets the flags to 0x20. executeBindings snapshots and clears the bits and
 * rereads only the fields they mark. It then pushes the results to the image path, the image
 * visibility, the video visibility and listener, the video path and the play state.
 */
package app.databinding;

import android.view.View;

import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;

import app.create.WallpaperDetailFragment2;

public class GuideVideoBinding extends FragmentFirstBinding{

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuideVideoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GuideVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local slots match the four observable fields registered in executeBindings, and
        // slots 1 and 2 of the bindings array become imageView and videoView in the parent.
        super(bindingComponent, root, 4
            , (com.zaldelix.wallpaper.widget.ImageView) bindings[1]
            , (com.tortazo.media.widget.VideoView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones field initializer, so the constructor's
                // first pass passes every mask and sets all views and the media listener.
                mDirtyFlags = 0x20L;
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
        // Only id 4, the id setViewModel announces, is accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((WallpaperDetailFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable WallpaperDetailFragment2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // As registered in executeBindings, slot 0 holds viewModel.visibility and slot 2 holds
        // viewModel.playState whatever the handler names, so their changes mark bits 0x1 and 0x4;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All four handlers share one rule: fieldId 0 sets the handler's bit and returns true so a
     * rebind is requested, and any other id is ignored.
     */
    public final boolean onChangeViewModelPosition(androidx.databinding.ObservableInt ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPath(androidx.databinding.ObservableField<java.lang.String> ViewModelPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // Clearing under the lock keeps the bits set by a concurrent change for the next pass
            // rather than dropping them.
            mDirtyFlags = 0;
        }
        // When viewModel or a field is null these defaults are bound: 0, which is View.VISIBLE,
        // for the image, null paths, play state 0, and false for the flag, which gives the video
        // view View.GONE.
        int viewModelPositionGet = 0;
        java.lang.String viewModelPathGet = null;
        int viewModelVideoFlagVideoViewVISIBLEViewGONE = 0;
        int viewModelPlayStateGet = 0;
        androidx.databinding.ObservableInt viewModelPosition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoPath = null;
        java.lang.String viewModelVideoPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPath = null;
        WallpaperDetailFragment2 viewModel = mViewModel;
        boolean viewModelVideoFlag = false;
        androidx.databinding.ObservableInt viewModelPlayState = null;

        // Each inner test adds 0x30 to its own bit, so a new viewModel or invalidateAll rereads
        // every field; for example, a videoPath change alone gives 0x8, which passes only the 0x38
        // test.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelPosition = viewModel.visibility;
                    }
                    updateRegistration(0, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read viewModel.visibility.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUrl
                        viewModelPath = viewModel.currentUrl;
                    }
                    updateRegistration(1, viewModelPath);


                    if (viewModelPath != null) {
                        // read viewModel.currentUrl.get()
                        viewModelPathGet = viewModelPath.get();
                    }
            }

            // videoFlag is a plain boolean field, not an observable, so it is reread only when the
            // viewModel is set or everything is invalidated; changing it alone does not rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoFlag
                        viewModelVideoFlag = viewModel.videoFlag;
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelVideoFlag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.videoFlag ? View.VISIBLE : View.GONE
                    viewModelVideoFlagVideoViewVISIBLEViewGONE = viewModelVideoFlag ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playState
                        viewModelPlayState = viewModel.playState;
                    }
                    updateRegistration(2, viewModelPlayState);


                    if (viewModelPlayState != null) {
                        // read viewModel.playState.get()
                        viewModelPlayStateGet = viewModelPlayState.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPath
                        viewModelVideoPath = viewModel.videoPath;
                    }
                    updateRegistration(3, viewModelVideoPath);


                    if (viewModelVideoPath != null) {
                        // read viewModel.videoPath.get()
                        viewModelVideoPathGet = viewModelVideoPath.get();
                    }
            }
        }
        // Each write below uses the same mask as the read above it, so a view is touched only when
        // its source value was recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageView.setPath(viewModelPathGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int read from viewModel.visibility is taken directly as a View visibility
            // constant.
            this.imageView.setVisibility(viewModelPositionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.videoView.setVisibility(viewModelVideoFlagVideoViewVISIBLEViewGONE);
            // The listener is set together with the visibility under 0x30, so it follows each
            // viewModel swap, and a null viewModel passes null.
            this.videoView.setMediaListener(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs on a videoPath change or a viewModel swap; the path is null when the viewModel
            // or the field is null.
            WallpaperDetails.setVideoPath(this.videoView, viewModelVideoPathGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw playState int is passed to VideoView.changeStart, and it is 0 when no
            // viewModel or field is present.
            com.tortazo.media.widget.VideoView.changeStart(this.videoView, viewModelPlayStateGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel.currentUrl
        flag 2 (0x4L): viewModel.play_state
        flag 3 (0x8L): viewModel.videoPath
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !viewModel.videoFlag
        flag 7 (0x80L): viewModel.videoFlag
    flag mapping end*/
}
