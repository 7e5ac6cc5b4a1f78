/*
 * Binds the task_dialog_hint_watch layout with no variables or views of its own; the component and
 * root go straight to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_hint_watch.
 */
public class TaskDialogHintWatchBindingImpl extends TaskLayoutBinding {

    public TaskDialogHintWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
