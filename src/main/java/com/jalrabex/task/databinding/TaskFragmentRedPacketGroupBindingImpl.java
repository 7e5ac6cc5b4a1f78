package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.tortazo.databinding.widget.WebView;

import java.util.List;

/**
 * Binds the fragment's url, method and params to the web view, and the fragment itself as the page's
 * JsListener and DataListener. A new params list runs fragment.method in the page with it.
 */
public class TaskFragmentRedPacketGroupBindingImpl extends TaskFragmentRedPacketGroupBinding {

    public long mDirtyFlags = -1L;

    public TaskFragmentRedPacketGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the root is the web view itself, bindings[0]
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public TaskFragmentRedPacketGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // three local fields: fragment.url (0), fragment.method (1), fragment.params (2)
        super(bindingComponent, root, 3
            , (WebView) bindings[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the binding id of the fragment variable
        if (4 == variableId) {
            setFragment((RedPacketGroup) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable RedPacketGroup Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n owns bit 1 << n; only fieldId 0, a new value, marks it.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedPacketGroup fragment = mFragment;
        ObservableField<String> fragmentUrl = null;
        ObservableField<String> fragmentMethod = null;
        ObservableField<List<String>> fragmentParams = null;
        String fragmentUrlGet = null;
        String fragmentMethodGet = null;
        List<String> fragmentParamsGet = null;
        if (fragment != null) {
            fragmentUrl = fragment.url;
            fragmentMethod = fragment.method;
            fragmentParams = fragment.params;
        }
        // 0x19 is url (0x1) plus fragment (0x8) plus invalidate all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, fragmentUrl);
            if (fragmentUrl != null) {
                fragmentUrlGet = fragmentUrl.get();
            }
        }
        // 0x1e is method (0x2) and params (0x4) plus fragment plus invalidate all.
        if ((dirtyFlags & 0x1eL) != 0) {
            updateRegistration(1, fragmentMethod);
            updateRegistration(2, fragmentParams);
            if (fragmentMethod != null) {
                fragmentMethodGet = fragmentMethod.get();
            }
            if (fragmentParams != null) {
                fragmentParamsGet = fragmentParams.get();
            }
        }
        // The listeners are set before the page loads, so its first calls find them.
        if ((dirtyFlags & 0x18L) != 0) {
            this.webView.setJsListener(fragment);
            this.webView.setDataListener(fragment);
        }
        if ((dirtyFlags & 0x19L) != 0 && fragmentUrlGet != null) {
            this.webView.loadUrl(fragmentUrlGet);
        }
        if ((dirtyFlags & 0x1eL) != 0 && fragmentParamsGet != null) {
            this.webView.js(fragmentMethodGet, fragmentParamsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment.url
        flag 1 (0x2L): fragment.method
        flag 2 (0x4L): fragment.params
        flag 3 (0x8L): fragment
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
