/*
 * Binds an AICreate fragment to the fragment_ai_create views: the fragment's size text goes to a
 * TextView, its text field is bound both ways to the EditText, and its adapter and click handling
 * are applied when the fragment reference changes. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * refreshes only the views whose masks match. Bit 0x1 marks size, 0x2 text, 0x4 the fragment
 * itself and 0x8 a full invalidate.
 */
package com.zaldelix.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.wallpaper.R;

public class FragmentAiCreateBindingImpl extends FragmentAiCreateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The hint and type views have ids but no binding expressions, so they take fixed slots 5
        // and 6 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 5);
        sViewsWithIds.put(R.id.type, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.text
            //         is fragment.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            com.zaldelix.wallpaper.ui.fragments.AICreate fragment = mFragment;
            // fragment.text != null
            boolean fragmentTextJavaLangObjectNull = false;
            // fragment.text
            androidx.databinding.ObservableField<java.lang.String> fragmentText = null;



            fragmentTextJavaLangObjectNull = (fragment) != (null);
            if (fragmentTextJavaLangObjectNull) {


                fragmentText = fragment.text;
                fragmentTextJavaLangObjectNull = (fragmentText) != (null);
                if (fragmentTextJavaLangObjectNull) {




                    fragmentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field values
    private long mDirtyFlags = -1L;

    public FragmentAiCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the four views with expressions and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAiCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be registered: size as local id 0 and text as local id 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.button.setTag(null);
        this.et.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tortazo.databinding.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending narrower bits can be dropped because
                // 0x8 matches every mask tested in executeBindings.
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
        // Variable id 4 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setFragment((com.zaldelix.wallpaper.ui.fragments.AICreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.zaldelix.wallpaper.ui.fragments.AICreate Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: after setFragment the flags are 0x4, which matches 0xc, 0xd and 0xe but not
            // 0x8, so adapter, click handling, size and text are reapplied while the text watcher
            // is left as installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots in executeBindings; a handler sets its
        // bit only for fieldId 0 and returns false for any other id.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSize(androidx.databinding.ObservableField<java.lang.String> FragmentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentText(androidx.databinding.ObservableField<java.lang.String> FragmentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentSize = null;
        java.lang.String fragmentText = null;
        com.zaldelix.wallpaper.ui.fragments.AICreate fragment = mFragment;
        com.zaldelix.wallpaper.ui.adapters.AICreateAdapter androidDatabindingsUipickerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentTextField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (fragment != null) {
                        // read fragment.adapter
                        androidDatabindingsUipickerAdapter = fragment.adapter;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (fragment != null) {
                            // read fragment.size
                            fragmentSizeGet = fragment.size;
                        }
                        // Re-registering on every matching pass moves the listener to the current
                        // fragment's size field; when that field is null, slot 0 has nothing to
                        // observe.
                        updateRegistration(0, fragmentSizeGet);


                        if (fragmentSizeGet != null) {
                            // read fragment.size.get()
                            fragmentSize = fragmentSizeGet.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (fragment != null) {
                            // read fragment.text
                            fragmentTextField = fragment.text;
                        }
                        // Same re-registration for the text field in slot 1, so edits from the
                        // inverse listener and from other code both reach onChangeFragmentText.
                        updateRegistration(1, fragmentTextField);


                        if (fragmentTextField != null) {
                            // read fragment.text.get()
                            fragmentText = fragmentTextField.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Click handling, the text change listener and the RecyclerView adapter depend only on
            // the fragment reference, so they run only when it changes or everything is
            // invalidated; a null fragment is passed through as null.
            com.tortazo.databinding.BindData.bindClick(this.button, fragment, 0);
            com.zaldelix.wallpaper.ui.fragments.AICreate.addTextChangedListener(this.et, fragment);
            this.mboundView3.setAdapter(androidDatabindingsUipickerAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null fragment or null text field leaves fragmentText null, and that null is still
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, fragmentText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only under bit 0x8, so the watcher feeding etandroidTextAttrChanged is attached
            // once per full invalidate rather than on every fragment change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentSize);
        }
    }
}
