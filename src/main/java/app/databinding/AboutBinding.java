/*
 * Binds an About screen layout to an About object and keeps two views in step with it. The
 * constructor maps the layout's views into a five-slot array, hands them to the superclass and
 * forces a full first pass. Setting the About variable, or a change in its versionText observable
 * field, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads versionText, re-registers its observer, sets the author text
 * and binds a click on the shadow view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;

public class AboutBinding extends AboutBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get fixed slots 3 and 4, after the tagged
        // views in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(com.kuqi.cmcm.R.id.appName, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    // State
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, the highest index used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, versionText, tracked as
        // local field 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mAuthorText.setTag(null);
        this.mShadow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes both the 0x7 and 0x6 masks, so every binding
                // runs.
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
        // Id 1 is the only variable accepted; any other id leaves state unchanged and returns
        // false.
        if (1 == variableId) {
            setAbout((com.zaldelix.wallpaper.ui.activities.About) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbout(@Nullable com.zaldelix.wallpaper.ui.activities.About About) {
        this.mAbout = About;
        synchronized(this) {
            // 0x2 falls inside both masks, so a new About refreshes the text and the click
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutVersionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAboutVersionText(androidx.databinding.ObservableField<java.lang.String> AboutVersionText, int fieldId) {
        // ObservableField.set notifies with property id 0; other ids are ignored and report no
        // change.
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
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutVersionTextGet = null;
        com.zaldelix.wallpaper.ui.activities.About about = this.mAbout;

        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> AboutVersionText = null;
                if (about != null) {
                    // read about.versionText
                    AboutVersionText = about.versionText;
                }
                // Called even with null so the listener on an earlier versionText is dropped when
                // about or its field changes.
                updateRegistration(0, AboutVersionText);

                if (AboutVersionText != null) {
                    // read about.versionText.get()
                    aboutVersionTextGet = AboutVersionText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With about null, or its field null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAuthorText, aboutVersionTextGet);
        }
        // A versionText change alone skips the click: flags 0x1 gives 0x1 & 0x7 = 1, so the text
        // updates, but 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mShadow, about, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): about.versionText
        flag 1 (0x2L): about
        flag 2 (0x4L): null
    flag mapping end*/
}
