/*
 * Breaks views into a grid of bitmap tiles that either fly apart while fading out or fly together
 * while fading in, drawn on an overlay added to the window's decor view. Each overlay captures its
 * view into a bitmap, hides the view, cuts the bitmap into gridSize by gridSize tiles with random
 * scatter points, and runs a 500 ms ValueAnimator whose updates move every tile and set one shared
 * paint alpha before redrawing. When the animation ends or is cancelled the overlay detaches
 * itself and, in reverse mode, shows the view again. Calling setReverse or setAllReverse starts
 * the effect, after layout if the view has no size yet.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class ShatterEffect {
    public ViewGroup rootView;
    public ShatterOverlay[] overlays;

    /**
     * Builds one overlay per view against the decor view; nothing is added or animated until
     * setAllReverse or an overlay's setReverse runs.
     */
    public ShatterEffect(Activity activity, View... views) {
        rootView = (ViewGroup) activity.getWindow().getDecorView();
        overlays = new ShatterOverlay[views.length];
        for (int i = 0; i < views.length; i++) {
            overlays[i] = new ShatterOverlay(rootView, views[i]);
        }
    }

    /**
     * Each overlay starts at once if its view already has a size, otherwise after the view's next
     * layout pass.
     */
    public void setAllReverse(boolean reverse) {
        for (ShatterOverlay overlay : overlays) {
            overlay.setReverse(reverse);
        }
    }

    public static class ShatterOverlay extends View {
        /**
         * Non-null only while an effect is set up or running; finish sets it back to null.
         */
        public ShatterFragment[] fragments;
        public float offsetX;
        public float offsetY;
        public ViewGroup parent;
        public View target;
        public int viewWidth;
        public int viewHeight;

        public int screenX;
        public int screenY;

        public Paint paint;
        /**
         * Tiles per axis, so 40 gives 1600 tiles; a view narrower or shorter than this is never
         * shattered.
         */
        public int gridSize = 40;
        public ValueAnimator animator;
        /**
         * True gathers the tiles in with alpha rising from 0 to 255; false scatters them with
         * alpha falling from 255 to 0.
         */
        public boolean reverse = true;

        public ShatterOverlay(ViewGroup parent, View target) {
            super(target.getContext());
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(0.5f);

            this.viewWidth = target.getMeasuredWidth();
            this.viewHeight = target.getMeasuredHeight();

            // Not measured yet: pick up the size once layout has happened
            if (viewWidth <= 0 || viewHeight <= 0) {
                // Measured size stays at zero before layout, and shatter would then skip, so the
                // real size is copied in on the first layout and the listener removes itself.
                target
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        viewWidth = target.getWidth();
                                        viewHeight = target.getHeight();
                                        target
                                                .getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                    }
                                });
            }

            this.target = target;
            this.parent = parent;
        }

        private void updateFragments(ValueAnimator animator) {
            // Runs from 0 to 1 over the animation.
            float progress = (Float) animator.getAnimatedValue();
            if (fragments != null && fragments.length > 0) {
                for (ShatterFragment fragment : fragments) {
                    // Linear step from base to target: base 200, target 0 and progress 0.25 give
                    // 150.
                    fragment.currentX =
                            fragment.baseX + (fragment.targetX - fragment.baseX) * progress;
                    fragment.currentY =
                            fragment.baseY + (fragment.targetY - fragment.baseY) * progress;

                    // All tiles share this paint, so they fade together; forward at progress 0.25
                    // gives alpha 191, reverse gives 63.
                    paint.setAlpha((int) (255 * (reverse ? progress : 1 - progress)));

                    invalidate();
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (fragments != null && fragments.length > 0) {
                for (ShatterFragment fragment : fragments) {
                    // Positions are in the overlay's own coordinates, which start offsetX left of
                    // and offsetY above the view.
                    canvas.drawBitmap(fragment.bitmap, fragment.currentX, fragment.currentY, paint);
                }
            }
        }

        public final void shatter() {
            // Keeps each tile at least one pixel wide and tall, since the integer division below
            // would give zero for smaller views.
            if (viewWidth >= gridSize && viewHeight >= gridSize) {
                int location[] = new int[2];
                target.getLocationOnScreen(location);

                screenX = location[0];
                screenY = location[1];

                // The overlay is placed offsetX left of and offsetY above the view, and every base
                // position adds the same offsets back, so the unmoved fragments sit over the
                // view's screen spot. Each offset is half the view's size on its axis: a 400 by
                // 100 view gives offsetX 200 and offsetY 50.
                offsetX = viewWidth * 0.5f;
                offsetY = viewHeight * 0.5f;

                if (animator != null) {
                    // Cancelling runs finish through the listener, which removes the overlay from
                    // the parent, so the addView below does not meet a view that already has a
                    // parent.
                    animator.cancel();
                }
                // The real view is hidden so only its tiles are seen; in forward mode it stays
                // hidden after the effect.
                target.setVisibility(View.GONE);
                // Overlay is twice the view's size so fragments can fly outside its bounds
                ViewGroup.MarginLayoutParams params =
                        new ViewGroup.MarginLayoutParams(viewWidth * 2, viewHeight * 2);
                params.leftMargin = (int) (screenX - offsetX);
                params.topMargin = (int) (screenY - offsetY);

                parent.addView(this, params);
                // Starting alpha matches progress 0 in updateFragments, so nothing flickers before
                // the first frame.
                paint.setAlpha(reverse ? 0 : 255);

                // Integer division: a 400 by 100 view gives tiles of 10 by 2, so the grid covers
                // 400 by 80 and the bottom 20 rows of pixels belong to no tile.
                int pixelWidth = viewWidth / gridSize;
                int pixelHeight = viewHeight / gridSize;

                Bitmap bitmap = captureBitmap(target);
                fragments = new ShatterFragment[gridSize * gridSize];

                // One buffer is refilled for each tile; createBitmap below copies its colors, so
                // refilling does not change earlier tiles.
                int pixel[] = new int[pixelWidth * pixelHeight];

                for (int i = 0; i < gridSize; i++) {
                    for (int j = 0; j < gridSize; j++) {
                        // Top-left pixel of cell i, j in the captured bitmap; i walks columns and
                        // j walks rows.
                        int randomX = i * pixelWidth;
                        int randomY = j * pixelHeight;

                        bitmap.getPixels(
                                pixel, 0, pixelWidth, randomX, randomY, pixelWidth, pixelHeight);

                        ShatterFragment fragment = new ShatterFragment();

                        fragment.baseX = offsetX + randomX;
                        fragment.baseY = offsetY + randomY;

                        // Each fragment travels between one and two times the offset on each axis.
                        // A 400 by 100 view gives 200 to 400 pixels across and 50 to 100 down or up.
                        float xOffset = (float) (Math.random() + 1.0) * offsetX;
                        float yOffset = (float) (Math.random() + 1.0) * offsetY;

                        // Each axis picks its direction by a separate coin flip, so a tile can
                        // head toward any of the four diagonals.
                        boolean right = Math.random() > 0.5;
                        if (right) {
                            fragment.targetX = fragment.baseX - xOffset;
                        } else {
                            fragment.targetX = fragment.baseX + xOffset;
                        }

                        boolean down = Math.random() > 0.5;
                        if (down) {
                            fragment.targetY = fragment.baseY - yOffset;
                        } else {
                            fragment.targetY = fragment.baseY + yOffset;
                        }

                        // Reverse: fragments fly in from the scattered positions
                        if (reverse) {
                            // Swapping start and end makes the animation run from the scattered
                            // point back to the tile's place over the view.
                            float tmpX = fragment.baseX;
                            fragment.baseX = fragment.targetX;
                            fragment.targetX = tmpX;

                            float tmpY = fragment.baseY;
                            fragment.baseY = fragment.targetY;
                            fragment.targetY = tmpY;
                        }

                        // Tiles are drawn at their starting point until the first animator update.
                        fragment.currentX = fragment.baseX;
                        fragment.currentY = fragment.baseY;

                        fragment.bitmap =
                                Bitmap.createBitmap(
                                        pixel, pixelWidth, pixelHeight, Bitmap.Config.ARGB_8888);

                        // Stored column by column: cell i, j lands at index i times gridSize plus
                        // j.
                        fragments[i * gridSize + j] = fragment;
                    }
                }

                // Progress is a Float, which updateFragments unboxes from getAnimatedValue.
                animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500L);
                animator.addUpdateListener(this::updateFragments);
                animator.addListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {}

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // Both end and cancel lead here, so the overlay is removed however
                                // the animation stops.
                                finish();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {}
                        });
                animator.start();
                invalidate();
            }
        }

        /**
         * Drops the animator and tiles and detaches the overlay; removing a view that is no longer
         * a child does nothing.
         */
        public final void finish() {
            animator = null;
            parent.removeView(this);
            fragments = null;
            // Reverse ends with the tiles back in place, so the real view takes over from them;
            // forward leaves it gone.
            if (reverse) {
                target.setVisibility(View.VISIBLE);
            }
        }

        public void setReverse(boolean reverse) {
            this.reverse = reverse;
            // With a known size the effect starts now; otherwise it waits for layout, reads the
            // size, then starts.
            if (viewWidth > 0 && viewHeight > 0) {
                shatter();
            } else {
                target
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        viewWidth = target.getWidth();
                                        viewHeight = target.getHeight();
                                        target
                                                .getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                        shatter();
                                    }
                                });
            }
        }
    }

    /**
     * Draws the view at its current laid-out width and height into a new ARGB_8888 bitmap; a view
     * with zero width or height makes createBitmap throw.
     */
    public static Bitmap captureBitmap(View view) {
        Canvas canvas = new Canvas();
        Bitmap bitmap =
                Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * One tile: its bitmap plus start, end and current drawing positions in overlay coordinates.
     */
    public static class ShatterFragment {
        public float baseX;
        public float baseY;
        public float currentX;
        public float currentY;
        public Bitmap bitmap;
        public float targetX;
        public float targetY;
    }
}
