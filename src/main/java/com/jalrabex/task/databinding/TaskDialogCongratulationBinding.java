/*
 * Holds the moneyText and confirm views handed in by TaskDialogCongratulationBindingImpl and the
 * bindable Congratulation dialog. getDialog returns mDialog as last stored, and setDialog is left
 * to the subclass, which also schedules the rebind.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.Congratulation;

/**
 * Abstract binding for R.layout.task_dialog_congratulation.
 */
public abstract class TaskDialogCongratulationBinding extends ViewDataBinding {

  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView confirm;
  @Bindable
  public Congratulation mDialog;

  /**
   * The views arrive already cast from the bindings array; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public TaskDialogCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyText, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyText = moneyText;
    this.confirm = confirm;
  }

  public abstract void setDialog(@Nullable Congratulation dialog);

  @Nullable
  public Congratulation getDialog() {
    return mDialog;
  }
}
