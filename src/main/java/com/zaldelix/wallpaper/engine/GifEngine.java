/*
 * Plays a GIF, decoded from a stream opened on a URL, as the wallpaper and stretches it to fill
 * the screen. create, surfaceCreated and visibilityChanged all go through startAnimator. That
 * method waits for a surface, starts one background load while no movie exists, and once the movie
 * is present builds or resumes a ValueAnimator whose updates draw the matching frame. The
 * synchronized methods and the block in createMovie share the object lock, so movie, loading and
 * animator change together. Losing visibility, the surface or the engine only pauses the animator.
 */
package com.zaldelix.wallpaper.engine;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import com.tortazo.log.Logger;
import com.tortazo.screen.ScreenManager;
import com.tortazo.thread.PoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * gif
 */
public class GifEngine implements IEngine {
    private Movie movie;
    private Context context;
    private SurfaceHolder surfaceHolder;
    ValueAnimator animator;
    float scaleWidth;
    float scaleHeight;
    String url;
    /**
     * Set while a decode is in flight, so repeated startAnimator calls do not start a second
     * download.
     */
    private boolean loading;

    @Override
    public void create(Context context) {
        this.context = context;
        startAnimator();
    }

    /**
     * Runs on an IO thread. After movie has been set, startAnimator is posted to the main thread
     * to build the animator.
     */
    private void createMovie() {
        Movie decoded = null;
        try (InputStream inputStream = new URL("https://tenfei03.cfp.cn/creative/vcg/800/new/VCG211383531046.gif").openStream()) {
            decoded = Movie.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        synchronized (this) {
            movie = decoded;
            loading = false;
        }
        // On failure, loading is cleared and nothing is posted, so the next startAnimator call
        // starts a fresh attempt.
        if (decoded != null) {
            new Handler(Looper.getMainLooper()).post(this::startAnimator);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;
        startAnimator();
    }

    @Override
    public void visibilityChanged(boolean visible) {
        if (visible) {
            startAnimator();
            return;
        }
        stopAnimator();
    }

    private synchronized void startAnimator() {
        Logger.e("startAnimator", "{0},{1},{2}", surfaceHolder == null, movie == null, animator == null);
        if (surfaceHolder == null) {
            return;
        }
        if (movie == null) {
            if (!loading) {
                loading = true;
                PoolManager.io(this::createMovie);
            }
            return;
        }
        // A paused animator still reports isStarted, so this branch resumes after stopAnimator; an
        // animator that was never started is started instead.
        if (animator != null) {
            if (animator.isStarted()) {
                animator.resume();
                return;
            }
            animator.start();
            return;
        }

        int gifWidth = (int) movie.width();
        int gifHeight = movie.height();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int windowWith = metrics.widthPixels;
        int maxHeight = metrics.heightPixels + ScreenManager.getStatusBarHeight();

        // Separate X and Y factors stretch the GIF over the screen; for example, a 540-pixel-wide
        // GIF on a 1080-pixel-wide screen gives scaleWidth 2.0, while the height target also
        // counts the status bar.
        scaleWidth = windowWith * 1.f / gifWidth;
        scaleHeight = maxHeight * 1.f / gifHeight;

        // The animated value is the playback time in milliseconds; it runs linearly from 0 to the
        // movie duration and restarts forever.
        animator = ValueAnimator.ofInt(0, movie.duration());

        animator.setDuration(movie.duration());
        animator.setInterpolator(new LinearInterpolator());

        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.addUpdateListener(animation -> draw((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private synchronized void draw(int time) {
        if (surfaceHolder == null) {
            return;
        }
        Canvas canvas = surfaceHolder.lockCanvas();
        // With this scale applied, drawing the movie at the origin covers the screen width and the
        // display height plus the status bar.
        canvas.scale(scaleWidth, scaleHeight);
        canvas.save();

        movie.setTime(time);
        movie.draw(canvas, 0, 0);

        canvas.restore();

        surfaceHolder.unlockCanvasAndPost(canvas);
    }

    private synchronized void stopAnimator() {
        if (animator != null) {
            animator.pause();
        }
    }

    @Override
    public synchronized  void surfaceDestroyed(SurfaceHolder holder) {
        stopAnimator();
    }

    @Override
    public synchronized void destroyed() {
        stopAnimator();
    }
}
