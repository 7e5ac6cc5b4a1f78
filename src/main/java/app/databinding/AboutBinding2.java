/*
 * Typed binding for the activity_nature_about layout. It holds the layout's two text views, two
 * plain views and a bindable About value. Static factories either inflate the layout or bind a
 * view that is already inflated. The inflate and bind entry points pass the default binding
 * component on to the deprecated component variants, which cast the result of the base class's
 * inflateInternal or bind. Subclasses supply setAbout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.About;
import com.kuqi.cmcm.R;

public abstract class AboutBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView mVersionText;
    @NonNull
    public final View mDivider;
    @NonNull
    public final TextView mAuthorText;
    @NonNull
    public final View mShadow;
    @Bindable
    public About mAbout;

    /**
     * Takes views the subclass has already located and stores them; the local field count goes to
     * ViewDataBinding for its observable-field bookkeeping.
     */
    public AboutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mVersionText, View mDivider, TextView mAuthorText, View mShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mVersionText = mVersionText;
        this.mDivider = mDivider;
        this.mAuthorText = mAuthorText;
        this.mShadow = mShadow;
    }

    public abstract void setAbout(@Nullable About about);

    @Nullable
    public About getAbout() {
        // Returns mAbout as it stands, which stays null until something assigns it.
        return mAbout;
    }

    @NonNull
    public static AboutBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with root null nothing is
        // attached.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, which passes {@link
     * DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static AboutBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AboutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_about, root, attachToRoot, component);
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)},
     * which passes {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static AboutBinding2 inflateDetached(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AboutBinding2)inflateInternal(inflater, R.layout.activity_nature_about, null, false, component);
    }

    public static AboutBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}, which passes {@link
     * DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static AboutBinding2 bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to AboutBinding2, so the view is expected to be the root of
        // activity_nature_about.
        return (AboutBinding2)bind(component, view, R.layout.activity_nature_about);
    }
}
