/*
 * Connects the activity_pay layout, which exposes no view fields, to a Pay held in a bindable
 * field that only a subclass's setPay changes. Every static helper resolves to
 * R.layout.activity_pay, and the default component from DataBindingUtil is used when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.ui.activities.Pay;
import com.kuqi.cmcm.R;

public abstract class PayBinding extends ViewDataBinding {

  @Bindable
  public Pay pay;

  /**
   * There are no view parameters, so a subclass reaches its views only through the root it passes
   * here.
   */
  public PayBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPay(@Nullable Pay pay);

  @Nullable
  public Pay getPay() {
    return pay;
  }

  /**
   * The view passed in must come from activity_pay, since bindWithComponent casts the result for
   * that layout.
   */
  public static PayBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (PayBinding)bind(component, view, R.layout.activity_pay);
  }

  @NonNull
  public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
