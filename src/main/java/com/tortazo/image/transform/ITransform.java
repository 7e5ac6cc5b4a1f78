/*
 * A bitmap-to-bitmap step that the image loaders apply to loaded images.
 */
package com.tortazo.image.transform;

import android.graphics.Bitmap;

public interface ITransform {
    Bitmap transform(Bitmap bitmap);
}
