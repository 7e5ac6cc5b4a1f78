/*
 * Reads the current home and lock wallpapers, sets a still wallpaper from an image stream, or
 * starts the live wallpaper chooser for a chosen engine class. Each setter decodes the stream
 * through screenBitmap, which scales the image to cover the screen and centre-crops it to the
 * screen size. The home and combined setters report through ToastUtil and show a loading dialog,
 * kept in a static field, that is dismissed in finally. The lock-only setter shows neither and
 * only returns a flag.
 */
package com.zaldelix.wallpaper.utils;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.app.ActivityCompat;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.engine.IEngine;
import com.zaldelix.wallpaper.services.Wallpaper;
import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;
import com.tortazo.screen.ScreenManager;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperUtil {

    /**
     * @param context 上下文
     * @return 获取系统壁纸，没有动态壁纸
     */
    public static Drawable getWallpaperDrawable(Context context) {

        if (ObjectUtil.isEmpty(context))
            return null;

        // Without READ_EXTERNAL_STORAGE granted, the method returns null instead of asking the
        // wallpaper manager.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        if (ObjectUtil.isEmpty(wallpaperManager))
            return null;

        return wallpaperManager.getDrawable();
    }

    /**
     * 获取锁屏壁纸
     */
    public static Drawable getLockWallpaperDrawable(Context context) {

        if (ObjectUtil.isEmpty(context))
            return null;

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        if (ObjectUtil.isEmpty(wallpaperManager))
            return null;

        // FLAG_LOCK and getWallpaperFile(int) need API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return null;

        ParcelFileDescriptor pfd = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_LOCK);

        // No separate lock wallpaper: the lock screen shows the system wallpaper.
        if (pfd == null)
            return wallpaperManager.getDrawable();

        try {
            // A decode failure yields null; the descriptor is closed in finally either way.
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } finally {
            try {
                pfd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置系统壁纸
     */
    public static boolean setWallpaper(Context context, InputStream inputStream) {

        if (ObjectUtil.isEmpty(context)) {
            ToastUtil.showSetFail(context);
            return false;
        }

        if (ObjectUtil.isEmpty(inputStream)) {
            ToastUtil.showSetFail(context);
            return false;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        if (ObjectUtil.isEmpty(wallpaperManager)) {
            ToastUtil.showSetFail(context);
            return false;
        }

        // The dialog is posted to the UI thread, and dismissLoadingDialog in finally runs both on
        // success and on IOException.
        showLoadingDialog(context);

        try {
            wallpaperManager.setBitmap(screenBitmap(inputStream));

            ToastUtil.showSetSuccess(context);

        } catch (IOException e) {
            e.printStackTrace();

            ToastUtil.showSetFail(context);
            return false;
        } finally {
            dismissLoadingDialog();
        }

        return true;
    }

    /**
     * 设置锁屏壁纸
     */
    public static boolean setLockWallpaper(Context context, InputStream inputStream) {
        // Below API 24 there is no lock-screen flag, so the call returns false without a toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }

        if (ObjectUtil.isEmpty(context))
            return false;

        if (ObjectUtil.isEmpty(inputStream))
            return false;

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        if (ObjectUtil.isEmpty(wallpaperManager))
            return false;


        try {
            // The null visible-crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK
            // targets the lock screen only.
            wallpaperManager.setBitmap(screenBitmap(inputStream), null, true, WallpaperManager.FLAG_LOCK);
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 同时设置锁屏与桌面
     */
    public static boolean setWallpaperAndLockWallpaper(Context context, InputStream inputStream) {
        if (ObjectUtil.isEmpty(context)) {

            ToastUtil.showSetFail(context);

            return false;
        }

        if (ObjectUtil.isEmpty(inputStream)) {

            ToastUtil.showSetFail(context);

            return false;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

        if (ObjectUtil.isEmpty(wallpaperManager)) {

            ToastUtil.showSetFail(context);

            return false;
        }

        showLoadingDialog(context);

        try {
            // One bitmap is decoded and reused for both targets, since the stream can be read only
            // once.
            Bitmap bitmap = screenBitmap(inputStream);

            wallpaperManager.setBitmap(bitmap);

            // Below API 24 only the home wallpaper is set, and the method still reports success.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);

            ToastUtil.showSetSuccess(context);

        } catch (IOException e) {
            e.printStackTrace();

            ToastUtil.showSetFail(context);
            return false;
        } finally {
            dismissLoadingDialog();
        }

        return true;
    }




    /**
     * 按屏幕尺寸等比缩放并居中裁剪
     */
    public static Bitmap screenBitmap(InputStream src) {

        Bitmap bitmap = BitmapFactory.decodeStream(src);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int screenWidth = ScreenManager.getWindowWidth();
        // The height adds the status bar to the window height, so the crop spans the full screen.
        int screenHeight = ScreenManager.getWindowHeight() + ScreenManager.getStatusBarHeight();

        // The larger ratio makes the scaled image cover the screen in both directions: a 1000x2000
        // image on a 1080x2400 screen has ratios 1.08 and 1.2, so it becomes 1200x2400.
        float beScale = Math.max(screenWidth * 1.0f / width, screenHeight * 1.0f / height);

        Matrix matrix = new Matrix();
        matrix.postScale(beScale, beScale);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        // Subtraction binds tighter than >>, so each offset is half the overflow: (1200-1080)>>1 =
        // 60 horizontally and 0 vertically in the example above.
        Bitmap result = Bitmap.createBitmap(bitmap, bitmap.getWidth() - screenWidth >> 1, bitmap.getHeight() - screenHeight >> 1, screenWidth, screenHeight);

        return result;
    }

    /**
     * Saves the engine class name, then opens the system live wallpaper preview for the Wallpaper
     * service.
     */
    public static void dynamicWallpaper(Activity activity, Class<? extends IEngine> engineClass) {

        // commit writes synchronously, so the name is stored before the chooser starts.
        activity.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("engine", engineClass.getName()).commit();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, Wallpaper.class));
        activity.startActivity(intent);

        // The toast appears as soon as the preview is started, before the user confirms anything.
        ToastUtil.showSetSuccess(activity);

    }

    /**
     * Shared across all calls; showLoadingDialog dismisses any earlier dialog before replacing it,
     * so only one stays referenced.
     */
    private static NatureLoadingDialog loadingDialog;

    private static void showLoadingDialog(Context context) {

        PoolManager.runUiThread(() -> {

            if (loadingDialog != null)
                loadingDialog.dismiss();

            Application application = (Application) (context.getApplicationContext());

            // The dialog is attached to the top activity tracked by Application, not to the
            // context that was passed in.
            loadingDialog = new NatureLoadingDialog(application.getTopActivity());
            loadingDialog.show();
        });

    }

    private static void dismissLoadingDialog() {
        PoolManager.runUiThread(() -> {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        });
    }

}
