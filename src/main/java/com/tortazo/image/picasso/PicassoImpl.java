package com.tortazo.image.picasso;

import android.content.Context;
import android.graphics.Bitmap;

import com.tortazo.image.def.DefaultLoadImage;

/**
 * Picasso is not on the classpath, so IImageLoad.Builder never picks this; it loads through the
 * plain loader.
 */
public class PicassoImpl extends DefaultLoadImage {
    public PicassoImpl(Bitmap.Config config, Context context) {
        super(config, context);
    }
}
