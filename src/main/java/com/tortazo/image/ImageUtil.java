package com.tortazo.image;

import android.graphics.Bitmap;

public class ImageUtil {

    /**
     * The bitmap scaled to width x height.
     */
    public static Bitmap zoom(int height, int width, Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
