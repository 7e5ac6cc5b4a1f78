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

import com.zaldelix.wallpaper.widget.SVGA;
import com.kuqi.cmcm.R;

import app.dialog.LoadingDialog;

/**
 * Abstract holder for the dialog_loading_nature layout; the implementing class supplies
 * setViewModel and the dirty tracking.
 */
public abstract class LoadingNatureBinding extends ViewDataBinding {
  @NonNull
  public final SVGA svga;

  @Bindable
  public LoadingDialog viewModel;

  @NonNull
  public final TextView loadingText;

  public LoadingNatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGA svga, TextView loadingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.loadingText = loadingText;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linkage errors to the user
   * if the user does not use data binding.
   */
  @Deprecated
  public static LoadingNatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the layout resolves to another binding class.
    return (LoadingNatureBinding)bind(component, view, R.layout.dialog_loading_nature);
  }

  public static LoadingNatureBinding bind(@NonNull View view) {
    // The component comes from DataBindingUtil's default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linkage errors to the user
   * if the user does not use data binding.
   */
  @Deprecated
  @NonNull
  public static LoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoadingNatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_nature, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linkage errors to the user
   * if the user does not use data binding.
   */
  @Deprecated
  @NonNull
  public static LoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and its root layout
    // params get no parent to resolve against.
    return (LoadingNatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading_nature, null, false, component);
  }

  @NonNull
  public static LoadingNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@Nullable LoadingDialog viewModel);

  /**
   * Returns whatever the last setViewModel stored; null until one is set.
   */
  @Nullable
  public LoadingDialog getViewModel() {
    return viewModel;
  }

}
