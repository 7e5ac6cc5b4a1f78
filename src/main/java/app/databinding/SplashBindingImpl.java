/*
 * Concrete binding for the splash screen: it keeps a Splash variable and three ObservableInt
 * fields read from it, and copies their values into the layout's views. Setting the variable, or a
 * change in any watched ObservableInt, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views tied to them.
 * progressStep drives the progress bar value and the title text, progressVisibility sets the
 * visibility of four views, and progressWidth sets the container's left margin. Flag reads and
 * writes synchronize on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.ui.activities.Splash;
import com.tortazo.databinding.BindData;

public class SplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending updates, laid out in the flag mapping at the end; it starts at -1, so
     * every bit is set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final ProgressBar mProgressBar;
    @NonNull
    public final TextView mCountText;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mTitleText;

    public SplashBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Finds the layout's six tagged views and puts them in an array indexed 0 to 5 before
        // delegating.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three ObservableInt registration slots 0 to 2; bindings[1]
        // is handed to the superclass and is reached here as contentView.
        super(bindingComponent, root, 3
            , (View) bindings[1]
            );
        // Tags used to locate the views are cleared once each view is stored.
        this.contentView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[2];
        this.mProgressBar.setTag(null);
        this.mCountText = (TextView) bindings[3];
        this.mCountText.setTag(null);
        this.mContainer = (LinearLayout) bindings[4];
        this.mContainer.setTag(null);
        this.mTitleText = (TextView) bindings[5];
        this.mTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone satisfies every mask in executeBindings, since
                // each mask includes that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the splash variable
        if (1 == variableId) {
            setSplash((Splash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplash(@Nullable Splash Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new Splash causes every observable to be
            // re-read and its listener re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 progressStep, 1
        // progressVisibility, 2 progressWidth.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityVisible((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelCount(ObservableInt ModelCount, int fieldId) {
        // Only field id 0, a change of the whole observable, marks the bit; other ids return
        // false, so the base class schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityVisible(ObservableInt ActivityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelProgress(ObservableInt ModelProgress, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityVisibleGet = 0;
        java.lang.String javaLangStringFormatModelCountGet = null;
        int modelCountGet = 0;
        int modelProgressGet = 0;
        // Read once into a local so all three blocks use the same Splash even if setSplash runs
        // meanwhile.
        com.zaldelix.wallpaper.ui.activities.Splash splash = mSplash;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10|0x8|0x1. After setSplash the flags are 0x8, and 0x8 & 0x19 = 0x8, so
            // this block runs; a progressVisibility change alone (0x2) gives 0x2 & 0x19 = 0, so it
            // is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt modelCount = null;
                if (splash != null) {
                    modelCount = splash.progressStep;
                }
                // Re-points listener slot 0 at the current observable; passing null when there is
                // no Splash drops the old listener.
                updateRegistration(0, modelCount);
                if (modelCount != null) {
                    modelCountGet = modelCount.get();
                }
                // With a null Splash the value stays 0 and the text becomes "0".
                javaLangStringFormatModelCountGet = java.lang.String.format("%s", modelCountGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt activityVisible = null;
                if (splash != null) {
                    activityVisible = splash.progressVisibility;
                }
                updateRegistration(1, activityVisible);
                if (activityVisible != null) {
                    activityVisibleGet = activityVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt modelProgress = null;
                if (splash != null) {
                    modelProgress = splash.progressWidth;
                }
                updateRegistration(2, modelProgress);
                if (modelProgress != null) {
                    modelProgressGet = modelProgress.get();
                }
            }
        }
        // The int goes straight to setVisibility, so it must hold a View visibility constant; with
        // no Splash it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.contentView.setVisibility(activityVisibleGet);
            this.mProgressBar.setVisibility(activityVisibleGet);
            this.mCountText.setVisibility(activityVisibleGet);
            this.mContainer.setVisibility(activityVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same progressStep value sets both the bar position and the title text.
            this.mProgressBar.setProgress(modelCountGet);
            TextViewBindingAdapter.setText(this.mTitleText, javaLangStringFormatModelCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // progressWidth is handed to BindData.setLeftMargin for the container; without a
            // Splash it is 0.
            BindData.setLeftMargin(this.mContainer, modelProgressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.count
        flag 1 (0x2L): activityVisible
        flag 2 (0x4L): model.progress
        flag 3 (0x8L): splash
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
