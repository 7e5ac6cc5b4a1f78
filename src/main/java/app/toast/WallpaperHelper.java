/*
 * Sets, reads and launches device wallpapers through WallpaperManager. The static-image setters
 * decode an InputStream, scale it to cover the full screen and centre-crop it with cropToScreen,
 * then write it to the lock screen, the home screen or both. The home variants report the outcome
 * with ToastHelper toasts and wrap the write between the prepareWallpaper and cleanup hooks. The
 * readers return the current or built-in drawable only when storage read permission is granted,
 * otherwise null. Live wallpapers go through the system chooser after the engine class name is
 * saved to shared preferences.
 */
package app.toast;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldelix.wallpaper.services.Wallpaper;
import com.tortazo.result.Result;
import com.tortazo.result.activity.IResult;
import com.tortazo.screen.ScreenManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.io.InputStream;

import app.dialog.LoadingDialog;
import app.wallpaper.Renderer;

public class WallpaperHelper {
	public static LoadingDialog callback;

	/**
	 * Returns false, with no toast, for an empty context or stream, a missing WallpaperManager, or
	 * an IOException from the write.
	 */
	public static boolean setLockWallpaper(Context context, InputStream inputStream) {
		if (ObjectUtil.isEmpty(context)) {
			return false;
		}

		if (ObjectUtil.isEmpty(inputStream)) {
			return false;
		}

		WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
		if (ObjectUtil.isEmpty(wallpaperManager)) {
			return false;
		}

		try {
			Bitmap bitmap = cropToScreen(inputStream);
			// A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK writes
			// only the lock screen.
			wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	public static Drawable getBuiltInWallpaper(Context context) {
		Drawable drawable = null;
		if (ObjectUtil.isEmpty(context)) {
			return null;
		}

		// Without READ_EXTERNAL_STORAGE granted, this returns null instead of asking
		// WallpaperManager.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			return null;
		}
		WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
		if (ObjectUtil.isEmpty(wallpaperManager)) {
			return null;
		}
		drawable = wallpaperManager.getBuiltInDrawable(WallpaperManager.FLAG_LOCK);
		return drawable;
	}

	/**
	 * The full screen height is the window height plus the status bar height, so the crop also
	 * fills the area behind the status bar.
	 */
	public static Bitmap cropToScreen(InputStream inputStream) {
		Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
		int originalWidth = originalBitmap.getWidth();
		int originalHeight = originalBitmap.getHeight();

		int screenWidth = ScreenManager.getWindowWidth();
		int screenHeight = ScreenManager.getWindowHeight() + ScreenManager.getStatusBarHeight();

		float scaleX = (float) screenWidth / (float) originalWidth;
		float scaleY = (float) screenHeight / (float) originalHeight;
		// Taking the larger ratio makes the scaled image cover both dimensions. For example, a
		// 1000x2000 image on a 1080x2400 screen gives scaleX 1.08 and scaleY 1.2, so scale 1.2 and
		// a 1200x2400 bitmap.
		float scale = Math.max(scaleX, scaleY);

		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		Bitmap bitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);
		// The shift right by one halves the overflow to centre the crop. In the example above,
		// startX = (1200-1080)>>1 = 60 and startY = 0.
		int startX = (bitmap.getWidth() - screenWidth) >> 1;
		int startY = (bitmap.getHeight() - screenHeight) >> 1;
		bitmap = Bitmap.createBitmap(bitmap, startX, startY, screenWidth, screenHeight);
		return bitmap;
	}

	public static void launchLiveWallpaper(Activity activity, Class<? extends Renderer> engine, boolean finish) {
		// commit writes synchronously, so the engine name is stored before the chooser starts. It
		// is saved under the key engine in the test preferences file.
		activity.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("engine", engine.getName()).commit();
		IResult result = new Result.Build(activity).build();
		Intent intent = new Intent( WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity,Wallpaper.class));
		// The chooser is started with request code 0. Only RESULT_OK shows the success toast and
		// optionally finishes the activity; any other result does nothing.
		result.startActivityForResult(0, intent, (code, resultCode, data) -> {
			if (resultCode == Activity.RESULT_OK) {
				ToastHelper.showSetSuccess(activity);
				if (finish) {
					activity.finish();
				}
			}
		});
	}

		/**
		 * Uses the same context, permission and manager guards as getBuiltInWallpaper, but returns
		 * the current wallpaper drawable.
		 */
		public static Drawable getCurrentWallpaper(Context context){
			if (ObjectUtil.isEmpty(context)) {
				return null;
			}

			if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				return null;
			}

			WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
			if (ObjectUtil.isEmpty(wallpaperManager)) {
				return null;
			}

			return wallpaperManager.getDrawable();
		}

	/**
	 * Called before the bitmap is written by both home setters; the body is empty.
	 */
	public static void prepareWallpaper(Context context) {
		// Intentionally empty.
	}

	/**
	 * Runs from the finally blocks of both home setters, on success and on failure; the body is
	 * empty.
	 */
	public static void cleanup() {
		// Intentionally empty.
	}
	/**
	 * Each guard shows the failure toast before returning false, so the caller gets both a toast
	 * and the return value.
	 */
	public static boolean setHomeAndLockWallpaper(Context context, InputStream inputStream) {
		if (ObjectUtil.isEmpty(context)) {
			ToastHelper.showSetFailure(context);
			return false;
		}

		if (ObjectUtil.isEmpty(inputStream)) {
			ToastHelper.showSetFailure(context);
			return false;
		}

		WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
		if (ObjectUtil.isEmpty(wallpaperManager)) {
			ToastHelper.showSetFailure(context);
			return false;
		}
		prepareWallpaper(context);
		// cropToScreen runs before the try, so only an IOException from setBitmap is turned into a
		// failure toast and a false return.
		Bitmap bitmap = cropToScreen(inputStream);
		try {
			wallpaperManager.setBitmap(bitmap);
			// The second write targets FLAG_LOCK explicitly with the same cropped bitmap.
			wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
			ToastHelper.showSetSuccess(context);
		} catch (IOException e) {
			e.printStackTrace();
			ToastHelper.showSetFailure(context);
			return false;
		} finally {
			// Runs even when the catch returns false.
			cleanup();
		}

		return true;
	}

	/**
	 * Passing false for finish keeps the calling activity open after a successful change.
	 */
	public static void setLiveWallpaper(Activity activity, Class<? extends Renderer> engine) {
		launchLiveWallpaper(activity, engine, false);
	}


	/**
	 * Like setHomeAndLockWallpaper, but sets the home screen only (FLAG_SYSTEM; a plain setBitmap
	 * would set the lock screen too).
	 */
	public static boolean setHomeWallpaper(Context context, InputStream inputStream) {

		if (ObjectUtil.isEmpty(context)) {
			ToastHelper.showSetFailure(context);
			return false;
		}

		if (ObjectUtil.isEmpty(inputStream)) {
			ToastHelper.showSetFailure(context);
			return false;
		}

		WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
		if (ObjectUtil.isEmpty(wallpaperManager)) {
			ToastHelper.showSetFailure(context);
			return false;
		}

		prepareWallpaper(context);
		try {
			Bitmap bitmap = cropToScreen(inputStream);
			// Cropping sits inside the try here. Only the IOException from this write reaches the
			// catch.
			wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
			ToastHelper.showSetSuccess(context);
		} catch (IOException e) {
			e.printStackTrace();
			ToastHelper.showSetFailure(context);
			return false;
		} finally {
			cleanup();
		}

		return true;
	}

}
