/*
 * Holds the numText and open views handed in by TaskDialogFirstOpenLuckRedPacketBindingImpl and
 * the bindable FirstOpenLuckRedPacket dialog. getDialog returns mDialog as last stored, and
 * setDialog is left to the subclass, which marks it dirty and requests a rebind.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;

/**
 * Abstract binding for R.layout.task_dialog_first_open_luck_red_packet.
 */
public abstract class TaskDialogFirstOpenLuckRedPacketBinding extends ViewDataBinding {

  @NonNull
  public final TextView numText;
  @NonNull
  public final TextView open;
  @Bindable
  public FirstOpenLuckRedPacket mDialog;

  /**
   * The views arrive already cast from the bindings array; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public TaskDialogFirstOpenLuckRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numText, TextView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
    this.open = open;
  }

  public abstract void setDialog(@Nullable FirstOpenLuckRedPacket dialog);

  @Nullable
  public FirstOpenLuckRedPacket getDialog() {
    return mDialog;
  }
}
