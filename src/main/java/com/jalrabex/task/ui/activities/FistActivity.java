/*
 * Shows the task page on a screen of its own: the layout supplies task_container, initOthers
 * places a new TaskMainFragment in it, and bindModel binds the activity under
 * StorageModes.MODE_VALUE_1.
 */
package com.jalrabex.task.ui.activities;

import com.jalrabex.task.R;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.ui.BaseFragmentActivity;

import app.task.config.StorageModes;

/**
 * The task page on its own screen (Manager.getMainActivity()).
 */
public class FistActivity extends BaseFragmentActivity {

    @Override
    public int layout() {
        return R.layout.task_activity_fist;
    }

    @Override
    public void initOthers() {
        super.initOthers();
        // replace swaps out whatever the container holds, so only the new fragment remains.
        getSupportFragmentManager().beginTransaction().replace(R.id.task_container, new TaskMainFragment()).commit();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_1, this);
    }
}
