/*
 * Binds the activity_splash layout, exposing its contentView and holding a Splash instance in
 * mSplash for the layout's expressions. The static factories either inflate that layout or bind an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one, so every path ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_splash.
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

import com.zaldelix.wallpaper.ui.activities.Splash;
import com.kuqi.cmcm.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final View contentView;
  @Bindable
  public Splash mSplash;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the view passed in by a subclass's constructor stays fixed for the
    // life of the binding.
    this.contentView = contentView;
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy that the caller must add to
    // a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding through the activity_splash layout id, so the cast
    // assumes the view came from that layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getSplash only reads mSplash, so an implementation must store the value there for the getter
   * to return it.
   */
  public abstract void setSplash(@Nullable Splash splash);

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Splash getSplash() {
    return mSplash;
  }
}
