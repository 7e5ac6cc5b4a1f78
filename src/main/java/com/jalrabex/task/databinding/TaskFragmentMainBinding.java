/*
 * Declares the main task page binding: the root web view and the bindable TaskMainFragment whose
 * url, method and params the implementation pushes into that view.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.widget.WebView;

/**
 * Abstract binding for R.layout.task_fragment_main: the page's web view and the fragment that bridges it.
 */
public abstract class TaskFragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;
  /**
   * Writing this field directly flags nothing, so no rebind follows; go through setFragment
   * instead.
   */
  @Bindable
  public TaskMainFragment mFragment;

  public TaskFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations store the fragment, set its dirty bit and request a rebind; passing null
   * clears the web view's listeners on that pass.
   */
  public abstract void setFragment(@Nullable TaskMainFragment fragment);

  @Nullable
  public TaskMainFragment getFragment() {
    return mFragment;
  }
}
