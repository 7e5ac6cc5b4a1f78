/*
 * Plays an SVGA animation as the wallpaper by drawing it frame by frame onto a surface. create
 * reads a source from shared preferences and has the shared parser decode it. onComplete wraps the
 * result in a drawable and calls play. play is also tried when the wallpaper becomes visible, and
 * does nothing until both a drawable and a surface holder are set. Surface and visibility
 * callbacks set or clear the holder and the animator.
 */
package com.zaldelix.wallpaper.engine;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import com.tortazo.log.Logger;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;
import java.util.List;

public class SVGAEngine implements IEngine, SVGAParser.ParseCompletion, SVGAParser.PlayCallback{
    /**
     * Static, so all instances share one parser, created once under the lock in create.
     */
    private static SVGAParser parser;
    SVGADrawable drawable;
    SurfaceHolder holder;
    private ValueAnimator valueAnimator;
    String url="";

    @Override
    public void create(Context context) {
        SharedPreferences test = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        url=test.getString("url", "");
        // Double-checked lock: the outer check skips locking once the parser exists, and the inner
        // one stops two threads from creating it twice.
        if (parser==null) {
            synchronized (SVGAParser.class) {
                if (parser == null){
                    parser = new SVGAParser(context.getApplicationContext());
                    parser.init(context.getApplicationContext());
                }
            }
        }
        if (!(url.startsWith("https://") || url.startsWith("http://"))){
            // Exceptions thrown by the decode call are only printed, so onComplete may never run
            // and nothing plays.
            try {
                parser.decodeFromAssets(url,this,this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }else{
            try {
                parser.decodeFromURL(new URL(url),this,this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        drawable = new SVGADrawable(videoItem);
        play();
    }

    /**
     * Synchronized and guarded so both onComplete and visibilityChanged can call it without
     * starting a second animator. It returns early until a drawable and a holder exist, and while
     * an animator is already running.
     */
    private synchronized void play() {
        if (drawable==null)
            return;
        if (holder==null)
            return;
        if (valueAnimator!=null)
            return;
        Logger.e("aaaaaa","{0}",drawable.getVideoItem().getFrames()-1);
        valueAnimator = ValueAnimator.ofInt(0, drawable.getVideoItem().getFrames() - 1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // Duration is the frame count times the per-frame milliseconds, with 1000/fps done in
        // integer arithmetic: 60 frames at 20 fps gives 60 * 50 = 3000 ms per pass.
        valueAnimator.setDuration((drawable.getVideoItem().getFrames() - 1 - 0 + 1) * (1000 / drawable.getVideoItem().getFPS()));
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // With INFINITE repeats and REVERSE mode the frames run from 0 to the last frame, then
        // back down to 0, and so on.
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Logger.e("======","{0}", animation.getAnimatedValue());
                // Each update moves the drawable to the animated frame index and then repaints the
                // whole surface over a red fill.
                drawable.setCurrentFrame$com_opensource_svgaplayer((int)animation.getAnimatedValue());
                // surfaceDestroyed can clear the holder while the animator keeps running; frames
                // are then skipped instead of drawn.
                if (holder == null)
                    return;
                Canvas canvas = holder.lockCanvas();
                canvas.drawColor(Color.RED);
                drawable.draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    @Override
    public void onPlay(List<? extends File> list) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
    }

    @Override
    public void visibilityChanged(boolean visible) {
        if (visible){
            play();
        }else{
            // The animator is paused and dropped, so the next visible call to play builds a fresh
            // one that starts at frame 0.
            if (valueAnimator==null)return;
            valueAnimator.pause();
            valueAnimator=null;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    @Override
    public void destroyed() {
        // Clearing the field also lets a later play call start a new animator.
        if (valueAnimator!=null)
            valueAnimator.pause();
        valueAnimator=null;
    }
}
