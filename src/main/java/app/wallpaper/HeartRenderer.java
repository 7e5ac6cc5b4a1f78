/*
 * Animates fourteen red heart shapes that drift up a white wallpaper while pulsing in size.
 * populateHearts builds the hearts list once, from create or from the first frame. drawTask then
 * clears the canvas, paints it white, lets each Heart draw and move itself, and re-posts itself
 * through PoolManager with 30. Each Heart builds its outline path once in its constructor and
 * keeps its own position and scale, which draw updates after painting.
 */
package app.wallpaper;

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

public class HeartRenderer implements Renderer {


    public SurfaceHolder surfaceHolder;
    /**
     * Screen size comes from the system display metrics at construction and sets where hearts
     * start and where they wrap.
     */
    public int screenWidth;
    public int screenHeight;
    public int frameCount;
    public List<Heart> hearts;

    public HeartRenderer() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    @Override
    public void create(Context context) {
        populateHearts();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        PoolManager.runUiThread(drawTask);
    }

    public Runnable drawTask = new Runnable() {
        @Override
        public void run() {
            // Returns at once while the list is non-empty, so the list exists even if create did
            // not run first.
            populateHearts();

            Canvas canvas = surfaceHolder.lockCanvas();
            // CLEAR mode wipes the previous frame's pixels before the white fill.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            canvas.save();
            canvas.drawColor(Color.WHITE);
            Logger.e("=====", "size:{0}", hearts.size());
            for (Heart heart : hearts) {
                heart.draw(canvas);
            }
            canvas.restore();
            surfaceHolder.unlockCanvasAndPost(canvas);

            PoolManager.runUiThread(this, 30);
        }

    };

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        PoolManager.removeUi(drawTask);
    }

    /**
     * Synchronized so that create and the first frame cannot both build a list; once hearts holds
     * any element it returns without change.
     */
    public final synchronized void populateHearts() {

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
    public void setVisible(boolean visible) {
        if (visible) {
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

    public class Heart {
        public Path path = new Path();


        public int size = 100;
        /**
         * The constructor overwrites the initial x and y with random values; the y initializer
         * reads the outer renderer's screenHeight.
         */
        public float x = size / 2;
        public float y = screenHeight + size * 2;
        public float scale = 1;
        public boolean grow = true;

        public Paint paint = new Paint();

        public Heart() {

            // 路径
            int R = size;// 心的大小
            float centerX = 1.0f * size / 2;// 圆心
            float centerY = 1.0f * size / 2;// 圆心
            float X;
            float Y;
            // R / 34 is integer division, so with size 100 K is 2 and the curve spans about 32
            // pixels on either side of the center.
            float K = R / 34;
            // The start point matches t = 0, where Y = 13 - 5 - 2 - 1 = 5, which gives (50, 40)
            // for size 100.
            path.moveTo(centerX, centerY - 5 * K);
            for (double t = 0; t <= 2 * Math.PI; t += 0.001) {
                // 将公式参数代入xy方程
                X = (float) (16 * Math.sin(t) * Math.sin(t) * Math.sin(t));
                Y = (float) (13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t));

                // 将整个函数方程图像扩大K倍并移动坐标系
                Y = centerY - K * Y;
                X = centerX - K * X;

                path.lineTo(X, Y);// 绘制线段
            }
            path.close();
            paint.setAntiAlias(true);
            paint.setColor(Color.RED);
            // Scale starts in [0, 1), so a new heart first grows; from 0.5 it takes about 15
            // frames to reach 2.
            scale = (float) (Math.random());
            y = (float) (screenHeight * Math.random());
            x = (float) (screenWidth * Math.random());

        }

        public void draw(Canvas canvas) {
            canvas.save();
            canvas.translate(x, y);
            canvas.scale(scale, scale);

            // The move happens after the translate, so the new position shows on the next frame; a
            // heart more than 200 pixels above the top reappears at the bottom edge.
            y -= 10;
            if (y < -2 * size) {
                y = screenHeight;
            }
            paint.setColor(Color.RED);
            canvas.drawPath(path, paint);
            canvas.restore();

            // Scale pulses between 1 and 2 in steps of 0.1 and reverses at each bound.
            if (grow) {
                scale += 0.1f;
                if (scale >= 2) {
                    grow = false;
                }
            } else {
                scale -= 0.1f;
                if (scale <= 1) {
                    grow = true;
                }
            }
        }
    }
}
