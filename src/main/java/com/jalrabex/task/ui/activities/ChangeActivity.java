package com.jalrabex.task.ui.activities;

import com.jalrabex.task.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;

import app.bridge.WithdrawDialogAction;
import app.task.TaskState;
import app.task.config.StorageModes;

/**
 * The change page the task page's "extractClick" opens (activity://<pkg>/change): the user's
 * money, and the way into the withdraw dialog.
 */
public class ChangeActivity extends BaseActivity implements BindData.OnClickListener {

    public String money;

    @Override
    public int layout() {
        return R.layout.task_activity_change;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        money = String.valueOf(TaskState.getMoney(this));
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_1, this);
    }

    // 0 is back, 1 is withdraw
    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
            return;
        }
        new WithdrawDialogAction(this).run();
    }
}
