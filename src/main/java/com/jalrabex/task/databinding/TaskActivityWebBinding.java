/*
 * Declares the back and titleText views, the webView and the bindable Web activity for
 * TaskActivityWebBindingImpl. getActivity returns mActivity as last stored, and storing it through
 * setActivity is left to the subclass, which also schedules the rebind.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.activities.Web;
import com.tortazo.databinding.widget.WebView;

/**
 * Abstract binding for R.layout.task_activity_web.
 */
public abstract class TaskActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final TextView back;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final WebView webView;
  @Bindable
  public Web mActivity;

  /**
   * The views arrive already cast from the Impl's bindings array; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public TaskActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable Web activity);

  @Nullable
  public Web getActivity() {
    return mActivity;
  }
}
