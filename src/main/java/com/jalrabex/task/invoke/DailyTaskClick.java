/*
 * Runs the rewarded-ad task flow for the task id in the first parameter through NewTask, using ad
 * id 16 instead of 19.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class DailyTaskClick implements IVMethod {
    private TaskMainFragment fragment;

    public DailyTaskClick(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            NewTask.task(param[0], 16, fragment);
        }
    }
}
