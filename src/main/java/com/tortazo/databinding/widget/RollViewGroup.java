/*
 * Scrolls its children in an endless loop by drawing them twice, the second copy exactly one
 * measured width or height after the first. A linear, infinitely repeating animator drives a
 * fraction from 0 to 1, and both copies are shifted by that fraction of the size. onMeasure fixes
 * the scroll distance for each axis enabled in the direction bit mask, and dispatchDraw applies
 * the offsets. New direction or duration values take effect through play or startAnimator, which
 * rebuilds the animator.
 */
package com.tortazo.databinding.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.tortazo.databinding.R;

public class RollViewGroup extends FrameLayout {
    private ValueAnimator animator;
    /**
     * Bit flags tested with &: HORIZONTAL is bit 1 and VERTICAL is bit 2, so
     * HORIZONTAL_AND_VERTICAL (3) enables both axes and the content scrolls diagonally.
     */
    public static final int VERTICAL = 2;
    public static final int HORIZONTAL = 1;
    public static final int HORIZONTAL_AND_VERTICAL = 3;
    /**
     * 0 enables no axis, so both scroll distances stay 0 and nothing moves. It stays 0 only when
     * the view is built without attributes and neither setDirection nor play is called.
     */
    private int direction = 0;


    /**
     * Current offsets, written by the animator listener and read by dispatchDraw; each lies
     * between minus its maximum distance and 0.
     */
    private float translationX = 0, translationY = 0;
    private float maxTranslationX = 0, maxTranslationY = 0;
    /**
     * Default for views built from code; the XML path uses its own default of 30000 ms instead.
     */
    private long duration = 3000;

    public RollViewGroup(Context context) {
        super(context);
        init(null);
    }

    public RollViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RollViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RollViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    private void init(AttributeSet attr) {
        // The animator is created before attributes are read, so it exists even when attrs is
        // null; the duration read below is then pushed onto it.
        initAnimator();
        if (attr == null) {
            return;
        }
        TypedArray attrs = getResources().obtainAttributes(attr, R.styleable.RollViewGroup);
        direction = attrs.getInt(R.styleable.RollViewGroup_rvg_direction, HORIZONTAL);
        duration = attrs.getInt(R.styleable.RollViewGroup_rvg_duration, 30000);
        animator.setDuration(duration);
        attrs.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if ((direction & HORIZONTAL) == HORIZONTAL) {
            maxTranslationX = getMeasuredWidth();
        }
        if ((direction & VERTICAL) == VERTICAL) {
            maxTranslationY = getMeasuredHeight();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only resumes an animator that was paused; the scroll itself starts only through
        // startAnimator, so detaching and reattaching continues from where it stopped.
        if (animator != null) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.pause();
        }
    }

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // Worked example: width 500 and value 0.4 give translationX -200. At value 1 the
            // offset is -500, where the second copy sits exactly where the first began, so the
            // RESTART jump back to 0 is invisible.
            float value = (float) animator.getAnimatedValue();
            translationX = -maxTranslationX * value;
            translationY = -maxTranslationY * value;
            invalidate();
        });

    }

    /**
     * Rebuilds the animator so the current duration field is used; the old animator is paused and
     * then replaced.
     */
    public void startAnimator() {
        if (animator != null) {
            animator.pause();
        }
        initAnimator();
        animator.start();
    }

    /**
     * Only stored; the scroll distances change on the next measure, and the animator changes only
     * on startAnimator.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Only stored; initAnimator reads it on the next startAnimator.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 动画播放入口
     *
     * @param v            播放的视图
     * @param direction    播放方向 {@link #VERTICAL} , {@link #HORIZONTAL} , {@link #HORIZONTAL_AND_VERTICAL}
     * @param milliseconds 播放一次时间
     */
    public static void play(RollViewGroup v, int direction, long milliseconds) {
        v.setDuration(milliseconds);
        v.setDirection(direction);
        // onMeasure never clears an axis, so this drops the axis measured earlier and moves the
        // scroll onto the other one if that one is enabled.
        if ((direction & HORIZONTAL) != HORIZONTAL && v.maxTranslationX != 0) {
            v.maxTranslationX = 0;
            v.maxTranslationY = (direction & VERTICAL) == VERTICAL ? v.getMeasuredHeight() : 0;
        }
        if ((direction & VERTICAL) != VERTICAL && v.maxTranslationY != 0) {
            v.maxTranslationY = 0;
            v.maxTranslationX = (direction & HORIZONTAL) == HORIZONTAL ? v.getMeasuredWidth() : 0;
        }
        // requestLayout lets onMeasure set the distance of each enabled axis to the current size
        // before the new animator runs.
        v.requestLayout();
        v.invalidate();
        v.startAnimator();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The first pass draws the children at the offset, and the second pass, shifted by a
        // further full width or height, fills the space the first copy leaves behind.
        canvas.save();
        canvas.translate(translationX, translationY);
        super.dispatchDraw(canvas);
        canvas.translate(maxTranslationX, maxTranslationY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
