/*
 * Declares the typed view handles and the AICreate variable for the fragment_ai_create layout,
 * along with static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_ai_create, so the data binding library picks the concrete subclass. The forms
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.zaldelix.wallpaper.databinding;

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

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.fragments.AICreate;

public abstract class FragmentAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView type;

  /**
   * Holds the fragment last passed to setFragment and is what getFragment returns; it stays null
   * until a fragment is set.
   */
  @Bindable
  protected AICreate mFragment;

  /**
   * The four views arrive already located from the inflated layout; _localFieldCount is how many
   * observable fields the subclass may register listeners on.
   */
  protected FragmentAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, EditText et, TextView hint, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.et = et;
    this.hint = hint;
    this.type = type;
  }

  /**
   * The implementation stores the fragment and only schedules a rebind, so views reflect the new
   * fragment after the pending bindings execute.
   */
  public abstract void setFragment(@Nullable AICreate fragment);

  @Nullable
  public AICreate getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCreateBinding>inflateInternal(inflater, R.layout.fragment_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCreateBinding>inflateInternal(inflater, R.layout.fragment_ai_create, null, false, component);
  }

  public static FragmentAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a fragment_ai_create layout.
   */
  @Deprecated
  public static FragmentAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiCreateBinding)bind(component, view, R.layout.fragment_ai_create);
  }
}
