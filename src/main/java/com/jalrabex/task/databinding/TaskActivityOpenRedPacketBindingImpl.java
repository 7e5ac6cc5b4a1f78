package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalrabex.task.ui.activities.OpenRedPacket;
import com.tortazo.databinding.widget.WebView;

import java.util.List;

/**
 * Binds the activity's url, method and params to the web view, and the activity itself as the page's
 * JsListener and DataListener. A new params list runs activity.method in the page with it.
 */
public class TaskActivityOpenRedPacketBindingImpl extends TaskActivityOpenRedPacketBinding {

    public long mDirtyFlags = -1L;

    public TaskActivityOpenRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the root is the web view itself, bindings[0]
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public TaskActivityOpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // three local fields: activity.url (0), activity.method (1), activity.params (2)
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
        // 1 is the binding id of the activity variable
        if (1 == variableId) {
            setActivity((OpenRedPacket) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable OpenRedPacket Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
        OpenRedPacket activity = mActivity;
        ObservableField<String> activityUrl = null;
        ObservableField<String> activityMethod = null;
        ObservableField<List<String>> activityParams = null;
        String activityUrlGet = null;
        String activityMethodGet = null;
        List<String> activityParamsGet = null;
        if (activity != null) {
            activityUrl = activity.url;
            activityMethod = activity.method;
            activityParams = activity.params;
        }
        // 0x19 is url (0x1) plus activity (0x8) plus invalidate all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, activityUrl);
            if (activityUrl != null) {
                activityUrlGet = activityUrl.get();
            }
        }
        // 0x1e is method (0x2) and params (0x4) plus activity plus invalidate all.
        if ((dirtyFlags & 0x1eL) != 0) {
            updateRegistration(1, activityMethod);
            updateRegistration(2, activityParams);
            if (activityMethod != null) {
                activityMethodGet = activityMethod.get();
            }
            if (activityParams != null) {
                activityParamsGet = activityParams.get();
            }
        }
        // The listeners are set before the page loads, so its first calls find them.
        if ((dirtyFlags & 0x18L) != 0) {
            this.webView.setJsListener(activity);
            this.webView.setDataListener(activity);
        }
        if ((dirtyFlags & 0x19L) != 0 && activityUrlGet != null) {
            this.webView.loadUrl(activityUrlGet);
        }
        if ((dirtyFlags & 0x1eL) != 0 && activityParamsGet != null) {
            this.webView.js(activityMethodGet, activityParamsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.url
        flag 1 (0x2L): activity.method
        flag 2 (0x4L): activity.params
        flag 3 (0x8L): activity
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
