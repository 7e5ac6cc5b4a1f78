/*
 * Wires the fragment_first views to a WallpaperDetailFragment2 view model: the constructor takes
 * seven views from the inflated layout, setViewModel and the observable listeners set bits in
 * dirtyFlags, and executeBindings consumes those bits to push values into the views. Four
 * observable fields of the view model are watched through local slots 0 to 3, each re-registered
 * during a binding pass, and a change on one slot sets only its bit, so the next pass refreshes
 * just the views that depend on it. Every read and write of dirtyFlags takes the object's lock, so
 * a pass works from one snapshot of bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.create.WallpaperDetailFragment2;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;

public class FragmentFirstBindingImpl extends FragmentDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id line in slot 6 of the bindings array; the constructor reads slots
        // 0 to 5 for the other views and passes slot 6 on as the guideline.
        sViewsWithIds.put(R.id.line, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.LinearLayout controlsLayout;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;

    // one bit per observed field (0x1-0x8), 0x10 for the view model, 0x20 for a full rebind
    public long dirtyFlags = -1L;
    public FragmentFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views, slots 0 to 6, before the main constructor reads
        // them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3, used by onFieldChange and
        // updateRegistration; slots 1, 6 and 2 go to the base class as the image view, guideline
        // and video view.
        super(bindingComponent, root, 4
            , (com.zaldelix.wallpaper.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.tortazo.media.widget.VideoView) bindings[2]
            );
        // Each located view has its tag cleared.
        this.imageView.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.controlsLayout = (android.widget.LinearLayout) bindings[3];
        this.controlsLayout.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[4];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[5];
        this.secondLabel.setTag(null);
        this.videoView.setTag(null);
        // Links this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is part of every mask tested in
                // executeBindings, so any other pending bit would add nothing.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not reached the views yet; executeBindings clears
            // them all at once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id notifyPropertyChanged uses for the view model, is
        // accepted; any other id changes nothing and returns false, and a value of another type
        // fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((WallpaperDetailFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperDetailFragment2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every refresh mask in executeBindings, so a new view model, or null,
            // refreshes every view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is visibility, 1
        // currentUrl, 2 playState, 3 videoPath; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTime((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTime(androidx.databinding.ObservableInt ViewModelTime, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves dirtyFlags as
        // is. Bit 0x1 makes the next pass update only the image view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePath(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentUrl, int fieldId) {
        // Bit 0x2 makes the next pass re-read currentUrl and reset only the image path.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        // Bit 0x4 makes the next pass re-read playState and call only changeStart.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoPath, int fieldId) {
        // Bit 0x8 makes the next pass re-read videoPath and reset only the video path.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change reported while views are being set
        // gets a fresh bit and is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelVisibility = 0;
        int viewModelPlayStateGet = 0;
        boolean viewModelVideoFlag = false;
        java.lang.String viewModelCurrentUrlGet = null;
        java.lang.String viewModelVideoPathGet = null;
        androidx.databinding.ObservableInt viewModelVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoPath = null;
        // With a null view model every read below is skipped: visibility and play state stay 0,
        // both strings stay null and the video view gets GONE.
        WallpaperDetailFragment2 viewModel = mViewModel;
        int viewModelVideoView = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentUrl = null;
        androidx.databinding.ObservableInt viewModelPlayState = null;

        // Example: if only visibility changed, the flags are 0x1; this test and the 0x31 tests
        // pass, while 0x30, 0x32, 0x34 and 0x38 give zero, so only the image view's visibility is
        // re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility1 = viewModel.visibility;
                }
                // Re-registers slot 0 with the current visibility observable, so after a view
                // model swap, changes from the new object reach onFieldChange.
                updateRegistration(0, viewModelVisibility1);


                if (viewModelVisibility1 != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibility = viewModelVisibility1.get();
                }
            }
            // videoFlag is a plain field with no slot, so it is re-read only when the view model
            // is set or everything is invalidated; changing it alone does not update the video
            // view.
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
                    viewModelVideoView = ((viewModelVideoFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentUrl
                    viewModelCurrentUrl = viewModel.currentUrl;
                }
                updateRegistration(1, viewModelCurrentUrl);


                if (viewModelCurrentUrl != null) {
                    // read viewModel.currentUrl.get()
                    viewModelCurrentUrlGet = viewModelCurrentUrl.get();
                }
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
        if ((dirtyFlags & 0x32L) != 0) {
            this.imageView.setPath(viewModelCurrentUrlGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.imageView.setVisibility(viewModelVisibility);
        }
        // Click handlers and the media listener depend only on the view model object, so they are
        // rebound only on bit 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            BindData.bindClick(this.controlsLayout, viewModel, 1);
            BindData.bindClick(this.firstLabel, viewModel, 3);
            BindData.bindClick(this.secondLabel, viewModel, 4);
            this.videoView.setVisibility(viewModelVideoView);
            this.videoView.setMediaListener(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs before changeStart below, so within one pass a new path reaches the video view
            // before the play state does.
            com.zaldelix.wallpaper.ui.activities.WallpaperDetails.setVideoPath(this.videoView, viewModelVideoPathGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Gets 0 when there is no view model or its playState is null.
            com.tortazo.media.widget.VideoView.changeStart(this.videoView, viewModelPlayStateGet);
        }
    }
}
