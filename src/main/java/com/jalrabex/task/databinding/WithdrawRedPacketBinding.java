/*
 * Declares the withdraw red packet dialog binding: three text views found by the mapper and the
 * bindable WithdrawRedPacket dialog, whose money text and click handling the implementation pushes
 * into them.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

/**
 * Abstract binding for R.layout.withdraw_red_packet.
 */
public abstract class WithdrawRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView withdraw;
  @NonNull
  public final TextView close;
  /**
   * Plain field: assigning it directly sets no dirty bit and starts no rebind, so the views do not
   * follow; use setDialog.
   */
  @Bindable
  public WithdrawRedPacket mDialog;

  public WithdrawRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView withdraw, TextView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.withdraw = withdraw;
    this.close = close;
  }

  /**
   * Implementations store the dialog and request a rebind; a null dialog leaves moneyText empty
   * and hands the buttons a null handler.
   */
  public abstract void setDialog(@Nullable WithdrawRedPacket dialog);

  @Nullable
  public WithdrawRedPacket getDialog() {
    return mDialog;
  }
}
