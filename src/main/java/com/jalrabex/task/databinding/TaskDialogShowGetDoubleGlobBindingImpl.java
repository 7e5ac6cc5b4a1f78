/*
 * Binds the task_dialog_show_get_double_glob layout without variables or extra views, passing the
 * component and root unchanged to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_show_get_double_glob.
 */
public class TaskDialogShowGetDoubleGlobBindingImpl extends TaskLayoutBinding {

    public TaskDialogShowGetDoubleGlobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
