/*
 * Dialog that shows two gold figures read from TaskState when it is constructed, bound to its
 * layout as MODE_VALUE_3. It closes on a tap outside, on back, or on any click.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;

import com.jalrabex.task.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

import app.task.TaskState;
import app.task.config.StorageModes;

/**
 * The gold the last addGold earned and the user's gold after it.
 */
public class ShowGetGlobDialog extends BaseDialog implements BindData.OnClickListener {
    /**
     * Both values are snapshots taken at construction, after super(context); unlike the other
     * dialogs these getters take no context.
     */
    public String gold = String.valueOf(TaskState.getCurrentGold());
    public String myGold = String.valueOf(TaskState.getCurrentAllGold());

    public ShowGetGlobDialog(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_3, this);
    }

    @Override
    public int layout() {
        return R.layout.task_dialog_show_get_glob;
    }

    @Override
    public int width() {
        return ScreenManager.dip2px(280);
    }

    @Override
    public boolean touchClose() {
        return true;
    }

    @Override
    public boolean backClose() {
        return true;
    }

    @Override
    public void onClick(int id) {
        // Any click id dismisses.
        dismiss();
    }
}
