/*
 * Pushes a Pay activity's url and jsBridgeListener observable fields and its webViewClient onto
 * one VideoWebView. setPay, invalidateAll and onFieldChange each set bits in dirtyFlags.
 * executeBindings later snapshots and clears those bits, then updates only the view properties
 * whose mask matches. Its updateRegistration calls subscribe to the current url and listener
 * fields, so field callbacks for local ids 0 and 1 only arrive after at least one binding pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.Pay;
import com.zaldelix.wallpaper.widget.VideoWebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ActivityPayBinding
        extends PayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final VideoWebView webView;
    // bit 0: url, bit 1: js listener, bit 2: activity, bit 3: full rebind
    public long dirtyFlags = -1L;

    /**
     * Asks mapBindings to collect exactly one view from the root, which the other constructor
     * reads as bindings[0], the web view.
     */
    public ActivityPayBinding(@Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, 
            Object object, 
            int fieldId) {
        // Local id 0 is the url field and 1 the listener field, matching the slots passed to
        // updateRegistration in executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case (0): {
                return onChangeActivityUrl((ObservableField<String>) object, fieldId);
            }
            case (1): {
                return onChangeActivityJsListenerObservableField((ObservableField<VideoWebView.JsListener>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeActivityUrl(ObservableField<String> ActivityUrl, 
            int fieldId) {
        // Only field id 0 sets the url bit; any other id returns false, so no rebind follows.
        switch (fieldId) {
            case (0): {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeActivityJsListenerObservableField(ObservableField<VideoWebView.JsListener> ActivityJsListenerObservableField, 
            int fieldId) {
        switch (fieldId) {
            case (0): {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by bit 3, which lies inside
            // masks 0xd, 0xe and 0xc and so refreshes every property.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change landing while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<String> activityUrl = null;
        VideoWebView.JsListener activityJsListenerGet = null;
        ObservableField<VideoWebView.JsListener> activityJsListener = null;
        Pay activity = pay;
        java.lang.String activityUrlGet = null;
        com.tencent.smtt.sdk.WebViewClient activityWebViewClient = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0, 2 and 3; e.g. flags 0x1 from a url change pass only this test,
            // so setUrl runs while the client and listener are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    activityUrl = activity != null ? activity.url : null;
                    // Registers local slot 0 on the current url field so its later changes reach
                    // onFieldChange.
                    updateRegistration(0, activityUrl);


                if (activityUrl != null) {
                    // read activity.url.get()
                    activityUrlGet = activityUrl.get();
                }
            }
            // Mask 0xe is bits 1, 2 and 3, the listener counterpart of the url test.
            if ((dirtyFlags & 0xeL) != 0) {
                    activityJsListener = activity != null ? activity.jsBridgeListener : null;
                    updateRegistration(1, activityJsListener);


                if (activityJsListener != null) {
                    // read activity.jsBridgeListener.get()
                    activityJsListenerGet = activityJsListener.get();
                }
            }
            // The client is a plain field, not observable, so it is re-read only when the Pay
            // changes or everything is invalidated (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    // read activity.webViewClient
                    activityWebViewClient = activity != null ? activity.webViewClient : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.webView.setWebViewClient(activityWebViewClient);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.webView.setJsListener(activityJsListenerGet);
        }
        // The url is applied last, after this pass's client and listener are already on the view;
        // with no activity, null is passed.
        if ((dirtyFlags & 0xdL) != 0) {

            VideoWebView.setUrl(this.webView, activityUrlGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, 
            @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setPay; any other id yields false, telling the caller this layout
        // has no such variable.
        switch(variableId) {
            case 1:
            setPay((Pay) variable);

                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setPay(@Nullable Pay Pay) {
        this.pay = Pay;
        synchronized(this) {
            // Bit 2 falls inside all three masks, so a new Pay refreshes url, listener and client;
            // set right after construction, the flags read 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActivityPayBinding(DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        // Reserves two local field slots, for the url and listener observables registered in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.webView = (VideoWebView) bindings[0];
        // Clears the web view's tag; setRootTag then tags the root with this binding and
        // invalidateAll schedules the first full pass.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
