/*
 * Binds a Web object's observable state to a web-view screen: setWeb or setVariable stores the
 * object and sets its dirty bit. Observable fields registered during binding set their own bits
 * through onFieldChange. executeBindings later takes a snapshot of the dirty mask, clears it under
 * the instance lock, and pushes only the affected values to the views. The title text, URL, JS
 * bridge, container visibility and web view client each depend on their own bit plus the Web bit.
 * Replacing the Web object therefore refreshes everything, while a single field change refreshes
 * only its view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.wallpaper.ui.activities.Web;
import com.zaldelix.wallpaper.widget.AndroidWebView;
import com.zaldelix.wallpaper.widget.AndroidWebView.JsInterface;
import com.kwad.sdk.R;
import com.tortazo.databinding.BindData;

public class ActivityWebBinding extends ActivityWebBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps R.id.title to slot 5 of the bindings array; the three-argument constructor hands
        // slot 5 to the superclass as a TextView.
        sViewsWithIds.put(R.id.title, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView2;

    @NonNull
    public final AndroidWebView webView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5) that the next constructor casts by
        // position, so the slot order must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the superclass's count of local observable slots, matching the four
        // updateRegistration ids 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[5], (View) bindings[3]);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.webView = (AndroidWebView) bindings[4];
        this.webView.setTag(null);

        this.contentView.setTag(null);

        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is included in every mask tested in executeBindings (0x3f, 0x31, 0x30,
            // 0x32, 0x34, 0x38), so a full invalidation alone updates every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a pending full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setWeb((Web) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeb(@Nullable Web Web) {
        // mWeb is stored before bit 0x10 is set so the next executeBindings reads the new object.
        // Every view mask includes 0x10, so switching Web rebinds all views and re-registers all
        // four observable fields.
        this.mWeb = Web;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is web.title,
        // 1 web.url, 2 web.jsBridge, 3 web.showTitle. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeActivityMyTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeActivityUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeActivityJsListenerObservableField((ObservableField<JsInterface>) object, fieldId);
            case 3:
                return onChangeActivityFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityMyTitle(ObservableField<String> ActivityMyTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id is ignored and returns false, and the
        // three handlers below follow the same rule for their bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityUrl(ObservableField<String> ActivityUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityJsListenerObservableField(ObservableField<JsInterface> ActivityJsListenerObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityFlag(ObservableBoolean ActivityFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under one lock means changes arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityMyTitle = null;
        String activityUrl = null;
        JsInterface activityJsListenerObservableFieldGet = null;
        WebViewClient myActivityWebViewClient = null;
        ObservableField<JsInterface> activityJsListenerObservableField = null;
        ObservableField<String> activityUrl1 = null;
        ObservableBoolean activityFlag = null;
        boolean activityFlagGet = false;
        int activityFlagViewVISIBLEViewGONE = 0;
        Web web = this.mWeb;
        ObservableField<String> activityMyTitle1 = null;

        // 0x3f covers all six input bits; if none is set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (web != null) {
                        // read activity.myTitle
                        activityMyTitle1 = web.title;
                    }
                    // Registration runs even when the field is null, which drops the listener on a
                    // previous Web's field so that field can no longer mark this binding dirty.
                    updateRegistration(0, activityMyTitle1);


                    if (activityMyTitle1 != null) {
                        // read activity.myTitle.get()
                        activityMyTitle = activityMyTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (web != null) {
                        myActivityWebViewClient = web.webViewClient;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (web != null) {
                        // read activity.url
                        activityUrl1 = web.url;
                    }
                    updateRegistration(1, activityUrl1);


                    if (activityUrl1 != null) {
                        // read activity.url.get()
                        activityUrl = activityUrl1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (web != null) {
                        // read activity.jsListener.observableField
                        activityJsListenerObservableField = web.jsBridge;
                    }
                    updateRegistration(2, activityJsListenerObservableField);


                    if (activityJsListenerObservableField != null) {
                        // read activity.jsListener.observableField.get()
                        activityJsListenerObservableFieldGet = activityJsListenerObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (web != null) {
                        // read activity.flag
                        activityFlag = web.showTitle;
                    }
                    updateRegistration(3, activityFlag);


                    if (activityFlag != null) {
                        // read activity.flag.get()
                        activityFlagGet = activityFlag.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(activityFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read activity.flag.get() ? View.VISIBLE : View.GONE
                    activityFlagViewVISIBLEViewGONE = ((activityFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view write reuses the mask of its read block, so a view is touched only when its
        // own field or the Web object changed, or on full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {

            this.container.setVisibility(activityFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.titleView2, activityMyTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null Web or empty jsBridge passes null to setJsListener.
            this.webView.setJsListener(activityJsListenerObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            AndroidWebView.setUrl(this.webView, activityUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.webView.setWebViewClient(myActivityWebViewClient);
            // The click binding shares mask 0x30 with the web view client, so it is reapplied only
            // when Web is replaced or on full invalidation; web may be null here.
            BindData.bindClick(this.contentView,web,0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity.myTitle
        flag 1 (0x2L): activity.url
        flag 2 (0x4L): activity.jsListener.observableField
        flag 3 (0x8L): activity.flag
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): activity.flag.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): activity.flag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
