/*
 * Exposes the views of the fragment_ai_create layout together with a bindable AiCreateFragment
 * that acts as the view model: a prompt field, a hint, a title and a type label. A concrete
 * subclass receives the resolved views through the constructor and implements setViewModel. The
 * static inflate and bind helpers substitute the default data binding component when none is
 * given. They then hand off to ViewDataBinding, which creates the instance and returns it cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.create.AiCreateFragment;

import com.kuqi.cmcm.R;

public abstract class FragmentAiCreateBinding extends ViewDataBinding {

    /**
     * The view references are assigned once, in the constructor. The non-null annotations tell
     * callers they can use these views without null checks.
     */
    @NonNull
    public final EditText etPrompt;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Assigned by the subclass's setViewModel and read back directly by getViewModel. It stays
     * null until a view model is set.
     */
    @Bindable
    public AiCreateFragment viewModel;

    /**
     * The view parameters arrive in the order title, prompt, hint, type, not the order in which
     * the fields are declared. A subclass must pass its resolved views in exactly this order, or
     * views end up in the wrong fields.
     */
    public FragmentAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etPrompt, TextView tvHint, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etPrompt = etPrompt;
        this.tvHint = tvHint;
        this.tvType = tvType;
    }

    public abstract void setViewModel(@Nullable AiCreateFragment viewModel);

    @Nullable
    public AiCreateFragment getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component resolve DataBindingUtil's default component here, so every
        // path ends in the same deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_ai_create and builds the binding for it. attachToRoot
        // decides whether the new view joins root.
        return ViewDataBinding.<FragmentAiCreateBinding>inflateInternal(inflater, R.layout.fragment_ai_create, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAiCreateBinding>inflateInternal(inflater, R.layout.fragment_ai_create, null, false, component);
    }

    public static FragmentAiCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library find the binding for this view, and the cast then narrows
        // it.
        return (FragmentAiCreateBinding)bind(component, view, R.layout.fragment_ai_create);
    }
}
