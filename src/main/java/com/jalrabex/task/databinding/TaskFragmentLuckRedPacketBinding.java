/*
 * Declares the luck red packet page binding: the web view, which is the layout's root, and the
 * bindable LuckRedPacket fragment whose url, method and params the implementation feeds into it.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.tortazo.databinding.widget.WebView;

/**
 * Abstract binding for R.layout.task_fragment_luck_red_packet: the page's web view and the fragment that bridges it.
 */
public abstract class TaskFragmentLuckRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;
  /**
   * Public, but a direct write marks nothing dirty, so the web view is not rebound; assign it
   * through setFragment.
   */
  @Bindable
  public LuckRedPacket mFragment;

  public TaskFragmentLuckRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind; null detaches the web
   * view's listeners on the next pass.
   */
  public abstract void setFragment(@Nullable LuckRedPacket fragment);

  @Nullable
  public LuckRedPacket getFragment() {
    return mFragment;
  }
}
