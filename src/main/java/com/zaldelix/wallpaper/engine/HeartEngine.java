/*
 * Draws fourteen red hearts that drift upward over a white background while each one pulses in
 * size. The draw runnable is posted through PoolManager on surface creation and when the wallpaper
 * becomes visible. Each run repaints every heart and queues itself again with an argument of 30,
 * and hiding, surface loss or destruction remove it. Each Heart keeps its own path, position and
 * scale, and reads the outer screen width and height captured in the constructor.
 */
package com.zaldelix.wallpaper.engine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 桃心 动态壁纸,
 */
public class HeartEngine implements IEngine {

    private List<Heart> hearts;
    private int windowWith;
    private int maxHeight;
    private int minHeight;
    private SurfaceHolder holder;

    public HeartEngine() {
        // The size comes from the system Resources display metrics, so no Context is needed here.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        maxHeight = metrics.heightPixels;
        windowWith = metrics.widthPixels;
    }

    private synchronized void init() {
        // Returns at once once the list is filled, so the call at the start of every frame costs
        // nothing after the first.
        if (!ObjectUtil.isEmpty(hearts)) {
            return;
        }
        hearts = new ArrayList<>();
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
        hearts.add(new Heart());
    }

    @Override
    public void create(Context context) {
        init();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        PoolManager.removeUi(draw);
        PoolManager.runUiThread(draw);
    }

    @Override
    public void visibilityChanged(boolean visible) {
        if (visible) {
            PoolManager.removeUi(draw);
            PoolManager.runUiThread(draw);
            return;
        }
        PoolManager.removeUi(draw);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        PoolManager.removeUi(draw);
    }

    @Override
    public void destroyed() {
        PoolManager.removeUi(draw);
    }

    private Runnable draw = new Runnable() {
        @Override
        public void run() {
            init();
            Canvas canvas = holder.lockCanvas();
            // The surface is cleared and then painted white, so hearts from the previous frame do
            // not remain.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            canvas.save();
            canvas.drawColor(Color.WHITE);
            Logger.e("=====","size:{0}",hearts.size());
            for (Heart heart : hearts) {
                heart.draw(canvas);
            }
            canvas.restore();
            holder.unlockCanvasAndPost(canvas);
            PoolManager.runUiThread(this, 30);
        }
    };

    private class Heart {
        private Path path = new Path();
        private int width = 100;
        private float translationX = width / 2;
        private float translationY = maxHeight + width * 2;
        private float scale = 1f;
        Paint paint = new Paint();

        private Heart() {
            // The heart is built in a 100×100 box centred at (50, 50); size is 100 / 34 in integer
            // arithmetic, which gives 2.
            float x = width * 1.f / 2;
            float y = width * 1.f / 2;

            float size = width / 34;
            // Starts at the curve's t = 0 point: x1 is 0 and y1 is 13 - 5 - 2 - 1 = 5, which gives
            // (50, 50 - 10).
            path.moveTo(x, y - size * 5);
            double t = 0;
            while (t <= Math.PI * 2) {
                float x1 = (float) (16 * Math.sin(t) * Math.sin(t) * Math.sin(t));
                float y1 = (float) (13 * Math.cos(t) - 5 * Math.cos(t * 2) - 2 * Math.cos(3 * t) - Math.cos(4 * t));
                // y is subtracted because canvas y grows downward; the 0.001 step gives about 6284
                // points around the full turn.
                path.lineTo(x - x1 * size, y - y1 * size);
                t += 0.001;
            }
            path.close();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);

            // These overwrite the field defaults, so every heart starts at a random spot on the
            // screen with a scale below 1.
            scale = (float) Math.random();
            translationY = (float) (Math.random() * maxHeight);
            translationX = (float) (Math.random() * windowWith);
        }

        private boolean up = true;

        void draw(Canvas canvas) {
            canvas.save();
            canvas.translate(translationX, translationY);
            canvas.scale(scale, scale);
            translationY -= 10;
            // The heart moves up 10 pixels per frame; once it is more than 200 pixels above the
            // top, it restarts at the bottom edge.
            if (translationY < -width * 2) {
                translationY = maxHeight;
            }
            paint.setColor(Color.RED);
            canvas.drawPath(path, paint);
            canvas.restore();

            // Scale rises by 0.1 per frame to 2, falls back to 1, and repeats; a heart starting
            // at, say, 0.3 first grows past 1, and from then on its scale stays between about 1
            // and 2.
            if (up) {
                scale += 0.1f;
                if (scale >= 2) {
                    up = false;
                }
            } else {
                scale -= 0.1f;
                if (scale <= 1) {
                    up = true;
                }
            }
        }
    }
}
