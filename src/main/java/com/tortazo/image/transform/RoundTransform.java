package com.tortazo.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Rounds the corners with radii rx (horizontal) and ry (vertical), in pixels.
 */
public class RoundTransform implements ITransform {
    private final int rx;
    private final int ry;

    public RoundTransform(int rx, int ry) {
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), rx, ry, paint);
        return out;
    }

    // BindUtil skips a reload when the transform is equal to the last one.
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).rx == rx && ((RoundTransform) o).ry == ry;
    }

    @Override
    public int hashCode() {
        return 31 * rx + ry;
    }
}
