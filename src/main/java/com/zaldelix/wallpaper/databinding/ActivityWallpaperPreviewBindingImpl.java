/*
 * Binds the WallpaperPreview activity to the preview layout. A boolean type picks whether an
 * ImageView or the VideoView is shown; the image and video ObservableField<String> values go to an
 * image loader and a static path helper for the video view, and the ObservableInt start goes to
 * VideoView.changeStart. Click bindings on two ImageViews, a TextView and the VideoView receive
 * the activity with indices 0 to 2. Setters and observable callbacks only set bits in mDirtyFlags
 * and schedule a rebind; executeBindings takes and clears the bits, updates only the dirty groups
 * and registers listeners as it reads each observable.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;

public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The TextClock has no binding expression and is found by its id; mapping R.id.time to 6
        // puts it after the six tagged views, which is why mapBindings gets a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView5;

    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.image
        flag 1 (0x2L): activity.video
        flag 2 (0x4L): activity.start
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 7 (0x80L): activity.type is false
        flag 6 (0x40L), flag 8 (0x100L): activity.type is true
    flag mapping end*/

    public ActivityWallpaperPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWallpaperPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots (0 image, 1 video, 2 start). The TextClock comes from slot 6, title
        // from 1 and the VideoView from 4.
        super(bindingComponent, root, 3
            , (android.widget.TextClock) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tortazo.media.widget.VideoView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.vv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every group mask (0x19, 0x1a, 0x1c, 0x18), and it is the only bit
                // that sets the title's top margin.
                mDirtyFlags = 0x10L;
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
            setActivity((com.zaldelix.wallpaper.ui.activities.WallpaperPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zaldelix.wallpaper.ui.activities.WallpaperPreview Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 re-reads type, image, video and start and rebinds the clicks, but leaves the
            // top margin alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is image, 1 is video, 2 is start.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityVideo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityStart((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImage(androidx.databinding.ObservableField<java.lang.String> ActivityImage, int fieldId) {
        // ObservableField.set reports field id 0, so only a value change marks the image group
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityVideo(androidx.databinding.ObservableField<java.lang.String> ActivityVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityStart(androidx.databinding.ObservableInt ActivityStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps any change that arrives during the pass for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String activityImageGet = null;
        com.zaldelix.wallpaper.ui.activities.WallpaperPreview activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityImage = null;
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is image (0x1), activity (0x8) or full refresh (0x10); with no activity or
                // a null field, loadImage receives a null path.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (activity != null) {
                        // read activity.image
                        activityImage = activity.image;
                    }


                    updateRegistration(0, activityImage);


                    if (activityImage != null) {
                        // read activity.image.get()
                        activityImageGet = activityImage.get();
                    }
                }
        }
        java.lang.String activityVideoGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityVideo = null;
        boolean activityType = false;
        androidx.databinding.ObservableInt activityStart = null;
        int activityType1 = 0;
        int activityType2 = 0;
        int activityStartGet = 0;
        // type is a plain boolean with no listener, read only when the activity or a full refresh
        // is dirty. If true the image view is GONE and the video view VISIBLE; if false, or with
        // no activity, the image shows and the video is hidden.
        if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    // read activity.type
                    activityType = activity.type;
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if (activityType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read activity.type ? android.view.View.GONE : android.view.View.VISIBLE
                activityType1 = (activityType) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read activity.type ? android.view.View.VISIBLE : android.view.View.GONE
                activityType2 = (activityType) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a is video (0x2), activity or full refresh; a missing field passes a null path.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.video
                    activityVideo = activity.video;
                }


                updateRegistration(1, activityVideo);


                if (activityVideo != null) {
                    // read activity.video.get()
                    activityVideoGet = activityVideo.get();
                }
        }
        // 0x1c is start (0x4), activity or full refresh; a missing field passes 0.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (activity != null) {
                    // read activity.start
                    activityStart = activity.start;
                }


                updateRegistration(2, activityStart);


                if (activityStart != null) {
                    activityStartGet = activityStart.get();
                }
        }
        // Clicks and visibilities change only with the activity or a full refresh. mboundView3 and
        // vv both get index 1, mboundView2 gets 0 and mboundView5 gets 2.
        if ((dirtyFlags & 0x18L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
            this.mboundView3.setVisibility(activityType1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, activity, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView5, activity, 2);
            this.vv.setVisibility(activityType2);
            com.tortazo.databinding.BindData.bindClick(this.vv, activity, 1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The third argument to loadImage is always null here.
            com.tortazo.image.BindUtil.loadImage(this.mboundView3, activityImageGet, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh reaches this, since 0x10 is set only by invalidateAll and the
            // all-ones starting value.
            com.tortazo.databinding.BindData.setTopMargin(this.title, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The video path goes to a static helper on WallpaperDetails together with this
            // VideoView.
            com.zaldelix.wallpaper.ui.activities.WallpaperDetails.path(this.vv, activityVideoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The start value from the observable is passed unchanged to the VideoView's static
            // changeStart.
            com.tortazo.media.widget.VideoView.changeStart(this.vv, activityStartGet);
        }
    }
}
