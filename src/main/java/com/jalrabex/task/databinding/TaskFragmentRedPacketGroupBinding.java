/*
 * Declares the red packet group page binding: the web view that is the layout's root and the
 * bindable RedPacketGroup fragment whose url, method and params the implementation feeds into it.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.fragments.RedPacketGroup;
import com.tortazo.databinding.widget.WebView;

/**
 * Abstract binding for R.layout.task_fragment_red_packet_group: the page's web view and the fragment that bridges it.
 */
public abstract class TaskFragmentRedPacketGroupBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;
  /**
   * A direct write here sets no dirty bit and triggers no rebind; use setFragment so the view
   * follows.
   */
  @Bindable
  public RedPacketGroup mFragment;

  public TaskFragmentRedPacketGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations keep the fragment, mark it dirty and request a rebind; null unhooks the web
   * view's listeners on the next pass.
   */
  public abstract void setFragment(@Nullable RedPacketGroup fragment);

  @Nullable
  public RedPacketGroup getFragment() {
    return mFragment;
  }
}
