/*
 * Fills the wallpaper surface with one solid color per frame, stepping through the colors array in
 * a loop. surfaceCreated stores the holder and posts drawTask through PoolManager. Each run draws,
 * re-posts itself with the argument 30 and advances colorIndex, so the cycle goes on until
 * surfaceDestroyed, setVisible(false) or stop removes the task.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;

import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

public class ColorCycleRenderer implements Renderer {


    public SurfaceHolder surfaceHolder;

    public int[] colors = {Color.WHITE, Color.BLACK, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.RED, Color.GRAY};
    public int fallbackColor = Color.rgb(0xFF, 0xFF, 0xFF);

    public int colorIndex = 0;

    public boolean running = true;

    public ColorCycleRenderer() {
    }

    @Override
    public void create(Context context) {
        colorIndex = 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        PoolManager.runUiThread(drawTask);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        PoolManager.removeUi(drawTask);
    }

    public Runnable drawTask = new Runnable() {
        @Override
        public void run() {

            // Nothing is drawn until surfaceCreated has stored a holder.
            if (ObjectUtil.isEmpty(surfaceHolder)) {
                return;
            }
            Canvas canvas = surfaceHolder.lockCanvas();
            canvas.save();
            canvas.drawColor(colors[colorIndex]);
            canvas.restore();
            surfaceHolder.unlockCanvasAndPost(canvas);

            PoolManager.runUiThread(this, 30);

            colorIndex++;
            // Wraps the index: with seven colors, 6 becomes 7 and then 0.
            colorIndex = colorIndex % colors.length;
        }
    };

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Removing before posting avoids queuing a second copy of drawTask when the wallpaper
            // is shown while a frame is still pending.
            PoolManager.removeUi(drawTask);
            PoolManager.runUiThread(drawTask);
        } else {
            PoolManager.removeUi(drawTask);
        }
    }

    @Override
    public void stop() {
        PoolManager.removeUi(drawTask);

    }
}
