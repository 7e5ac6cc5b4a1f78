/*
 * ImageView that loads its path through BindUtil, reloading it on attach and clearing it on
 * detach.
 */
package com.zaldelix.wallpaper.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tortazo.image.BindUtil;

public class ImageView  extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null or empty path skips the reload.
        if (TextUtils.isEmpty(path))
            return;
        BindUtil.loadImage(this,path);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Loads an empty path on detach; attaching again reloads from path.
        BindUtil.loadImage(this,"");
    }

    /**
     * Assigning the field directly loads nothing until the next attach, while setPath loads at
     * once.
     */
    public String path;
    public void setPath(String path) {
        this.path = path;
        BindUtil.loadImage(this,path);

    }
}
