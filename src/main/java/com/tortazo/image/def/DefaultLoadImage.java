/*
 * Loads an image from a path or URI string into an ImageView's bitmap or a View's background. load
 * and loadBg post to the view and then hand the work to a shared pool thread. That thread shows an
 * optional placeholder, reads bytes through the OpenUri chain, decodes them downsampled to the
 * view's size, and shows the result or an optional error resource. Each bitmap goes through the
 * optional transform on that thread and is set on the view through a main-looper Handler.
 */
package com.tortazo.image.def;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.tortazo.image.AImageLoad;
import com.tortazo.image.transform.ITransform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 自定义加载器demo
 */
public class DefaultLoadImage extends AImageLoad {

	/**
	 * Chain of URI sources built in the constructor; it yields null when no source can open the
	 * string.
	 */
	OpenUri uri;


	/**
	 * Pixel format for decoded downloads; the constructor's argument replaces this default.
	 */
	private Bitmap.Config config = Bitmap.Config.RGB_565;
	/**
	 * Shared by all instances. The SynchronousQueue holds no tasks, so each task goes to an idle
	 * thread or a new one, up to 1024 threads; past that, execute throws
	 * RejectedExecutionException.
	 */
	private static volatile ThreadPoolExecutor ioExecutor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), 1024, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

	/**
	 * Bound to the main looper, so view updates posted from pool threads run on the UI thread in
	 * the order they were posted.
	 */
	private Handler handler;

	private Context context;

	public DefaultLoadImage(Bitmap.Config config, Context context) {
		uri = new OpenUri.Builder()
				.setContext(context)
				.build();
		handler = new Handler(Looper.getMainLooper());
		this.config = config;
		this.context = context;
	}

	private Bitmap bytes2bitmap(int width, int height, byte[] bytes) {

		if (bytes == null || bytes.length <= 0) {
			return null;
		}
		// The first pass decodes only the bounds, to learn the image's size without allocating
		// pixels.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		// A non-positive target side, as on a view not yet laid out, falls back to the image's own
		// size, giving a rate of 1 for that side.
		if (height <= 0) {
			height = options.outHeight;
		}
		if (width <= 0) {
			width = options.outWidth;
		}
		int widthRate = options.outWidth / width;
		int heightRate = options.outHeight / height;
		// Integer division floors, and a ratio below 1 gives 0, hence the clamp to 1. For example,
		// 2000x1500 into a 500x500 view gives max(4, 3) = 4 and decodes at 500x375.
		options.inSampleSize = Math.max(Math.max(widthRate, heightRate), 1);
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
	}

	private Bitmap inputStream2bitmap(int width, int height, InputStream stream) {
		return bytes2bitmap(width, height, inputStream2bytes(stream));
	}

	/**
	 * Returns null for a null stream. A read error is swallowed and returns null. The stream is
	 * always closed.
	 */
	private static byte[] inputStream2bytes(InputStream inputStream) {

		if (inputStream == null) {
			return null;
		}
		int len = 0;
		byte[] buffer = new byte[1024 * 1024];
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			while ((len = inputStream.read(buffer)) > 0) {
				os.write(buffer, 0, len);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return os.toByteArray();
	}

	/**
	 * 加载图片
	 *
	 * @param imageView
	 */
	private void loadImage(int placeholderResId, int errorResId, String url, final ImageView imageView, final ITransform transform) {

		// Fetching, decoding and transforms all run on this pool thread; only the view updates go
		// through handler.
		ioExecutor.execute(() -> {

			// A resource id of 0 means no placeholder. Its post is queued before the final
			// image's, so the placeholder shows first.
			if (placeholderResId != 0) {

				Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), placeholderResId);

				if (transform == null) {
					handler.post(() -> {
						imageView.setImageBitmap(oldBitmap);
					});
				} else {

					Bitmap transBitmap = transform.transform(oldBitmap);

					handler.post(() -> {
						imageView.setImageBitmap(transBitmap);
					});
				}
			}

			// The size is read here, off the UI thread; if the view is still 0x0, bytes2bitmap
			// decodes at full size.
			Bitmap bitmap = inputStream2bitmap(imageView.getWidth(), imageView.getHeight(), uri.openUri(url));

			// Null covers an empty string, no source opening it, a read error, or bytes that
			// cannot be decoded.
			if (bitmap == null) {
				if (errorResId != 0) {

					Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), errorResId);

					if (transform == null) {
						handler.post(() -> {
							imageView.setImageBitmap(oldBitmap);
						});
					} else {

						Bitmap transBitmap = transform.transform(oldBitmap);

						handler.post(() -> {
							imageView.setImageBitmap(transBitmap);
						});
					}
				}
			} else {
				if (transform == null) {
					handler.post(() -> {
						imageView.setImageBitmap(bitmap);
					});
				} else {

					Bitmap transBitmap = transform.transform(bitmap);

					handler.post(() -> {
						imageView.setImageBitmap(transBitmap);
					});
				}

			}
		});
	}


	/**
	 * 加载图片
	 *
	 * @param view
	 */
	private void loadImageBg(int placeholderResId, int errorResId, String url, final View view, final ITransform transform) {

		ioExecutor.execute(() -> {

			if (placeholderResId != 0) {

				Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), placeholderResId);

				if (transform == null) {
					handler.post(() -> {
						view.setBackground(new BitmapDrawable(context.getResources(), oldBitmap));
					});
				} else {

					Bitmap transBitmap = transform.transform(oldBitmap);

					handler.post(() -> {
						view.setBackground(new BitmapDrawable(context.getResources(), transBitmap));
					});
				}
			}

			Bitmap bitmap = inputStream2bitmap(view.getWidth(), view.getHeight(), uri.openUri(url));

			if (bitmap == null) {
				if (errorResId != 0) {

					Bitmap oldBitmap = BitmapFactory.decodeResource(context.getResources(), errorResId);

					if (transform == null) {
						handler.post(() -> {
							view.setBackground(new BitmapDrawable(context.getResources(), oldBitmap));
						});
					} else {

						Bitmap transBitmap = transform.transform(oldBitmap);

						handler.post(() -> {
							view.setBackground(new BitmapDrawable(context.getResources(), transBitmap));
						});
					}
				}
			} else {

				// Unlike the other branches, this one builds the drawable on the pool thread and
				// posts only setBackground.
				Bitmap trans = bitmap;

				if (transform != null) {
					trans = transform.transform(bitmap);
				}

				BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), trans);

				handler.post(() -> {
					view.setBackground(bitmapDrawable);
				});

			}
		});
	}

	@Override
	public void load(int placeholderResId, int errorResId, String parse, final ImageView imageView, final ITransform transform) {

		Log.e("imageLoad", "default load");

		// The work starts from the view's own message queue rather than at once, and from there it
		// moves to the pool.
		imageView.post(() -> {
			loadImage(placeholderResId, errorResId, parse, imageView, transform);
		});
	}

	@Override
	public void loadBg(int placeholderResId, int errorResId, String parse, final View view, final ITransform transform) {

		Log.e("imageLoad", "default load");

		view.post(() -> {
			loadImageBg(placeholderResId, errorResId, parse, view, transform);
		});
	}

}
