package com.tortazo.databinding.ui;

import androidx.databinding.ViewDataBinding;

/**
 * The binding a fragment inflated from its layout().
 */
public class DataBinding {
    private final ViewDataBinding binding;

    DataBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
