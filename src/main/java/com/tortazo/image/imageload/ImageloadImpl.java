package com.tortazo.image.imageload;

import android.content.Context;
import android.graphics.Bitmap;

import com.tortazo.image.def.DefaultLoadImage;

/**
 * Universal-Image-Loader is not on the classpath, so IImageLoad.Builder never picks this; it loads
 * through the plain loader (the third argument, UIL's options, is unused).
 */
public class ImageloadImpl extends DefaultLoadImage {
    public ImageloadImpl(Bitmap.Config config, Context context, Object options) {
        super(config, context);
    }
}
