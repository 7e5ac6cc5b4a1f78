/*
 * Binds a WallpaperPreview to a seven-view preview layout and records pending work as bits in
 * mDirtyFlags. Bits 0x1, 0x2 and 0x4 mark changes in the preview's imageField, videoUrlField and
 * lifecycleState observables, which are reported through onFieldChange. Bit 0x8 marks a new
 * preview from setPreview, and 0x10 marks a full refresh from invalidateAll. executeBindings takes
 * and clears the mask under the lock, rereads only the preview values whose masks match, and
 * updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.kwad.sdk.R;

public class WallpaperPreviewBinding extends ActivityWallpaperPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id R.id.time to binding slot 6, which the second constructor casts to the
        // TextClock it hands to the superclass.
        sViewsWithIds.put(R.id.time, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView thumbImage;
    @NonNull
    public final android.widget.TextView textView;

    public WallpaperPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array indexed by slot, and the other constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3, the number of observable ids, 0 to 2, that onFieldChange handles, along with
        // the clock, frame and video views from slots 6, 1 and 4.
        super(bindingComponent, root, 3
            , (android.widget.TextClock) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tortazo.media.widget.VideoView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.backImage.setTag(null);
        this.thumbImage = (android.widget.ImageView) bindings[3];
        this.thumbImage.setTag(null);
        this.textView = (android.widget.TextView) bindings[5];
        this.textView.setTag(null);
        this.frameLayout.setTag(null);
        this.videoView.setTag(null);
        // Links the root view to this binding; invalidateAll then sets only 0x10, so the first
        // pass reads every preview value and applies the top margin once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 falls inside every mask tested in
                // executeBindings, so this bit alone forces a complete rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the preview; any other id returns false, telling the caller this
        // binding does not hold it.
        if (1 == variableId) {
            setPreview((WallpaperPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreview(@Nullable WallpaperPreview Preview) {
        this.mPreview = Preview;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x18, 0x1a and 0x1c, so a new preview rereads every
            // value, but it is outside 0x10, so the top margin is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // imageField, 1 for videoUrlField, 2 for lifecycleState; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIntField((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageUrl(ObservableField<String> PreviewImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, sets the bit; other ids return
        // false and leave mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> PreviewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntField(ObservableInt PreviewInlIntField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previewImageUrlGet = null;
        java.lang.String previewVideoUrlFieldGet = null;
        androidx.databinding.ObservableInt previewInlIntField = null;
        int previewInlIntFieldGet = 0;
        int previewImageUrlVideoGone = 0;
        boolean previewImageUrlIsVideo = false;
        androidx.databinding.ObservableField<java.lang.String> previewVideoUrlField = null;
        int previewImageUrlVideoVisible = 0;
        WallpaperPreview preview = mPreview;
        androidx.databinding.ObservableField<java.lang.String> previewImageUrl = null;

        // 0x1f covers all five input bits, so no preview value is read when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (preview != null) {
                        // read preview.imageField
                        previewImageUrl = preview.imageField;
                    }
                    // Re-registers slot 0 against whatever observable the preview now holds, so
                    // its later changes return through onFieldChange case 0; a null preview leaves
                    // the url null.
                    updateRegistration(0, previewImageUrl);


                    if (previewImageUrl != null) {
                        // read preview.imageField.get()
                        previewImageUrlGet = previewImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    if (preview != null) {
                        // read preview.isVideo
                        previewImageUrlIsVideo = preview.isVideo;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    // Example: for a video preview, thumbImage becomes GONE and videoView VISIBLE,
                    // and otherwise the reverse; a null preview counts as not a video.
                    if(previewImageUrlIsVideo) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read preview.isVideo ? View.GONE : View.VISIBLE
                    previewImageUrlVideoGone = ((previewImageUrlIsVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read preview.isVideo ? View.VISIBLE : View.GONE
                    previewImageUrlVideoVisible = ((previewImageUrlIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (preview != null) {
                        // read preview.videoUrlField
                        previewVideoUrlField = preview.videoUrlField;
                    }
                    // Slot 1 tracks videoUrlField, so its changes come back as bit 0x2 through
                    // onChangeTitle.
                    updateRegistration(1, previewVideoUrlField);


                    if (previewVideoUrlField != null) {
                        // read preview.videoUrlField.get()
                        previewVideoUrlFieldGet = previewVideoUrlField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (preview != null) {
                        // read preview.lifecycleState
                        previewInlIntField = preview.lifecycleState;
                    }
                    updateRegistration(2, previewInlIntField);


                    if (previewInlIntField != null) {
                        // read preview.lifecycleState.get()
                        previewInlIntFieldGet = previewInlIntField.get();
                    }
            }
        }
        // Clicks and visibilities depend only on the preview object, so a bare imageField change
        // (0x1) skips this block; backImage uses action 0, textView 2, and both thumbImage and
        // videoView 1.
        if ((dirtyFlags & 0x18L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, preview, 0);
            this.thumbImage.setVisibility(previewImageUrlVideoGone);
            com.tortazo.databinding.BindData.bindClick(this.thumbImage, preview, 1);
            com.tortazo.databinding.BindData.bindClick(this.textView, preview, 2);
            this.videoView.setVisibility(previewImageUrlVideoVisible);
            com.tortazo.databinding.BindData.bindClick(this.videoView, preview, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: imageField.set makes onChangeImageUrl set 0x1, and the next pass matches
            // only 0x19, rereading the url and reloading thumbImage with nothing else rebound.
            com.tortazo.image.BindUtil.loadImage(this.thumbImage, previewImageUrlGet, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll sets 0x10, so this status bar offset is applied at construction
            // and after a full invalidate, never after setPreview alone.
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.zaldelix.wallpaper.ui.activities.WallpaperDetails.setVideoPath(this.videoView, previewVideoUrlFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes lifecycleState's value, which is 0 when the preview or its field is null, on
            // each 0x4 change or each new preview.
            com.tortazo.media.widget.VideoView.changeStart(this.videoView, previewInlIntFieldGet);
        }
    }
    /**
     * This all-ones starting value is overwritten with 0x10 when the constructor calls
     * invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
