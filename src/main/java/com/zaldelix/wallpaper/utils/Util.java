/*
 * Composes a picture onto a template background and returns the result as a new bitmap.
 */
package com.zaldelix.wallpaper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.zaldelix.wallpaper.api.models.ImageCreate;
import com.tortazo.image.ImageUtil;
import com.tortazo.openuri.OpenUriManager;

import java.io.IOException;
import java.io.InputStream;

public class Util {

    public static Bitmap imageCreate(String path, ImageCreate image){
        Bitmap bitmap = null;
        try {
            Bitmap background = decodeAndClose(OpenUriManager.getOpenUri().openUri(image.mode));

            int screenW = background.getWidth();

            // 模板坐标以 900 宽为基准
            float factor = screenW * 1.0f / 900;

            // For a 1080-wide background the factor is 1.2, so a template startX of 100 lands at
            // 120 px and a width of 500 becomes 600 px.
            float startX = factor * image.startX;
            float startY = factor * image.startY;
            float width = factor * image.width;
            float height = factor * image.height;

            bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            Bitmap it = ImageUtil.zoom((int) height, (int) width, decodeAndClose(OpenUriManager.getOpenUri().openUri(path)));

            canvas.drawBitmap(background, 0, 0, paint);
            // LIGHTEN keeps, per channel, the lighter of the picture and the background beneath
            // it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
            canvas.drawBitmap(it, startX, startY, paint);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes the stream and closes it in finally, even when decoding throws; errors on close are
     * ignored.
     */
    private static Bitmap decodeAndClose(InputStream in) {
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
