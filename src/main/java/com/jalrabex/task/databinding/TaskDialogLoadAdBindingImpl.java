/*
 * Binds the task_dialog_load_ad layout with no variables or views of its own, handing the
 * component and root to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_load_ad.
 */
public class TaskDialogLoadAdBindingImpl extends TaskLayoutBinding {

    public TaskDialogLoadAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
