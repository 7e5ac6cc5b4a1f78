/*
 * Draws a wallpaper of fourteen five-pointed stars in random colours that drift upward and pulse
 * in size over a white background. A runnable redraws every star on the surface and reposts itself
 * 30 ms later through PoolManager. surfaceCreated and the wallpaper becoming visible restart that
 * loop, while hiding, surface loss and destruction remove it. Each star keeps its own position and
 * scale, and its draw method advances them on every frame.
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
import java.util.Random;

public class StarEngine implements IEngine {
    private SurfaceHolder holder;
    private Runnable draw;
    /**
     * Filled lazily by init and shared by create and the draw loop.
     */
    private List<Heart> hearts;
    private int maxHeight;
    private int windowWith;
    private int minHeight;

    public StarEngine() {
        // System display metrics give the full screen size. Heart reads these two fields in its
        // constructor, so they must be set before init runs.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        maxHeight = metrics.heightPixels;
        windowWith=metrics.widthPixels;
        draw=new Runnable() {
            @Override
            public void run() {
                // init runs on every frame but returns at once when the list already holds stars.
                init();
                Canvas canvas = holder.lockCanvas();
                // The surface is first cleared to transparent and then filled white, so nothing
                // from the previous frame remains.
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
                canvas.save();
                canvas.drawColor(Color.WHITE);
                Logger.e("=====","size:{0}",hearts.size());
                //画爱心
                for (Heart heart :
                        hearts) {
                    heart.draw(canvas);
                }
                canvas.restore();
                holder.unlockCanvasAndPost(canvas);
                // redraw every 30 ms
                PoolManager.runUiThread(this,30);
            }
        };
    }
    /**
     * Synchronized so create and the draw runnable cannot both build the list. It returns early
     * whenever ObjectUtil reports the list as non-empty, and otherwise adds fourteen stars.
     */
    private synchronized void init(){
        if (!ObjectUtil.isEmpty(hearts))return;
        hearts=new ArrayList<>();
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
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder=surfaceHolder;
        // Any queued run of draw is removed before it is posted again, so a second call does not
        // start a second loop of reposts.
        PoolManager.removeUi(draw);
        PoolManager.runUiThread(draw);
    }

    @Override
    public void visibilityChanged(boolean visible) {
        if (visible){
            PoolManager.removeUi(draw);
            PoolManager.runUiThread(draw);
        }else{
            // Removing the runnable stops the loop, because each frame is scheduled only by the
            // frame before it.
            PoolManager.removeUi(draw);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        PoolManager.removeUi(draw);
    }

    @Override
    public void destroyed() {
        PoolManager.removeUi(draw);
    }
    private static final int[] colors=new int[]{
      Color.RED,Color.YELLOW,Color.BLUE,Color.GRAY,Color.GREEN
    };
    /**
     * One star: a fixed path inside its own 100 by 100 box, a random colour, and a position and
     * scale that change on each draw.
     */
    private class Heart{
        private Path path=new Path();
        private int width=100;
        /**
         * These starting values are overwritten at the end of the constructor.
         */
        private float translationX=width/2;
        private float translationY=maxHeight+width*2;
        private float scale=1;
        private boolean up=true;
        Paint paint=new Paint();
        private Heart(){
            // The outer radius or is 50 and the inner radius is 50 * 0.618 = 30.9. The path starts
            // at the top point (50, 0) and adds nine more points 36 degrees apart, with even i on
            // the outer radius and odd i on the inner one, which gives a five-pointed star.
            float or = 0.5f*width;
            float radius = or*0.618f;
            path.moveTo(width/2,0);
            for(int i=1;i<10;i++)
            {
                float xx,yy;
                float[] point=new float[2];
                int angle=36*i+90;
                double dr=or;
                if(i%2==0){
                    dr=or;
                }else{
                    dr=radius;
                }
                // Each branch maps the angle into a quadrant and places the point around the
                // centre (or, or). For example, i = 2 gives angle 162 on the outer radius, so x =
                // cos(18°)*50+50 ≈ 97.6 and y = 50 - sin(18°)*50 ≈ 34.5, the upper right point.
                if(angle<180)
                {

                    xx=(float)(Math.cos(Math.toRadians(180-(angle)))*dr+or);
                    yy=(float)(or-Math.sin(Math.toRadians(180-(angle)))*dr);
                    point[0]=xx;
                    point[1]=yy;
                }
                else if(angle<270)
                {
                    xx=(float)(Math.cos(Math.toRadians((angle)-180))*dr+or);
                    yy=(float)(or+Math.sin(Math.toRadians((angle)-180))*dr);
                    point[0]=xx;
                    point[1]=yy;
                }
                else if(angle<360)
                {
                    yy=(float)(or+Math.sin(Math.toRadians(360-(angle)))*dr);
                    xx=(float)(or-Math.cos(Math.toRadians(360-(angle)))*dr);
                    point[1]=yy;
                    point[0]=xx;

                }
                else
                {
                    yy=(float)(or-Math.sin(Math.toRadians((angle)-360))*dr);
                    xx=(float)(or-Math.cos(Math.toRadians((angle)-360))*dr);
                    point[1]=yy;
                    point[0]=xx;

                }
                path.lineTo(point[0],point[1]);
            }
            path.close();
            paint.setAntiAlias(true);
            Random random = new Random();
            paint.setColor(colors[random.nextInt(colors.length)]);
            // The starting scale lies in [0, 1), and the star begins at a random spot anywhere on
            // the screen.
            scale = (float) Math.random();
            translationY=(float) ((maxHeight) * Math.random());
            translationX=(float) ((windowWith) * Math.random());

        }
        void draw(Canvas canvas) {
            canvas.save();
            // Translating before scaling scales the star about its own top-left corner at the
            // stored position.
            canvas.translate(translationX, translationY);
            canvas.scale(scale, scale);
            // The star moves up 10 px per frame. Once its top is more than 200 px above the
            // screen, it wraps to the bottom edge.
            translationY -= 10;
            if(translationY+width*2<0){
                translationY=maxHeight;
            }
            canvas.drawPath(path, paint);
            canvas.restore();
            // The scale used for this frame was applied above; it now steps by 0.1, climbing until
            // it reaches 2 and then falling until it reaches 1, so after the first rise it stays
            // between about 1 and 2.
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
