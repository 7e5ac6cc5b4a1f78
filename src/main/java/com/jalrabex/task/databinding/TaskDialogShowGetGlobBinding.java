/*
 * Holds the goldText, myGoldText and confirm views handed in by TaskDialogShowGetGlobBindingImpl,
 * along with the bindable ShowGetGlobDialog. getDialog returns mDialog as last stored, and
 * setDialog is left to the subclass, which stores the dialog, marks it dirty and requests a
 * rebind.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;

/**
 * Abstract binding for R.layout.task_dialog_show_get_glob.
 */
public abstract class TaskDialogShowGetGlobBinding extends ViewDataBinding {

  @NonNull
  public final TextView goldText;
  @NonNull
  public final TextView myGoldText;
  @NonNull
  public final TextView confirm;
  @Bindable
  public ShowGetGlobDialog mDialog;

  /**
   * The three views arrive already cast from the bindings array; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public TaskDialogShowGetGlobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldText, TextView myGoldText, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldText = goldText;
    this.myGoldText = myGoldText;
    this.confirm = confirm;
  }

  public abstract void setDialog(@Nullable ShowGetGlobDialog dialog);

  @Nullable
  public ShowGetGlobDialog getDialog() {
    return mDialog;
  }
}
