/*
 * Dialog that shows the red packet count as a string, bound to its layout as MODE_VALUE_3. Taps
 * outside and back are both refused, so a click in the layout is the only way the user can close
 * it.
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
 * Opens once a day on the luck red packet page, with the day's red packets.
 */
public class FirstOpenLuckRedPacket extends BaseDialog implements BindData.OnClickListener {
    /**
     * Read once at construction, after super(context) has set the context; later changes to the
     * count are not reflected.
     */
    public String redPacketNum = String.valueOf(TaskState.getRedPacketNum(getContext()));

    public FirstOpenLuckRedPacket(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_3, this);
    }

    @Override
    public int layout() {
        return R.layout.task_dialog_first_open_luck_red_packet;
    }

    @Override
    public int width() {
        return ScreenManager.dip2px(280);
    }

    @Override
    public boolean touchClose() {
        // With this false and backClose false, neither a tap outside nor back closes the dialog.
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public void onClick(int id) {
        // Any click id dismisses, so the layout must offer at least one clickable view.
        dismiss();
    }
}
