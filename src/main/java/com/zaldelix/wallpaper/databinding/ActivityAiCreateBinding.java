/*
 * Abstract data-binding class for the activity_ai_create layout: it exposes seven views as final
 * fields, holds the bound AiCreate instance, and offers static inflate and bind factories that
 * route through ViewDataBinding, which builds the concrete implementation. Callers inflate or bind
 * first, then call setActivity so the subclass can push the activity's observable values into the
 * views.
 */
package com.zaldelix.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.AiCreate;
import com.tortazo.databinding.widget.PercentViewGroup;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final PercentViewGroup image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvVip;

  @Bindable
  protected AiCreate mActivity;

  /**
   * Receives views already located by the subclass and stores them; the base constructor records
   * the component, the root and how many observables the subclass may register.
   */
  protected ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backward, BlurView blurView, BlurView blurView2, PercentViewGroup image,
      LinearLayout ll, TextView tvCreate, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backward = backward;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.image = image;
    this.ll = ll;
    this.tvCreate = tvCreate;
    this.tvVip = tvVip;
  }

  /**
   * Implemented by the concrete subclass, which stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable AiCreate activity);

  @Nullable
  public AiCreate getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants taking an explicit component are deprecated; the others pass the default
   * component here.
   */
  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCreateBinding>inflateInternal(inflater, R.layout.activity_ai_create, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCreateBinding)bind(component, view, R.layout.activity_ai_create);
  }
}
