/*
 * Fallback engine that flashes the whole surface through a fixed list of solid colours. Surface
 * creation and becoming visible post the draw runnable through PoolManager. Each run fills one
 * frame, queues itself again with an argument of 30, and advances to the next colour. Hiding,
 * surface loss and destruction remove the runnable from PoolManager.
 */
package com.zaldelix.wallpaper.engine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.SurfaceHolder;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

/**
 * 默认实现
 */
public class DefEngine implements IEngine {

    //颜色类型
    int[] colors = {Color.WHITE, Color.BLACK, Color.GREEN, Color.BLUE, Color.YELLOW, Color.RED, Color.GRAY,};

    int maxColor = Color.rgb(0xff, 0xff, 0xff);

    private int index = 0;
    private boolean up = true;
    private SurfaceHolder holder;

    @Override
    public void create(Context context) {
        // Restarts the colour cycle at white, the first entry.
        index = 0;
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
            if (ObjectUtil.isEmpty(holder)) {
                return;
            }
            // The ColorDrawable is bounded to the full canvas, so each frame is a single solid
            // colour.
            Canvas canvas = holder.lockCanvas();
            canvas.save();
            ColorDrawable colorDrawable = new ColorDrawable(colors[index]);
            colorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            colorDrawable.draw(canvas);
            canvas.restore();
            holder.unlockCanvasAndPost(canvas);
            PoolManager.runUiThread(this,30);
            index++;
            // Wraps over the seven colours: after index 6 (gray) it returns to 0 (white).
            index = index % colors.length;
        }
    };
}
