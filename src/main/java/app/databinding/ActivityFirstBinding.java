/*
 * Abstract binding base for the activity_first layout, holding its title TextView and ViewPager2
 * plus a bindable FirstActivity. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with the activity_first layout id and cast the result.
 * Storing and applying the FirstActivity is left to a subclass through setFirstActivity.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.ui.activities.FirstActivity;
import com.kuqi.cmcm.R;

public abstract class ActivityFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getFirstActivity; nothing here writes it.
   */
  @Bindable
  public FirstActivity firstActivity;

  public ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * getFirstActivity only reads the field, so a subclass must assign it for the getter to return
   * the new value.
   */
  public abstract void setFirstActivity(@Nullable FirstActivity firstActivity);

  @Nullable
  public FirstActivity getFirstActivity() {
    return firstActivity;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityFirstBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ActivityFirstBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_first under the given parent and returns the binding cast to this type.
    return (ActivityFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is inflated without a parent.
    return (ActivityFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first, null, false, component);
  }

  public static ActivityFirstBinding bind(@NonNull View view) {
    return ActivityFirstBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated activity_first view.
    return (ActivityFirstBinding)bind(component, view, R.layout.activity_first);
  }
}
