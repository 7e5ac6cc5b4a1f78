/*
 * Binds one image-folder row. setImageDir stores the model and sets bit 0x1; invalidateAll sets
 * 0x2. Either one leads, through requestRebind, to executeBindings. That method takes and clears
 * the dirty bits under the lock, reads the four ImageDir fields once and writes all four views. No
 * field of the model is observed, so editing an ImageDir in place shows nothing until it is set
 * again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.image.BindUtil;
import com.zaldelix.wallpaper.model.ImageDir;

/**
 * Binds an ImageDir to a row: cover (coverPath), name, "(count)" and a marker shown only while
 * selected.
 */
public class AdapterImageDirBinding2 extends AdapterImageDirBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public AdapterImageDirBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 imageView, 2 textView (name), 3 count label, 4 selected marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterImageDirBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: onFieldChange never fires, which is why it can simply return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings, so each mapped view has its tag
        // cleared.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets 0x2 so the first pass fills every view even with no ImageDir: no name, "(0)" and a
        // hidden marker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because 0x2
                // already forces every write.
                mDirtyFlags = 0x2L;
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
        // Only id 2 (imageDir) is handled; any other id returns false and changes nothing.
        if (2 == variableId) {
            setImageDir((ImageDir) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageDir(@Nullable ImageDir ImageDir) {
        this.mImageDir = ImageDir;
        synchronized(this) {
            // OR keeps a pending 0x2 so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during binding sets a fresh bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        ImageDir imageDir = mImageDir;
        int imageDirCount = 0;
        boolean imageDirSelected = false;
        java.lang.String imageDirName = null;
        java.lang.String imageDirCoverPath = null;
        java.lang.String countLabel = null;
        int selectedVisibility = 0;

        // Mask 0x3 covers both bits, so any pending change recomputes every value; for example,
        // count 12 gives the label "(12)".
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null ImageDir the defaults stay: count 0, not selected, null name and
                // cover path.
                if (imageDir != null) {
                    // read imageDir.count
                    imageDirCount = imageDir.count;
                    // read imageDir.selected
                    imageDirSelected = imageDir.selected;
                    // read imageDir.name
                    imageDirName = imageDir.name;
                    // read imageDir.coverPath
                    imageDirCoverPath = imageDir.coverPath;
                }
                // read ("(") + (imageDir.count) + (")")
                countLabel = ("(") + (imageDirCount) + (")");
                // read imageDir.selected ? View.VISIBLE : View.GONE
                selectedVisibility = imageDirSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover path is null here when no ImageDir has been set.
            BindUtil.loadImage(this.imageView, imageDirCoverPath, null);
            TextViewBindingAdapter.setText(this.textView, imageDirName);
            TextViewBindingAdapter.setText(this.mboundView3, countLabel);
            // GONE rather than INVISIBLE, so an unselected marker takes up no space in the row.
            this.mboundView4.setVisibility(selectedVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDir
        flag 1 (0x2L): null
    flag mapping end*/
}
