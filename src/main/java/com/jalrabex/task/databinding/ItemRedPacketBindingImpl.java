/*
 * Adds nothing to TaskLayoutBinding. It passes the binding component and root view straight to
 * that constructor.
 */
package com.jalrabex.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_red_packet.
 */
public class ItemRedPacketBindingImpl extends TaskLayoutBinding {

    public ItemRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
