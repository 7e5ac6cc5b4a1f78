/*
 * Mirrors the view model's countText and promptText observable strings into the summary and prompt
 * views, gives the recycler its style adapter, and writes prompt edits back into promptText.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. The bits are: 0x1 for countText, 0x2 for promptText, 0x4 for the view model itself, and
 * 0x8 for one-time setup on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kuqi.cmcm.R;

public class FragmentAiCreateBindingImpl extends FragmentAiCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no binding expressions fixed slots in the bindings array:
        // hint at index 5 and type at index 6. mapBindings fills the other slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.type, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView recyclerWallpapers;
    // Inverse Binding Event Handlers
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promptText.get()
            //         is viewModel.promptText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPrompt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.promptText
            androidx.databinding.ObservableField<java.lang.String> viewModelPromptText = null;
            // viewModel
            app.create.AiCreateFragment viewModel = FragmentAiCreateBindingImpl.this.viewModel;
            // viewModel.promptText != null
            boolean viewModelPromptTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPromptText = viewModel.promptText;

                viewModelPromptTextJavaLangObjectNull = (viewModelPromptText) != (null);
                if (viewModelPromptTextJavaLangObjectNull) {

                    viewModelPromptText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty Flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAiCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates seven slots, indices 0 to 6, for the bindings array that the next constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAiCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is countText and slot 1 is
        // promptText, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.tvTitle.setTag(null);
        this.etPrompt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[2];
        this.tvSummary.setTag(null);
        this.recyclerWallpapers = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.recyclerWallpapers.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone still refreshes everything, because 0x8 falls inside every
                // mask checked in executeBindings. For example, 0x8 & 0xc, 0x8 & 0xd and 0x8 & 0xe
                // are all nonzero, and 0x8 also installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for viewModel. Any other id returns false, which tells the caller
        // this binding has no such variable.
        if (4 == variableId) {
            setViewModel((app.create.AiCreateFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.create.AiCreateFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 matches masks 0xc, 0xd and 0xe, so countText, promptText and
            // styleAdapter are all read again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for countText and 1 for
        // promptText. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDescriptionChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelCountText, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Bit 0x1 then marks countText dirty,
        // and returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPromptText, int fieldId) {
        // Bit 0x2 marks promptText dirty. Only mask 0xe includes it, so only the prompt text is
        // refreshed.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        app.adapter.AiCreateAdapter viewModelStyleAdapter = null;
        java.lang.String viewModelPromptText = null;
        app.create.AiCreateFragment viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountTextJavaLangObjectNull = null;

        // 0xf covers all four bits, so the reads below are skipped when nothing is dirty.
        if (((dirtyFlags & 0xfL) != 0)) {


            // Mask 0xd means countText changed, the view model changed, or this is the first pass.
            // In any of these cases countText is read again.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.countText
                        viewModelCountTextJavaLangObjectNull = viewModel.countText;
                    }
                    // Registering slot 0 moves the change listener to the current countText field.
                    // Registering null drops the previous registration, so a replaced view model's
                    // field stops marking this binding dirty.
                    updateRegistration(0, viewModelCountTextJavaLangObjectNull);


                    if (viewModelCountTextJavaLangObjectNull != null) {
                        // read viewModel.countText.get()
                        viewModelCountText = viewModelCountTextJavaLangObjectNull.get();
                    }
            }
            // styleAdapter is a plain field, not an observable. It is therefore read again only
            // when the view model changes or on the first pass, which is mask 0xc.
            if (((dirtyFlags & 0xcL) != 0)) {

                    // read viewModel.styleAdapter
                    viewModelStyleAdapter = null;
                if (viewModel != null) {
                    viewModelStyleAdapter = viewModel.styleAdapter;
                }
            }
            // Mask 0xe means promptText changed, the view model changed, or this is the first
            // pass.
            if (((dirtyFlags & 0xeL) != 0)) {

                    // read viewModel.promptText
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromptTextJavaLangObjectNull = null;
                if (viewModel != null) {
                    viewModelPromptTextJavaLangObjectNull = viewModel.promptText;
                }
                updateRegistration(1, viewModelPromptTextJavaLangObjectNull);


                if (viewModelPromptTextJavaLangObjectNull != null) {
                    // read viewModel.promptText.get()
                    viewModelPromptText = viewModelPromptTextJavaLangObjectNull.get();
                }


            }
        }
        // The click binding, the prompt text watcher and the recycler adapter depend only on the
        // view model reference. They are therefore applied again only under 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.tvTitle, viewModel, 0);
            app.create.AiCreateFragment.bindTextWatcher(this.etPrompt, viewModel);
            this.recyclerWallpapers.setAdapter(viewModelStyleAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. A value
            // that the inverse listener has just written back therefore does not reset the field
            // while the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrompt, viewModelPromptText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under 0x8, so the inverse listener is installed once. The null callbacks
            // leave textInverseListener as the only active hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPrompt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: after only countText changes, the flags are 0x1. 0x1 & 0xd is nonzero, so
            // the summary updates, while 0x1 & 0xe and 0x1 & 0xc are zero, so the prompt and the
            // adapter are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, viewModelCountText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countText
        flag 1 (0x2L): viewModel.promptText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
