/*
 * Base for the change screen's binding. It holds the back, money and withdraw text views found in
 * the layout and the bound ChangeActivity. A concrete subclass must implement setActivity.
 */
package com.jalrabex.task.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.activities.ChangeActivity;

/**
 * Abstract binding for R.layout.task_activity_change.
 */
public abstract class TaskActivityChangeBinding extends ViewDataBinding {

  @NonNull
  public final TextView back;
  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView withdraw;
  @Bindable
  public ChangeActivity mActivity;

  public TaskActivityChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView moneyText, TextView withdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.moneyText = moneyText;
    this.withdraw = withdraw;
  }

  public abstract void setActivity(@Nullable ChangeActivity activity);

  @Nullable
  public ChangeActivity getActivity() {
    return mActivity;
  }
}
