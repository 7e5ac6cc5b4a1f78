package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A container of the layouts; its children are laid out as in a FrameLayout.
 */
public class ShapeViewGroup extends FrameLayout {

    public ShapeViewGroup(@NonNull Context context) {
        super(context);
    }

    public ShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
