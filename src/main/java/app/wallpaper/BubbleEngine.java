/*
 * Animates the wallpaper surface with fourteen star shapes, each with a random colour, position
 * and starting scale, that drift upward and pulse in size. surfaceCreated stores the holder and
 * starts drawLoop, which must run only after that because it locks that holder's canvas. Each pass
 * builds the list if it is empty, clears and fills the canvas white, draws and advances every
 * bubble, posts the frame, then hands itself back to PoolManager with 30L to repeat.
 * surfaceDestroyed, stop and setVisible(false) take drawLoop off PoolManager.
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
import java.util.Random;

public class BubbleEngine implements Renderer {
	public SurfaceHolder surfaceHolder;
	public int screenHeight;
	public int screenWidth;
	public Runnable drawLoop;
	/**
	 * Each Bubble picks one of these five colours at random.
	 */
	public static final int[] palette = { Color.RED, Color.YELLOW,
			Color.BLUE, Color.GRAY, Color.GREEN };

	public class Bubble {
		public Path path = new Path();
		public int size = 100;
		public float x = size / 2;
		/**
		 * These starting positions are replaced by random values at the end of the constructor.
		 */
		public float y = screenHeight + size * 2;
		public float scale = 1;
		public boolean growing = true;
		public Paint paint = new Paint();

		public Bubble() {
			// start is both the shape's centre offset and its outer radius: 50 for size 100, so
			// the inner radius is 50 * 0.618, about 30.9.
			float start = size * 0.5f;
			// Five-pointed star outline: vertices alternate between outer and inner radius
			path.moveTo(size / 2, 0);
			for (int i = 1; i < 10; i++) {
				float[] points = new float[2];
				// Each vertex lies 36 degrees past the previous one, with even i on the outer
				// radius and odd i on the inner. Each branch reduces the angle to an acute one and
				// picks the signs; for example, i=1 gives 126, then 54 degrees, and the point
				// (about 68.2, about 25.0).
				double degree = 90 + 36 * i;
				float length = 0;
				if (i % 2 == 0) {
					length = start;
				} else {
					length = start * 0.618f;
				}
				if (degree < 180) {
					degree = 180 - degree;
					degree = Math.toRadians(degree);
					points[0] = (float) (start + length * Math.cos(degree));
					points[1] = (float) (start - length * Math.sin(degree));
				} else if (degree < 270) {
					degree = degree - 180;
					degree = Math.toRadians(degree);
					points[0] = (float) (start + length * Math.cos(degree));
					points[1] = (float) (start + length * Math.sin(degree));
				} else if (degree < 360) {
					degree = 360 - degree;
					degree = Math.toRadians(degree);
					points[1] = (float) (start + length * Math.sin(degree));
					points[0] = (float) (start - length * Math.cos(degree));
				} else {
					degree = degree - 360;
					degree = Math.toRadians(degree);
					points[1] = (float) (start - length * Math.sin(degree));
					points[0] = (float) (start - length * Math.cos(degree));
				}
				path.lineTo(points[0], points[1]);
			}
			path.close();
			paint.setAntiAlias(true);
			Random r = new Random();
			int index = r.nextInt(palette.length);
			paint.setColor(palette[index]);
			// scale starts in [0,1) with growing true, so each bubble first grows toward 2.
			scale = (float) Math.random();
			y = (float) (screenHeight * Math.random());
			x = (float) (screenWidth * Math.random());
		}

		public void draw(Canvas canvas) {
			canvas.save();
			canvas.translate(x, y);
			canvas.scale(scale, scale);
			// Moves up 10 px per frame and reappears at screenHeight once it is more than 200 px
			// (twice size) above the top.
			y = y - 10;
			if (y < -size * 2) {
				y = screenHeight;
			}
			canvas.drawPath(path, paint);
			canvas.restore();
			// Scale changes by 0.1 per frame, rising until it reaches 2 and then falling until it
			// is 1 or less.
			if (growing) {
				scale += 0.1f;
				if (scale >= 2) {
					growing = false;
				}
			} else {
				scale -= 0.1f;
				if (scale <= 1) {
					growing = true;
				}
			}
		}
	}

	public List<Bubble> bubbles;

	public BubbleEngine() {
		DisplayMetrics localDisplayMetrics = Resources.getSystem()
				.getDisplayMetrics();
		screenWidth = localDisplayMetrics.widthPixels;
		screenHeight = localDisplayMetrics.heightPixels;
		drawLoop = new Runnable() {
			@Override
			public void run() {
				// Builds the list here too in case create was not called; once bubbles has items,
				// this does nothing.
				initBubbles();
				Canvas c = surfaceHolder.lockCanvas();
				// Clears the previous frame before filling it white, so no earlier bubble
				// positions remain.
				c.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
				c.save();
				c.drawColor(Color.WHITE);
				Logger.e("=====", "size:{0}", bubbles.size());
				for (Bubble b : (List<Bubble>) bubbles) {
					b.draw(c);
				}
				c.restore();
				surfaceHolder.unlockCanvasAndPost(c);
				// Re-posting itself keeps the animation going, and removeUi(drawLoop) is what ends
				// it.
				PoolManager.runUiThread(this, 30L);
			}
		};
	}

	@Override
	public void create(Context context) {
		initBubbles();
	}

	/**
	 * Synchronized so that create and drawLoop cannot both build the list at once. The early
	 * return keeps existing bubbles and their motion state.
	 */
	public final synchronized void initBubbles() {
		if (!ObjectUtil.isEmpty(bubbles)) {
			return;
		}
		bubbles = new ArrayList<>();
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
		bubbles.add(new Bubble());
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		PoolManager.runUiThread(drawLoop);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		PoolManager.removeUi(drawLoop);
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// Removing first means a repeated visible call does not start a second chain of
			// frames.
			PoolManager.removeUi(drawLoop);
			PoolManager.runUiThread(drawLoop);
		} else {
			PoolManager.removeUi(drawLoop);
		}
	}

	@Override
	public void stop() {
		PoolManager.removeUi(drawLoop);
	}

}
