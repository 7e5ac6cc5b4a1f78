/*
 * Draws a filled wave whose line sits at a level set by progress (0 to 100) and slides it sideways
 * without end, in two layers of different colors offset by dx. onMeasure, setW and setA rebuild
 * one path of alternating quadratic half-waves, closed down to a bottom edge. A linear, infinitely
 * repeating animator moves tX across exactly one wave width. onDraw translates the same path
 * twice, by tX and by the level tY. The animator runs while the view is attached and pauses when
 * it is detached.
 */
package com.tortazo.databinding.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.tortazo.databinding.R;

/**
 * 相关标签声明 wr_w 涟漪宽度 ；wr_a 涟漪振幅 ; wr_dx 静态时X轴偏移量 ; wr_progress 显示进度；wr_duration 移动一个w的时间
 * wr_background 内部颜色  ; wr_foreground 外部颜色
 */
public class WaterRipple extends View {
    public WaterRipple(Context context) {
        super(context);
        initAttr(null);
    }

    public WaterRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    public WaterRipple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
    }

    public WaterRipple(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttr(attrs);
    }

    /**
     * Wave width in pixels: each quadTo spans w/2 using integer division, so one crest plus one
     * trough covers two such steps.
     */
    private int w = 300;
    /**
     * Amplitude: control points sit at plus or minus 2a, and a quadratic curve reaches half its
     * control offset, so crests and troughs lie a from the base line.
     */
    private int a = 15;
    private Paint paint;
    private Path path;
    private ValueAnimator animator;
    /**
     * tX is the animator's horizontal shift. tY is the base line of the wave, between maxT (the
     * level at progress 100) and minT (the level at progress 0).
     */
    private float tX = 0, tY;
    private float maxT, minT;
    private int progress = 50;
    /**
     * Left start of the path and the horizontal shift of the background layer relative to the
     * foreground.
     */
    private int dx = 50;
    private int foregroundColor = Color.RED;
    private int backgroundColor = Color.RED;


    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(0);
        animator = ValueAnimator.ofFloat(-w - dx, -dx);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            tX = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray attr = getResources().obtainAttributes(attrs, R.styleable.WaterRipple);
        w = attr.getDimensionPixelSize(R.styleable.WaterRipple_wr_w, w);
        a = attr.getDimensionPixelSize(R.styleable.WaterRipple_wr_a, a);
        dx = attr.getDimensionPixelSize(R.styleable.WaterRipple_wr_dx, dx);
        progress = attr.getInt(R.styleable.WaterRipple_wr_progress, progress);
        // Rebuilt because w and dx read from XML change the range the wave must travel.
        animator = ValueAnimator.ofFloat(-w - dx, -dx);
        animator.setDuration(attr.getInt(R.styleable.WaterRipple_wr_duration, 2000));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            tX = (float) animation.getAnimatedValue();
            invalidate();
        });
        foregroundColor = attr.getColor(R.styleable.WaterRipple_wr_foreground,foregroundColor);
        backgroundColor = attr.getColor(R.styleable.WaterRipple_wr_background,backgroundColor);
        attr.recycle();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Worked example: height 200 and a 15 give maxT 15 and minT 185. Progress 50 yields 15 +
        // 1.7 * 50 = 100, progress 100 yields 15, and progress 0 yields 185. Before the first
        // measure both bounds are 0, so tY stays 0 until init runs.
        tY = maxT + ((minT - maxT) / 100) * (100 - progress);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator is first started on attach; later attaches resume the one paused in
        // onDetachedFromWindow.
        if (!animator.isStarted()) {
            animator.start();
        } else {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.pause();
    }

    public void setDuration(long duration) {
        // Builds a fresh animator with the new duration and starts it at once, whether the view is
        // attached or not; the old animator is only paused.
        animator.pause();
        animator = ValueAnimator.ofFloat(-w - dx, -dx);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            tX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setW(int w) {
        this.w = w;
        // Only the range changes here; the running animator keeps its duration.
        animator.setFloatValues(-w - dx, -dx);
        init();
    }

    public void setA(int a) {
        this.a = a;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        init();
    }

    private void init() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width < 0 || height < 0) {
            return;
        }
        // With tY at maxT, the crests, which lie a above the base line, touch the top edge.
        maxT = a;
        minT = getMeasuredHeight() - a;
        tY = maxT + ((minT - maxT) / 100) * (100 - progress);
        path = new Path();
        float initX = -dx;
        path.moveTo(initX, 0);
        // Worked example: width 400, w 300 and dx 50 give maxX 1050, and initX steps from -50 by
        // 150, stopping at 1150 after eight half-waves. The extra length covers the leftmost shift
        // of -w-dx, so the right edge is never left bare.
        float maxX = getMeasuredWidth() + w * 2 + dx;
        for (int i = 0; initX < maxX; i++) {
            path.quadTo(initX + w / 4, i % 2 == 0 ? a * 2 : -a * 2, initX + w / 2, 0);
            initX += w / 2;
        }
        // Closing down to minT puts the bottom, after translating by tY, at tY + height - a. That
        // is at least the view height for progress 0 to 100, so the fill always reaches the bottom
        // edge.
        path.lineTo(initX, minT);
        path.lineTo(0, minT);
        path.lineTo(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (path != null) {
            paint.setColor(backgroundColor);
            // The background layer is shifted by tX + dx, which runs from -w to 0, one wave
            // period, so the wrap at RESTART lines up.
            canvas.translate(tX + dx, tY);
            canvas.drawPath(path,paint);

            // The foreground layer lies dx to the left of the background, so the two waves show
            // out of phase.
            canvas.translate(-dx, 0);
            paint.setColor(foregroundColor);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
