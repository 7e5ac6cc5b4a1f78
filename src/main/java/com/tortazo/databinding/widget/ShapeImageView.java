/*
 * A plain AppCompatImageView subclass. Each of its three constructors only forwards to the parent,
 * so XML inflation and code construction give the same view.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of the layouts; images are loaded into it through image.BindUtil.
 */
public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor.
     */
    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
