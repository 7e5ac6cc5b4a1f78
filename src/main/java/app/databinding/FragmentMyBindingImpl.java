/*
 * Binds the fragment_my layout to a MyFragment: a text view follows an observable string, three
 * image views follow an observable boolean, and two image views plus a RecyclerView take click
 * handlers and an adapter from the model. setViewModel and the two observable registrations each
 * set a bit in mDirtyFlags under a lock, then a rebind is scheduled. executeBindings snapshots and
 * clears those bits and refreshes only the view groups whose masks they hit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.kuqi.cmcm.R;

import app.adapter.NatureMyAdapter;
import app.create.MyFragment;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings fills slots 0 to 5 from tagged views, and these entries put the two id-only
     * views in slots 6 and 7, which is why the array has 8 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user, 6);
        sViewsWithIds.put(R.id.img_vip, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView mboundView5;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the registration ids 0 and 1 used in executeBindings; slot 7
        // becomes placeholderView and slot 6 the container.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tortazo.databinding.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag ties this binding to the root view, then invalidateAll requests the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces every earlier bit, including the all-ones initializer, with
                // 0x8 alone; 0x8 still meets the 0xc, 0xd and 0xe masks, so all view groups
                // refresh.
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
        // Only id 4, the id setViewModel notifies, is accepted; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setViewModel((MyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone refreshes all three groups, because 0x4 & 0xc, 0x4 & 0xd and 0x4 & 0xe are
            // each nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the string observable, 1 for
        // the boolean one.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Only fieldId 0 marks the text dirty; with 0x1 alone, only the text refreshes, since 0x1
        // misses both 0xc and 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowField(androidx.databinding.ObservableBoolean ViewModelIsBound, int fieldId) {
        // 0x2 meets only the 0xe mask, so a flip of the boolean re-runs just the visibility
        // updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during this pass raises
        // fresh bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelLabel = null;
        java.lang.String viewModelLabelGet = null;
        ObservableBoolean viewModelIsBound = null;
        boolean viewModelIsBoundGet = false;
        NatureMyAdapter viewModelAdapter = null;
        int viewModelIsBoundViewVISIBLEViewGONE = 0;
        int viewModelIsBoundViewGONEViewVISIBLE = 0;
        MyFragment viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelLabel = viewModel.phone;
                        }
                        // Registration id 0 routes later changes of viewModel.phone to
                        // onChangeTextField; a null model or field leaves the text null.
                        updateRegistration(0, viewModelLabel);

                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isBound
                            viewModelIsBound = viewModel.isBound;
                        }
                        updateRegistration(1, viewModelIsBound);

                        if (viewModelIsBound != null) {
                            // read viewModel.isBound.get()
                            viewModelIsBoundGet = viewModelIsBound.get();
                        }
                        // Bits 0x10 to 0x80 go only into the local copy and never reach
                        // mDirtyFlags.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelIsBoundGet) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }


                    // read viewModel.isBound.get() ? View.VISIBLE : View.GONE
                    viewModelIsBoundViewVISIBLEViewGONE = viewModelIsBoundGet ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isBound.get() ? View.GONE : View.VISIBLE
                    viewModelIsBoundViewGONEViewVISIBLE = viewModelIsBoundGet ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelGet);
        }
        // isBound true shows mboundView2 and mboundView4 and hides mboundView3; false, or a null
        // model or field, does the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsBoundViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsBoundViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsBoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only on the 0x4 or 0x8 bits, so changes to the observables leave the click
            // handlers and the adapter as they are.
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, viewModel, 1);
            this.mboundView5.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.isBound
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): branch taken on viewModel.isBound.get()
    flag mapping end*/
}
