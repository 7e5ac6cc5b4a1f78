/*
 * Shows the luck red packet page: the shared task_activity_main layout provides task_container,
 * initOthers puts a new LuckRedPacket fragment there, and bindModel binds the activity under
 * StorageModes.MODE_VALUE_1.
 */
package com.jalrabex.task.ui.activities;

import com.jalrabex.task.R;
import com.jalrabex.task.ui.fragments.LuckRedPacket;
import com.tortazo.databinding.ui.BaseFragmentActivity;

import app.task.config.StorageModes;

/**
 * The luck red packet page, opened from the task page ("luckRedPacket").
 */
public class LuckRedPacketActivity extends BaseFragmentActivity {

    @Override
    public int layout() {
        return R.layout.task_activity_main;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // replace drops any fragment already in the container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.task_container, new LuckRedPacket()).commit();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_1, this);
    }
}
