/*
 * Binds a Details fragment to an image view, a video view and three clickable views. Four
 * observable fields are watched, imgVisible, image, start and videoPath, at local ids 0 to 3 with
 * dirty bits 0x1 to 0x8. The plain type flag and the fragment reference are reapplied only under
 * bit 0x10 from setFragment or 0x20 from invalidateAll. executeBindings reads each field whose
 * mask matches and then pushes values into the views in separate blocks, so a change to one field
 * touches only its own view property.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.wallpaper.R;

public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression, so it takes fixed slot 6.
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Field values
    private long mDirtyFlags = -1L;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, image, video view, the LinearLayout, two TextViews and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields can be registered, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.zaldelix.wallpaper.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.tortazo.media.widget.VideoView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask tested in executeBindings, so a full invalidate
                // refreshes every view property.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.zaldelix.wallpaper.ui.fragments.Details) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zaldelix.wallpaper.ui.fragments.Details Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: a new fragment gives flags 0x10, and 0x10 masked with 0x31, 0x32, 0x34 and
            // 0x38 is nonzero each time, so every observable is re-registered on the new fragment
            // and every view is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration slots in executeBindings; each handler sets its bit only
        // for fieldId 0 and returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentImgVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentStart((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFragmentVideoPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentImgVisible(androidx.databinding.ObservableInt FragmentImgVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentImage(androidx.databinding.ObservableField<java.lang.String> FragmentImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentStart(androidx.databinding.ObservableInt FragmentStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentVideoPath(androidx.databinding.ObservableField<java.lang.String> FragmentVideoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        int fragmentImgVisibleGet = 0;
        java.lang.String fragmentVideoPathGet = null;
        int fragmentImgVisibleGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentVideoPath = null;
        java.lang.String fragmentImageGet = null;
        int fragmentStartGet = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentImage = null;
        boolean fragmentTypeGet = false;
        androidx.databinding.ObservableInt fragmentImgVisible = null;
        com.zaldelix.wallpaper.ui.fragments.Details fragment = mFragment;
        int fragmentTypeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt fragmentStart = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is imgVisible, a new fragment or a full invalidate; a null fragment or
            // field leaves the value 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (fragment != null) {
                            // read fragment.imgVisible
                            fragmentImgVisible = fragment.imgVisible;
                        }
                        updateRegistration(0, fragmentImgVisible);


                        if (fragmentImgVisible != null) {
                            // read fragment.imgVisible.get()
                            fragmentImgVisibleGet = fragmentImgVisible.get();
                        }
                        // read fragment.imgVisible.get()
                        fragmentImgVisibleGet1 = fragmentImgVisibleGet;
            }
            // type is a plain boolean with no registration, so a new value shows only after the
            // next setFragment or invalidateAll; true gives VISIBLE, while false or a null
            // fragment gives GONE.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (fragment != null) {
                            // read fragment.type
                            fragmentTypeGet = fragment.type;
                        }
                if((dirtyFlags & 0x30L) != 0) {
                    if(fragmentTypeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read fragment.type ? View.VISIBLE : View.GONE
                    fragmentTypeViewVISIBLEViewGONE = ((fragmentTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null fragment or image field leaves the path null, and that null is still passed
            // to the image view.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (fragment != null) {
                            // read fragment.image
                            fragmentImage = fragment.image;
                        }
                        updateRegistration(1, fragmentImage);


                        if (fragmentImage != null) {
                            // read fragment.image.get()
                            fragmentImageGet = fragmentImage.get();
                        }
            }
            // start stays 0 when the fragment or its field is null.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (fragment != null) {
                            // read fragment.start
                            fragmentStart = fragment.start;
                        }
                        updateRegistration(2, fragmentStart);


                        if (fragmentStart != null) {
                            // read fragment.start.get()
                            fragmentStartGet = fragmentStart.get();
                        }
            }
            // Mask 0x38 is a videoPath change, a new fragment or a full invalidate; the path stays
            // null without a fragment or field.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (fragment != null) {
                            // read fragment.videoPath
                            fragmentVideoPath = fragment.videoPath;
                        }
                        updateRegistration(3, fragmentVideoPath);


                        if (fragmentVideoPath != null) {
                            // read fragment.videoPath.get()
                            fragmentVideoPathGet = fragmentVideoPath.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The image path and the image visibility each follow their own bit, so a path change
            // does not reapply visibility and the reverse also holds.
            this.image.setPath(fragmentImageGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.image.setVisibility(fragmentImgVisibleGet1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The three views get click handling bound to the fragment with 1, 3 and 4, and the
            // video view gets the fragment as its media listener along with its type-based
            // visibility; all of these are redone only for a new fragment or a full invalidate.
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, fragment, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, fragment, 3);
            com.tortazo.databinding.BindData.bindClick(this.mboundView5, fragment, 4);
            this.vv.setVisibility(fragmentTypeViewVISIBLEViewGONE);
            this.vv.setMediaListener(fragment);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Path changes go through a static method on WallpaperDetails with the current path,
            // which may be null.
            com.zaldelix.wallpaper.ui.activities.WallpaperDetails.path(this.vv, fragmentVideoPathGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // start is passed to VideoView.changeStart whenever it, the fragment or everything is
            // dirty; with no fragment the value sent is 0.
            com.tortazo.media.widget.VideoView.changeStart(this.vv, fragmentStartGet);
        }
    }
}
