/*
 * Plays an SVGA animation on a wallpaper surface. create reads a URL from the "test" preferences,
 * builds one shared parser, and decodes from the network or from assets. The parser reports back
 * through onComplete, which wraps the result in a drawable and calls startAnimation.
 * startAnimation needs a drawable, a surface and no running animator. It builds a ValueAnimator
 * that ping-pongs over frame indices and draws each frame. Hiding or stop pauses the animator and
 * drops it, so the next start builds a new one from frame 0, while the surface callbacks only
 * store or clear the holder.
 */
package app.wallpaper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tortazo.log.Logger;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;
import java.util.List;

public class SvgaPlayer implements Renderer, SVGAParser.ParseCompletion, SVGAParser.PlayCallback {

    /**
     * Shared by all instances and created with the application context, so it never holds a
     * shorter-lived context.
     */
    public static SVGAParser parser;

    public SVGADrawable drawable;

    public ValueAnimator animator;
    public SurfaceHolder surfaceHolder;
    public String url = "";

    @Override
    public void create(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        url = sharedPreferences.getString("url", "");
        if (parser == null) {
            synchronized (SVGAParser.class) {
                // Checked again inside the lock so two racing create calls build only one parser.
                if (parser == null) {
                    parser = new SVGAParser(context.getApplicationContext());
                    parser.init(context.getApplicationContext());
                }
            }
        }
        if (url.startsWith("https://") || url.startsWith("http://")) {
            try {
                // Both decode paths report to this object; the catch keeps a malformed URL or a
                // parser exception from escaping create.
                parser.decodeFromURL(new URL(url), this, this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            try {
                parser.decodeFromAssets(url, this, this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
        // Runs when decoding finishes; if no surface exists yet, startAnimation returns and
        // playback waits for setVisible(true).
        this.drawable = new SVGADrawable(videoItem);
        startAnimation();
    }

    @Override
    public void onError() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Only stores the holder; playback starts from onComplete or setVisible(true), not from
        // here.
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // With the holder cleared, update callbacks skip drawing while the animator keeps ticking.
        this.surfaceHolder = null;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            startAnimation();
        } else {
            if (animator == null) {
                return;
            }
            // Dropping the paused animator means the next show rebuilds from frame 0 instead of
            // resuming.
            animator.pause();
            animator = null;
        }
    }

    public final synchronized void startAnimation() {
        if (drawable == null) {
            return;
        }
        if (surfaceHolder == null) {
            return;
        }
        // An existing animator means playback is already set up; building another would add a
        // second drawing listener.
        if (animator != null) {
            return;
        }
        Logger.e("aaaaaa", "{0}", drawable.getVideoItem().getFrames() - 1);
        int start = 0;
        int end = drawable.getVideoItem().getFrames() - 1;
        animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new LinearInterpolator());
        // Frame count times whole milliseconds per frame; 60 frames at 30 FPS gives 60 * 33 = 1980
        // ms because 1000/30 truncates to 33.
        int duration = (end - start + 1) * (1000 / drawable.getVideoItem().getFPS());
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // REVERSE plays frames 0 to end, then back to 0, and repeats without end.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Logger.e("======", "{0}", animation.getAnimatedValue());
                // The holder is copied to a local after setting the frame, so a concurrent
                // surfaceDestroyed can't null it between the check and the draw.
                drawable.setCurrentFrame$com_opensource_svgaplayer((Integer) animation.getAnimatedValue());
                SurfaceHolder holder = surfaceHolder;
                if (holder == null) {
                    return;
                }
                Canvas canvas = holder.lockCanvas();
                // Fills the whole canvas with red before the frame is drawn over it.
                canvas.drawColor(Color.RED);
                drawable.draw(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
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
        animator.start();
    }

    @Override
    public void stop() {
        // Same as hiding: the animator is paused and discarded, so the next startAnimation builds
        // a fresh one.
        if (animator != null) {
            animator.pause();
        }
        animator = null;

    }

    @Override
    public void onPlay(@NonNull List<? extends File> list) {

    }
}
