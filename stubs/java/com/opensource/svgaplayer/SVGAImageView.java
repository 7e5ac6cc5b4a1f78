// Stand-in for SVGAPlayer (not served): an ImageView that plays an SVGADrawable's frames at the
// movie's fps, the given number of loops (0 = endless).
package com.opensource.svgaplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        stopAnimation();
        if (!(getDrawable() instanceof SVGADrawable)) return;
        SVGADrawable drawable = (SVGADrawable) getDrawable();
        SVGAVideoEntity movie = drawable.getVideoItem();
        animator = ValueAnimator.ofInt(0, movie.getFrames() - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(movie.getFrames() * 1000L / movie.getFPS());
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> drawable.setCurrentFrame$com_opensource_svgaplayer((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
