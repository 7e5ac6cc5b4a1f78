/*
 * Binds the task_dialog_red_packet layout with no variables or views of its own, handing the
 * component and root to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_red_packet.
 */
public class TaskDialogRedPacketBindingImpl extends TaskLayoutBinding {

    public TaskDialogRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
