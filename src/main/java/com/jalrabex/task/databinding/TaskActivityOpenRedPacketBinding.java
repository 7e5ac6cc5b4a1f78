/*
 * Declares the single webView and the bindable OpenRedPacket that
 * TaskActivityOpenRedPacketBindingImpl works with. The Impl reads the activity's url, method and
 * params through mActivity and sets the activity as the web view's listeners.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.activities.OpenRedPacket;
import com.tortazo.databinding.widget.WebView;

/**
 * Abstract binding for R.layout.task_activity_open_red_packet: the page's web view and the activity that bridges it.
 */
public abstract class TaskActivityOpenRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;
  @Bindable
  public OpenRedPacket mActivity;

  /**
   * The Impl passes 3 here, one slot for each observed field of the activity.
   */
  public TaskActivityOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable OpenRedPacket activity);

  @Nullable
  public OpenRedPacket getActivity() {
    return mActivity;
  }
}
