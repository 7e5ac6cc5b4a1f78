package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A container of the layouts; its children are laid out as in a FrameLayout.
 */
public class PercentViewGroup extends FrameLayout {

    public PercentViewGroup(@NonNull Context context) {
        super(context);
    }

    public PercentViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
