/*
 * Binds the task_dialog_grab_red_packet layout without variables or extra views, passing the
 * component and root unchanged to the TaskLayoutBinding constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_grab_red_packet.
 */
public class TaskDialogGrabRedPacketBindingImpl extends TaskLayoutBinding {

    public TaskDialogGrabRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
