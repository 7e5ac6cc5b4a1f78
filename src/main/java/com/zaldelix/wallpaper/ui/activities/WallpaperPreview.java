/*
 * Shows a preview of one wallpaper, a still image or a video, and applies it when the user taps an
 * action. initOthers reads the "image" and "type" extras written by createIntent: a video URL goes
 * to videoUrlField, while an image URL goes to imageField and also gets a SelectDialog. onClick
 * closes the screen for ids 0 and 1. Any other id first checks RuntimeFlags.isActive; if it is
 * off, the pay URL is opened and the click is retried on return. For videos, applyWallpaper
 * downloads the file on an io thread, records its path and starts the live wallpaper on the UI
 * thread, while lifecycleState follows resume, pause and destroy.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.tortazo.media.widget.VideoView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import app.wallpaper.VideoRenderer;

import app.dialog.SelectDialog;

import app.toast.WallpaperHelper;
import app.toast.ToastHelper;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

public class WallpaperPreview extends BaseActivity implements BindData.OnClickListener, FullScreen {
    public ObservableField<String> imageField = new ObservableField<>();

    public String imageUrl;
    public SelectDialog dialog;
    public Result result;

    /**
     * "image" carries the URL for either kind and "type" is true for video; initOthers reads both
     * back.
     */
    public static Intent createIntent(Context context, String image, boolean isVideo) {
        Intent intent = new Intent(context, WallpaperPreview.class);
        intent.putExtra("image", image);
        intent.putExtra("type", isVideo);
        return intent;
    }

    public ObservableField<String> videoUrlField = new ObservableField<>();

    /**
     * Runs on the UI thread, because applyWallpaper posts it through PoolManager.runUiThread once
     * the video path is saved.
     */
    private void openWallpaperService() {
        WallpaperHelper.setLiveWallpaper(this, VideoRenderer.class);
    }

    public boolean isVideo;


    /**
     * Does blocking network I/O, so onClick starts it through PoolManager.io rather than calling
     * it directly.
     */
    private void applyWallpaper() {
        // A still image is streamed straight into both the home and lock wallpaper; an IOException
        // is only printed, with no toast.
        if (!isVideo) {
            try {
                WallpaperHelper.setHomeAndLockWallpaper(getApplication(), new URL(imageUrl).openStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }

        Application application = (Application) getApplication();

        File file = null;
        // With no disk cache, the file name comes from the URL's hashCode, so the same URL always
        // maps to the same name under cacheDir/cache.
        if (ObjectUtil.isEmpty(application.diskCache)) {
            File cacheDir = new File(getCacheDir(), "cache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            file = new File(cacheDir, videoUrlField.get().hashCode() + ".mp4");
            try {
                IoUtil.stream2file(new URL(videoUrlField.get()).openStream(), file);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.showSaveFailure(this);
                return;
            }
        } else {
            // The cache is keyed by the video URL; on a miss the stream is saved and then looked
            // up again to get its file.
            file = application.diskCache.get(videoUrlField.get());
            if (ObjectUtil.isEmpty(file)) {
                try {
                    application.diskCache.save(videoUrlField.get(), new URL(videoUrlField.get()).openStream());
                    file = application.diskCache.get(videoUrlField.get());
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showSaveFailure(this);
                    return;
                }
            }
        }
        // commit writes synchronously, so the path is stored before openWallpaperService is
        // posted.
        SharedPreferences preferences = getSharedPreferences("test", Context.MODE_PRIVATE);
        preferences.edit().putString("video", file.getAbsolutePath()).commit();
        PoolManager.runUiThread(this::openWallpaperService);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        Intent intent = getIntent();

        imageUrl = intent.getStringExtra("image");
        // If the extra is missing this defaults to false, and the URL is treated as an image.
        isVideo = intent.getBooleanExtra("type", false);
        if (isVideo) {
            videoUrlField.set(imageUrl);
        } else {
            dialog = new SelectDialog(this, imageUrl);
            imageField.set(imageUrl);
        }
        // Used by onClick to open the pay page and get a callback when it returns.
        result = new Result.Build(this).build();
    }

    @Override
    public int layout() {
        return R.layout.activity_wallpaper_preview;
    }

    /**
     * Starts paused; onResume, onPause and onDestroy then switch it to play, pause and release.
     */
    public ObservableInt lifecycleState = new ObservableInt(VideoView.STATE_PAUSE);

    @Override
    public void onClick(int id) {
        if (id == 0 || id == 1) {
            finish();
        } else {
            // When the flag is off, the pay URL is opened with the click id as the request id, and
            // handleResult retries the same click.
            if (!RuntimeFlags.isActive()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));

                result.startActivityForResult(id, intent, (receiver, resultCode, intent1) -> handleResult(id, receiver, resultCode, intent1));
                return;
            }
            // A dialog exists only for images, so a video goes straight to applyWallpaper.
            if (dialog != null) {
                dialog.show();
            } else {
                PoolManager.io(this::applyWallpaper);
            }

        }
    }

    /**
     * Acts only when the returned id matches and the flag is now active; the retried onClick then
     * skips the pay step. Otherwise nothing happens.
     */
    private void handleResult(int id, int receiver, int resultCode, Intent intent) {

        if (receiver == id) {
            if (RuntimeFlags.isActive()) {
                onClick(id);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleState.set(VideoView.STATE_RELEASE);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleState.set(VideoView.STATE_PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleState.set(VideoView.STATE_PLAY);
    }
}
