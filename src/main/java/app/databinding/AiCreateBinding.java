/*
 * Binds an AiCreate screen object to a layout of images, blur views and text views. The
 * constructor takes its views from the mapped bindings array, clears their tags and calls
 * invalidateAll, which sets the full-refresh bit and schedules executeBindings. Three things set a
 * bit in mDirtyFlags under the object's lock: setting the host through setVariable or setAiCreate,
 * or a change notice from one of its four observables routed through onFieldChange.
 * executeBindings takes and clears those bits. It then rereads only the observables whose bits are
 * set, re-registers listeners on them, and pushes text, image, visibility and click bindings to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;
import com.tortazo.databinding.widget.ShapeImageView;

public class AiCreateBinding extends ActivityAiCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.tv_create, 11);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.tv_vip, 12);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.ll, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootView;
    @NonNull
    public final ShapeImageView mImage;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final LinearLayout mLl;
    @NonNull
    public final TextView mTvCreate;
    @NonNull
    public final TextView mTvVip;
    @NonNull
    public final TextView mTvAction;

    public AiCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array that the second
        // constructor reads by fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AiCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable local fields and matches the four cases
        // handled in onFieldChange; slots 1, 3, 4, 10, 13, 11 and 12 become the superclass's view
        // fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (com.tortazo.databinding.widget.PercentViewGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags on the mapped views are cleared once each view has been picked out of
        // the array.
        this.backImage.setTag(null);
        this.blurView.setTag(null);
        this.blurBackground.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mImage = (com.tortazo.databinding.widget.ShapeImageView) bindings[2];
        this.mImage.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[5];
        this.mTitle.setTag(null);
        this.mLl = (android.widget.LinearLayout) bindings[6];
        this.mLl.setTag(null);
        this.mTvCreate = (android.widget.TextView) bindings[7];
        this.mTvCreate.setTag(null);
        this.mTvVip = (android.widget.TextView) bindings[8];
        this.mTvVip.setTag(null);
        this.mTvAction = (android.widget.TextView) bindings[9];
        this.mTvAction.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last so that the
        // first executeBindings finds every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit: every test in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30) includes 0x20, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a host change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false to show the variable was not consumed.
        if (1 == variableId) {
            setAiCreate((com.zaldelix.wallpaper.ui.activities.AiCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiCreate(@Nullable com.zaldelix.wallpaper.ui.activities.AiCreate AiCreate) {
        // The host is stored before bit 0x10 is marked, so the next executeBindings reads the new
        // object; a null host is allowed and leads to default values there.
        this.mAiCreate = AiCreate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(1) tells listeners on this binding that variable 1 changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 prompt, 1
        // imageUrl, 2 blurVisible, 3 progressVisibility. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCountChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a notice with field id 0 sets the prompt bit 0x1 and returns true so a rebind
        // follows; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onImageChange(androidx.databinding.ObservableField<java.lang.String> Image, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the three visibility updates in executeBindings.
     */
    public final boolean onFlagChange(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 limits the next pass to rereading progressVisibility and setting blurView's
     * visibility.
     */
    public final boolean onCountChange(androidx.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> aiCreateTitle = null;
        java.lang.String aiCreateTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> aiCreateImage = null;
        java.lang.String aiCreateImageGet = null;
        androidx.databinding.ObservableBoolean aiCreateFlag = null;
        boolean aiCreateFlagGet = false;
        int aiCreateFlagGetViewGONEViewVISIBLE = 0;
        int aiCreateFlagGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt count = null;
        int countGet = 0;
        com.zaldelix.wallpaper.ui.activities.AiCreate aiCreate = mAiCreate;

        // 0x3f covers bits 0 to 5, so nothing is read unless one of the four observables, the host
        // or the full-refresh bit is marked.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is prompt 0x1, host 0x10 and full refresh 0x20. For example, a change to
            // imageUrl alone gives dirty 0x2, which fails this test and passes only the 0x32 one.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (aiCreate != null) {
                        // read aiCreate.prompt
                        aiCreateTitle = aiCreate.prompt;
                    }
                    // Registering slot 0 with the current observable, even when it is null, drops
                    // the listener on a previous host's prompt, so an old object no longer
                    // triggers rebinds.
                    updateRegistration(0, aiCreateTitle);


                    if (aiCreateTitle != null) {
                        // read aiCreate.prompt.get()
                        aiCreateTitleGet = aiCreateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (aiCreate != null) {
                        // read aiCreate.imageUrl
                        aiCreateImage = aiCreate.imageUrl;
                    }
                    updateRegistration(1, aiCreateImage);


                    if (aiCreateImage != null) {
                        // read aiCreate.imageUrl.get()
                        aiCreateImageGet = aiCreateImage.get();
                    }
            }
            // 0x34 is blurVisible 0x4 plus the host and full-refresh bits; with a null host or
            // observable the flag stays false.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (aiCreate != null) {
                        // read aiCreate.blurVisible
                        aiCreateFlag = aiCreate.blurVisible;
                    }
                    updateRegistration(2, aiCreateFlag);


                    if (aiCreateFlag != null) {
                        // read aiCreate.blurVisible.get()
                        aiCreateFlagGet = aiCreateFlag.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(aiCreateFlagGet) {
                            dirtyFlags |= 0x80L;
                                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x100L;
                    }
                }


                    // read aiCreate.blurVisible.get() ? View.GONE : View.VISIBLE
                    aiCreateFlagGetViewGONEViewVISIBLE = ((aiCreateFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read aiCreate.blurVisible.get() ? View.VISIBLE : View.GONE
                    aiCreateFlagGetViewVISIBLEViewGONE = ((aiCreateFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null host or null progressVisibility, countGet stays 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (aiCreate != null) {
                        // read aiCreate.progressVisibility
                        count = aiCreate.progressVisibility;
                    }
                    updateRegistration(3, count);


                    if (count != null) {
                        // read aiCreate.progressVisibility.get()
                        countGet = count.get();
                    }
            }
        }
        // Click bindings depend only on the host, so they are redone for bit 0x10 or 0x20 and not
        // for observable changes. Codes passed: 0 back image, 1 create, 2 vip, and 3 for both the
        // blur background and the action text.
        if ((dirtyFlags & 0x30L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.backImage, aiCreate, 0);
            com.tortazo.databinding.BindData.bindClick(this.blurBackground, aiCreate, 3);
            com.tortazo.databinding.BindData.bindClick(this.mTvCreate, aiCreate, 1);
            com.tortazo.databinding.BindData.bindClick(this.mTvVip, aiCreate, 2);
            com.tortazo.databinding.BindData.bindClick(this.mTvAction, aiCreate, 3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int from progressVisibility is passed straight through as a visibility constant.
            this.blurView.setVisibility(countGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // blurVisible true shows blurBackground and mTvAction and hides mLl; false does the
            // reverse, and a missing host counts as false.
            this.blurBackground.setVisibility(aiCreateFlagGetViewVISIBLEViewGONE);
            this.mLl.setVisibility(aiCreateFlagGetViewGONEViewVISIBLE);
            this.mTvAction.setVisibility(aiCreateFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A missing host or imageUrl passes a null URL to the loader unchanged.
            com.tortazo.image.BindUtil.loadImage(this.mImage, aiCreateImageGet, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, aiCreateTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aiCreate.title
        flag 1 (0x2L): aiCreate.image
        flag 2 (0x4L): aiCreate.flag
        flag 3 (0x8L): aiCreate.count
        flag 4 (0x10L): aiCreate
        flag 5 (0x20L): null
        flag 6 (0x40L): aiCreate.flag.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): aiCreate.flag.get() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): aiCreate.flag.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): aiCreate.flag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
