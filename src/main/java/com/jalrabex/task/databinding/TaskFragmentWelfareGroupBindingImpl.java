/*
 * Binds the welfare group fragment layout through TaskLayoutBinding, which has no variables, so
 * the views stay as the layout draws them.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_fragment_welfare_group.
 */
public class TaskFragmentWelfareGroupBindingImpl extends TaskLayoutBinding {

    /**
     * TaskLayoutBinding does the work: it clears the root's tag, tags the root and requests one
     * empty rebind.
     */
    public TaskFragmentWelfareGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
