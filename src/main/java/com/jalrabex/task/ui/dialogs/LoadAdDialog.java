/*
 * Content-sized waiting dialog with no click handling; it refuses taps outside and back, so only
 * code that calls dismiss closes it.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;
import android.view.WindowManager;

import com.jalrabex.task.R;
import com.tortazo.databinding.ui.BaseDialog;

import app.task.config.StorageModes;

/**
 * Shown while a full-screen ad loads; the ad proxy closes it.
 */
public class LoadAdDialog extends BaseDialog {

    public LoadAdDialog(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_3, this);
    }

    @Override
    public int layout() {
        return R.layout.task_dialog_load_ad;
    }

    @Override
    public int width() {
        // WRAP_CONTENT lets the layout decide the width instead of a fixed dp size.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
