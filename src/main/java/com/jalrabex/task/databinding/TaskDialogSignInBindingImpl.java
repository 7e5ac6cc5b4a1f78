/*
 * Binds the sign-in dialog layout through TaskLayoutBinding, which has no variables, so the
 * layout's views stay as drawn.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.task_dialog_sign_in.
 */
public class TaskDialogSignInBindingImpl extends TaskLayoutBinding {

    /**
     * All setup is in TaskLayoutBinding: it clears and sets the root tag, then requests an empty
     * rebind.
     */
    public TaskDialogSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
