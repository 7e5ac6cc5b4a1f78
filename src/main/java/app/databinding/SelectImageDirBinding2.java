/*
 * Binds a SelectImageDir screen object to a layout with a back button, a title, two lists and a
 * floating panel. Views come from a nine-slot bindings array filled by mapBindings, and the
 * constructor clears their tags and calls invalidateAll to schedule the first full bind. The host
 * setter and change notices from its two observables, dirVisible and title, set bits in
 * mDirtyFlags under the object's lock. executeBindings takes those bits to decide which values to
 * reread and which views to update. List adapters and click bindings are reapplied only when the
 * host itself changes or on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.widget.FloatRelativeLayout;
import com.kwad.sdk.R;
import com.tortazo.databinding.widget.RecyclerView;

public class SelectImageDirBinding2 extends SelectImageDirBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.ll_line, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBack;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final RecyclerView mTopList;
    @NonNull
    public final FloatRelativeLayout mPanel;
    @NonNull
    public final RecyclerView mBottomList;

    public SelectImageDirBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SelectImageDirBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields and matches onFieldChange's cases 0 and 1;
        // slots 8, 2 and 7 become the superclass's views.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.topLayout.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mBack.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mTopList = (com.tortazo.databinding.widget.RecyclerView) bindings[4];
        this.mTopList.setTag(null);
        this.mPanel = (com.zaldelix.wallpaper.widget.FloatRelativeLayout) bindings[5];
        this.mPanel.setTag(null);
        this.mBottomList = (com.tortazo.databinding.widget.RecyclerView) bindings[6];
        this.mBottomList.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first executeBindings can
        // touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; each test in executeBindings (0xd, 0xe, 0xc)
                // includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setSelectImageDir((com.zaldelix.wallpaper.ui.activities.SelectImageDir) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectImageDir(@Nullable com.zaldelix.wallpaper.ui.activities.SelectImageDir SelectImageDir) {
        // The host is stored before bit 0x4 is set, so the scheduled pass reads it; a null host
        // binds null adapters, a null title and a hidden panel.
        this.mSelectImageDir = SelectImageDir;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dirVisible registration, handled by onEmptyChange, and slot 1 is title;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyChange(androidx.databinding.ObservableBoolean Empty, int fieldId) {
        // Only a notice with field id 0 marks bit 0x1 and returns true to request a rebind.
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
    public final boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean selectImageDirEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> selectImageDirTitle = null;
        boolean selectImageDirEmptyGet = false;
        int selectImageDirEmptyGetViewGONEViewVISIBLE = 0;
        java.lang.String selectImageDirTitleGet = null;
        app.adapter.ImageAdapter selectImageDirImageAdapter = null;
        app.adapter.ImageDirAdapter selectImageDirImageDirAdapter = null;
        com.zaldelix.wallpaper.ui.activities.SelectImageDir selectImageDir = mSelectImageDir;

        // 0xf covers bits 0 to 3; with none set, no value is reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is dirVisible 0x1, host 0x4 and full refresh 0x8; a title change alone gives
            // dirty 0x2 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (selectImageDir != null) {
                        // read selectImageDir.dirVisible
                        selectImageDirEmpty = selectImageDir.dirVisible;
                    }
                    // Registering slot 0 with the current observable, even null, drops the
                    // listener on a previous host's dirVisible.
                    updateRegistration(0, selectImageDirEmpty);


                    if (selectImageDirEmpty != null) {
                        // read selectImageDir.dirVisible.get()
                        selectImageDirEmptyGet = selectImageDirEmpty.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(selectImageDirEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read selectImageDir.empty.get() ? View.VISIBLE : View.GONE
                    selectImageDirEmptyGetViewGONEViewVISIBLE = ((selectImageDirEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is title 0x2 plus the host and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (selectImageDir != null) {
                        // read selectImageDir.title
                        selectImageDirTitle = selectImageDir.title;
                    }
                    updateRegistration(1, selectImageDirTitle);


                    if (selectImageDirTitle != null) {
                        // read selectImageDir.title.get()
                        selectImageDirTitleGet = selectImageDirTitle.get();
                    }
            }
            // The adapters are plain fields, not observables, so they are read only under bit 0x4
            // or 0x8; replacing an adapter on the same host takes effect only after
            // setSelectImageDir or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (selectImageDir != null) {
                        // read selectImageDir.imageAdapter
                        selectImageDirImageAdapter = selectImageDir.imageAdapter;
                        // read selectImageDir.imageDirAdapter
                        selectImageDirImageDirAdapter = selectImageDir.imageDirAdapter;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // topLayout and mPanel both pass code 1 and mBack passes code 0; with a null host the
            // lists get null adapters.
            com.tortazo.databinding.BindData.bindClick(this.topLayout, selectImageDir, 1);
            com.tortazo.databinding.BindData.bindClick(this.mBack, selectImageDir, 0);
            this.mTopList.setAdapter(selectImageDirImageAdapter);
            com.tortazo.databinding.BindData.bindClick(this.mPanel, selectImageDir, 1);
            this.mBottomList.setAdapter(selectImageDirImageDirAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, selectImageDirTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The panel is shown when dirVisible is true and gone otherwise, including when the
            // host or dirVisible is null.
            this.mPanel.setVisibility(selectImageDirEmptyGetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectImageDir.empty
        flag 1 (0x2L): selectImageDir.title
        flag 2 (0x4L): selectImageDir
        flag 3 (0x8L): null
        flag 4 (0x10L): selectImageDir.empty.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selectImageDir.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
