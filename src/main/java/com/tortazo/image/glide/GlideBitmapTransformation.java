/*
 * Wraps an ITransform as a Glide bitmap transformation, so Glide runs the wrapped transform on
 * each bitmap it loads and adds the wrapped transform's class name to its disk cache key.
 */
package com.tortazo.image.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tortazo.image.transform.ITransform;

import java.security.MessageDigest;

class GlideBitmapTransformation extends BitmapTransformation {
    /**
     * Set once in the constructor; both the bitmap step and the cache key read it.
     */
    ITransform transform;

    public GlideBitmapTransformation(ITransform transform) {
        this.transform = transform;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size are ignored, and the result is whatever the wrapped transform
        // returns for the input bitmap.
        return transform.transform(toTransform);
    }

    private static final String ID = "com.novel.image.glide.GlideBitmapTransformation";
    /**
     * Encoded once with Glide's key charset, so each cache key update reuses the same bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The fixed ID and the class of the wrapped transform go into the digest, so different
        // transforms get different cache keys.
        messageDigest.update(ID_BYTES);
        messageDigest.update(transform.getClass().getName().getBytes(Key.CHARSET));
    }
}
