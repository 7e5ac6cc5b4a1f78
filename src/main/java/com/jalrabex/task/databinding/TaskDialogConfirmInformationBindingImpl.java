/*
 * Binds the task_dialog_confirm_information layout with no variables or views of its own; the
 * component and root go straight to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_confirm_information.
 */
public class TaskDialogConfirmInformationBindingImpl extends TaskLayoutBinding {

    public TaskDialogConfirmInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
