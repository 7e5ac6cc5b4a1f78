// Stand-in for SVGAPlayer (not served): draws the current frame of a movie as a plain shape, a
// circle whose colour and size follow the frame's place in the movie.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    // The library's Kotlin-internal setter, called by this name.
    public void setCurrentFrame$com_opensource_svgaplayer(int frame) {
        if (currentFrame == frame) return;
        currentFrame = frame;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.isEmpty() ? canvas.getWidth() : bounds.width();
        int height = bounds.isEmpty() ? canvas.getHeight() : bounds.height();
        float progress = videoItem.getFrames() > 1 ? currentFrame / (float) (videoItem.getFrames() - 1) : 0f;
        paint.setColor(Color.rgb((int) (255 * progress), 96, (int) (255 * (1 - progress))));
        float radius = Math.min(width, height) / 2f * (0.5f + 0.5f * progress);
        canvas.drawCircle(bounds.left + width / 2f, bounds.top + height / 2f, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
