/*
 * Plays a GIF decoded as an android Movie as a looping full-screen wallpaper on a SurfaceHolder.
 * create, surfaceCreated and setVisible(true) all lead to startAnimation, which needs both a
 * surface and a decoded movie. If the movie is missing, loadMovie runs on the io pool and then
 * posts startAnimation back to the UI thread. A ValueAnimator sweeps playback time forever, and
 * each update draws the frame for that time. stop, surfaceDestroyed and setVisible(false) only
 * pause, so a later start resumes the same animator.
 */
package app.wallpaper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import com.tortazo.log.Logger;
import com.tortazo.screen.ScreenManager;
import com.tortazo.thread.PoolManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GifPlayer implements Renderer {
    public Context context;
    public SurfaceHolder surfaceHolder;
    public Movie movie;
    /**
     * Screen-to-movie width ratio, set when the animator is built; a 360-wide movie on a 1080-wide
     * screen gives 3.0.
     */
    public float scaleX;
    public float scaleY;
    public ValueAnimator animator;
    public String source;
    /**
     * Guarded by this object's lock, it keeps repeated starts from queuing more than one decode at
     * a time.
     */
    private boolean loading;

    @Override
    public void create(Context context) {
        this.context = context;
        startAnimation();
    }

    /**
     * Needs a surface and a decoded movie. When the movie is missing, one load runs on the io pool
     * and playback starts once it is loaded.
     */
    public final synchronized void startAnimation() {
        Logger.e("startAnimator", "{0},{1},{2}", surfaceHolder == null, movie == null, animator == null);
        // Nothing can be drawn yet; surfaceCreated calls back here once a surface exists.
        if (surfaceHolder == null) {
            return;
        }
        if (movie == null) {
            if (!loading) {
                loading = true;
                PoolManager.io(this::loadMovieAsync);
            }
            return;
        }
        // A paused animator still reports isStarted, so it is resumed; one that was never started
        // is started.
        if (animator != null) {
            if (animator.isStarted()) {
                animator.resume();
            } else {
                animator.start();
            }
            return;
        }
        int width = movie.width();
        int height = movie.height();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screeWidth = displayMetrics.widthPixels;
        // Adds the status bar height to the reported display height so the stretched frame also
        // covers that strip.
        int screenHeight = displayMetrics.heightPixels + ScreenManager.getStatusBarHeight();
        // Separate factors stretch the movie to the screen without keeping its aspect ratio;
        // 480x270 on 1080x1920 gives 2.25 and about 7.11.
        scaleX = screeWidth * 1.0f / width;
        scaleY = screenHeight * 1.0f / height;
        // The animated value is playback time in milliseconds, advanced linearly over the movie's
        // own duration so each frame shows at its real time.
        animator = ValueAnimator.ofInt(0, movie.duration());
        animator.setDuration(movie.duration());
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(this::onFrameUpdate);
        animator.start();
    }

    private void onFrameUpdate(ValueAnimator animation) {
        drawFrame((Integer) animation.getAnimatedValue());
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        startAnimation();
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        pauseAnimation();
    }

    private void loadMovieAsync() {
        loadMovie();
    }

    /**
     * Decodes on the calling thread and closes the stream in all cases; an IOException or a failed
     * decode leaves loaded null.
     */
    public final void loadMovie() {
        InputStream stream = null;
        Movie loaded = null;
        try {
            stream = new URL(app.net.ServiceBuilder.url("https://tenfei03.cfp.cn/creative/vcg/800/new/VCG211383531046.gif")).openStream();
            loaded = Movie.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Published under the lock that startAnimation holds; a failed decode still clears
        // loading, so a later start retries.
        synchronized (this) {
            loading = false;
            if (loaded == null) {
                return;
            }
            movie = loaded;
        }
        // ValueAnimator needs a Looper thread, so the start is posted to the UI thread instead of
        // being called from the pool thread.
        PoolManager.runUiThread(this::startAnimation);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            startAnimation();
        } else {
            pauseAnimation();
        }
    }

    /**
     * Receives a time in milliseconds from each animator update, sets the movie to that time and
     * draws it scaled onto a locked canvas.
     */
    public final synchronized void drawFrame(int time) {
        if (surfaceHolder == null) {
            return;
        }
        Canvas canvas = surfaceHolder.lockCanvas();
        canvas.scale(scaleX, scaleY);
        canvas.save();
        movie.setTime(time);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        surfaceHolder.unlockCanvasAndPost(canvas);
    }

    @Override
    public synchronized void stop() {
        pauseAnimation();
    }

    /**
     * Keeps the animator and its position so the next startAnimation resumes it rather than
     * building a new one.
     */
    public final synchronized void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
    }
}
