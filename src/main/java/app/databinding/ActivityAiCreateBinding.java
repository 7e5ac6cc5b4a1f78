/*
 * Holds typed references to the views of the activity_ai_create layout and the bound AiCreate
 * variable, and gives static factories that either inflate that layout or bind it to a view tree
 * that already exists. Each bind and inflate overload without a component argument forwards to a
 * deprecated overload with DataBindingUtil's default component. That overload calls the
 * ViewDataBinding helper with R.layout.activity_ai_create and casts the result. The view fields
 * are final and set once by the constructor, while setting the AiCreate variable is left to a
 * concrete subclass.
 */
package app.databinding;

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

import com.zaldelix.wallpaper.ui.activities.AiCreate;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.widget.PercentViewGroup;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurBackground;

  @NonNull
  public final PercentViewGroup contentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  /**
   * Only the subclass's setAiCreate is meant to assign this; getAiCreate returns it unchanged, so
   * it is null until set.
   */
  @Bindable
  public AiCreate mAiCreate;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observable registrations
   * with it.
   */
  public ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, BlurView blurView, BlurView blurBackground,
      PercentViewGroup contentLayout, LinearLayout bottomLayout, TextView titleText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.blurView = blurView;
    this.blurBackground = blurBackground;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public abstract void setAiCreate(@Nullable AiCreate aiCreate);

  @Nullable
  public AiCreate getAiCreate() {
    return mAiCreate;
  }

  /**
   * Expects a view inflated from activity_ai_create; this wraps it instead of inflating a new
   * tree.
   */
  public static ActivityAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiCreateBinding)bind(component, view, R.layout.activity_ai_create);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAiCreateBinding)inflateInternal(inflater, R.layout.activity_ai_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return (ActivityAiCreateBinding)inflateInternal(inflater, R.layout.activity_ai_create, null, false, component);
  }
}
