/*
 * Binds the task_activity_main layout without variables or extra views, passing the component and
 * root unchanged to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_activity_main.
 */
public class TaskActivityMainBindingImpl extends TaskLayoutBinding {

    public TaskActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
