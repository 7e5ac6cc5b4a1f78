/*
 * Shows one wallpaper, image or video, taken from the fragment arguments, and handles clicks to
 * preview it full screen, save it to the gallery, or apply it as the device wallpaper. initOthers
 * reads the argument and fills the observable fields, and the lifecycle callbacks drive playState
 * so that playback follows the fragment. Saving and applying both need RuntimeFlags.isActive().
 * Without it, a view intent for the pay URL is started through result, and its callback calls
 * onClick again with the same action once the flag is active. Downloads run on PoolManager.io and
 * reuse the application's disk cache when there is one, or else a file under the cache directory
 * named by the URL's hash.
 */
package app.create;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.kuqi.cmcm.R;
import com.tortazo.media.widget.VideoView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.log.Logger;
import com.tortazo.media.MediaListener;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.anim.AnimatedView;
import app.anim.AnimatorHelper;
import app.api2.Sequence;
import app.dialog.PermissionDialog;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.toast.ToastHelper;
import app.toast.WallpaperHelper;
import app.viewmodel.DownloadViewModel;
import app.wallpaper.VideoRenderer;

/**
 * Implements MediaListener so the video view can report its first rendered frame, which hides the
 * placeholder through visibility.
 */
public class WallpaperDetailFragment2 extends BaseFragment implements BindData.OnClickListener, MediaListener {
    /**
     * Set in initOthers from the "wallpaper" argument. initOthers returns early when that argument
     * is missing and leaves this null, and every click action reads it.
     */
    public WallpaperTypeRes.Wallpaper wallpaper;
    public boolean videoFlag;
    /**
     * Built in initOthers. It starts the pay activity and requests permissions, and getResult
     * exposes it to the anonymous permission listener.
     */
    public Result result;
    public DownloadViewModel viewModel;

    public ObservableField<String> currentUrl = new ObservableField<>();
    public ObservableField<String> videoPath = new ObservableField<>();
    /**
     * Starts as paused. onResume, onPause and setStateEnded move it between play, pause and
     * release.
     */
    public ObservableInt playState = new ObservableInt(VideoView.STATE_PAUSE);

    /**
     * Visibility of the cover shown over the video. It is set to GONE once rendering starts.
     */
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        viewModel = provider.get(DownloadViewModel.class);
        // The fragment is the lifecycle owner, so updates stop being delivered once it is
        // destroyed.
        viewModel.getLoadState().observe(this, sequence -> {
            onLoadStateChanged(sequence);
        });
    }

    public static void onLoadStateChanged(Sequence sequence) {
        if (ObjectUtil.isEmpty(sequence)) {
            return;
        }
        int count = sequence.count;
    }


    @Override
    public void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        // If the "wallpaper" key holds nothing, setup stops here and both videoPath and currentUrl
        // stay null.
        wallpaper = (WallpaperTypeRes.Wallpaper) getArguments().getSerializable("wallpaper");
        if (wallpaper == null) {
            return;
        }
        videoFlag = wallpaper.isVideo();
        // Only video wallpapers set videoPath. currentUrl is set for both kinds.
        if (videoFlag) {
            videoPath.set(wallpaper.url);
            Log.e("视频路径：", wallpaper.url);
        }
        currentUrl.set(wallpaper.url);
    }

    @Override
    public int layout() {
        return R.layout.fragment_details;
    }

    public void setImageElevation() {
        // Lifts the image by the one-dp dimension. animateImageElevation animates from that same
        // height down to 0 over 300 ms.
        getRoot().findViewById(com.kwad.sdk.R.id.image)
                .setTranslationZ(getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1));
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public boolean onInfo(int what, int extra) {
        // The first rendered video frame hides the cover. Returning false reports the event as not
        // handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            visibility.set(View.GONE);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onError(int what, int extra) {
    }

    public String getProxyVideoUrl() {
        // Returns the address that the application's proxy cache server gives for wallpaper.url,
        // rather than the raw URL.
        return ((Application) getContext().getApplicationContext()).proxyCacheServer.getProxyUrl(wallpaper.url);
    }

    public ViewGroup getContainer() {
        return getRoot().findViewById(R.id.vv);
    }

    @Override
    public void onClick(int action) {
        // Action 1 opens the preview, 3 saves, 4 applies, and 2 does nothing. The action number
        // also serves as the request code, which is why the result callbacks test for 3 and 4.
        if (action == 1) {
            startActivity(WallpaperPreview.createIntent(getContext(), wallpaper.url, wallpaper.isVideo()
            ));
        } else if (action == 2) {

        } else if (action == 3) {
            // When the flag is inactive, the pay URL opens, and onStorageSettingsResult repeats
            // the whole save path only if the flag has turned active on return.
            if (!RuntimeFlags.isActive()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
                result.startActivityForResult(
                        action,
                        intent,
                        this::onStorageSettingsResult
                );
                return;
            } else if (!ObjectUtil.isEmpty(result.check(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                (new PermissionDialog(getActivity()))
                        .setContent(getString(R.string.permission_storage))
                        .setListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onRefuse() {
                            }

                            // Agreeing requests the storage permission; refusing does nothing.
                            @Override
                            public void onAgree() {
                                // The request uses code 0. Its callback receives the permissions
                                // that are still denied.
                                getResult(WallpaperDetailFragment2.this)
                                        .requestPermissions(0, this::handlePermissionResult, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            }

                            // An empty array means the permission was granted, so onClick(3) runs
                            // again and now passes the permission check. If it was denied and no
                            // rationale should be shown, the toast tells the user to enable the
                            // permission.
                            private void handlePermissionResult(String[] perms) {
                                if (ObjectUtil.isEmpty(perms)) {
                                    // 授权同意
                                    onClick(3);
                                } else {
                                    // 拒绝
                                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    } else {
                                        // 不再询问，提示用户开启权限
                                        ToastHelper.showMessage(getActivity(), getResources().getString(R.string.toast_storage));
                                    }
                                }
                            }
                        })
                        .show();
                return;
            }
            // Runs off the UI thread because saving opens a network stream before it writes files.
            PoolManager.io(() -> {
                saveToAlbum();
            });
        } else if (action == 4) {
            if (!RuntimeFlags.isActive()) {
                // 跳转支付
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(AppSettings.getInstance().getPayUrl()));
                result.startActivityForResult(
                        action,
                        intent,
                        this::onVideoSettingsResult
                );
            } else {
                PoolManager.io(() -> {
                    applyWallpaper();
                });
            }
        }
    }

    // 存储
    private void onStorageSettingsResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored. Only the flag decides whether the save is retried.
        if (requestCode == 3 && RuntimeFlags.isActive()) {
            onClick(3);
        }
    }

    private void saveToAlbum() {
        File file = null;
        // 本地没有。那么就重新进行下载
        Application app = ((Application) getContext().getApplicationContext());
        // With no disk cache, every call downloads again into cacheDir/cache, using the URL hash
        // as the name, for example "-12345.png" or "-12345.mp4", since hashCode can be negative. A
        // later save of the same URL overwrites that file.
        if (ObjectUtil.isEmpty(app.diskCache)) {
            file = new File(app.getCacheDir(), "cache");
            if (!file.exists()) file.mkdirs();
            file = new File(file, wallpaper.url.hashCode() + (wallpaper.isVideo() ? ".mp4" : ".png"));
            try {
                IoUtil.stream2file(new URL(wallpaper.url).openStream(), file);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.showSaveFailure(app);
                return;
            }
        } else {
            // A cache miss downloads the file, stores it under the URL key, and reads it back so
            // that file points at the cached copy.
            file = app.diskCache.get(wallpaper.url);
            if (ObjectUtil.isEmpty(file)) {
                try {
                    InputStream inputStream = new URL(wallpaper.url).openStream();
                    app.diskCache.save(wallpaper.url, inputStream);
                    file = app.diskCache.get(wallpaper.url);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showSaveFailure(app);
                    return;
                }
            }
        }
        // Videos are registered with the media store by saveVideoToGallery, and a false result
        // shows the failure toast. Images go through save2Album.
        if (wallpaper.isVideo()) {
            //视频需要重新处理一下
            if (!saveVideoToGallery(app, file)) {
                ToastHelper.showSaveFailure(app);
                return;
            }
        } else {
            AndroidFileUtil.save2Album(app, file);
        }
        ToastHelper.showSaveSuccess(app);
    }

    public void animateImageElevation() {
        AnimatorHelper.animateTranslationZ(
                new AnimatedView(getRoot().findViewById(com.kwad.sdk.R.id.image)),
                300L, getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1), 0.0F
        ).start();
    }

    public void setStateEnded() {
        // Marks playback as released rather than paused.
        playState.set(VideoView.STATE_RELEASE);
    }

    /**
     * playState STATE_PAUSE pauses playback and STATE_PLAY resumes it, following the fragment
     * lifecycle; STATE_RELEASE marks it as ended.
     */
    @Override
    public void onPause() {
        super.onPause();
        playState.set(VideoView.STATE_PAUSE);
        Log.e("视频onPause：", "");
        Logger.e("WallpaperDetails1", "{0}", new Object[]{"onPause"});
    }

    @Override
    public void onResume() {
        super.onResume();
        playState.set(VideoView.STATE_PLAY);
        Log.e("视频onResume：", "");
        Logger.e("WallpaperDetails1", "{0}", new Object[]{"onResume"});
    }

    // 视频
    private void onVideoSettingsResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && RuntimeFlags.isActive()) {
            onClick(4);
        }
    }

    // 缓存
    private void applyWallpaper() {
        File file = null;
        // Images skip all caching. The stream goes straight to the home and lock wallpaper, and an
        // IOException shows the failure toast.
        if (!wallpaper.isVideo()) {
            try {
                InputStream inputStream = new URL(wallpaper.url).openStream();
                WallpaperHelper.setHomeAndLockWallpaper(getContext().getApplicationContext(), inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.showSaveFailure(getContext());
            }
            return;
        }
        // 从缓存中捞取，若是没有则进行下载
        Application app = ((Application) getContext().getApplicationContext());
        // Videos are fetched the same way as in saveToAlbum, but the fallback file always takes
        // the .mp4 extension.
        if (ObjectUtil.isEmpty(app.diskCache)) {
            file = new File(getContext().getCacheDir(), "cache");
            if (!file.exists()) file.mkdirs();
            file = new File(file, wallpaper.url.hashCode() + ".mp4");
            try {
                IoUtil.stream2file(new URL(wallpaper.url).openStream(), file);
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.showSaveFailure(getContext());
                return;
            }
        } else {
            file = app.diskCache.get(wallpaper.url);
            if (ObjectUtil.isEmpty(file)) {
                try {
                    app.diskCache.save(wallpaper.url, new URL(wallpaper.url).openStream());
                    file = app.diskCache.get(wallpaper.url);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showSaveFailure(getContext());
                    return;
                }
            }
        }
        // 记录视频文件路径
        SharedPreferences prefs = getContext().getSharedPreferences("test", Context.MODE_PRIVATE);
        // The absolute path of the video is stored under "video". commit writes synchronously, so
        // the value is stored before the live wallpaper is launched.
        prefs.edit().putString("video", file.getAbsolutePath()).commit();
        // applyWallpaper runs on the IO pool, so the launch is posted back to the UI thread.
        PoolManager.runUiThread(() -> {
            launchLiveWallpaper();
        });
    }


    private void launchLiveWallpaper() {
        // Asks WallpaperHelper to set VideoRenderer as the live wallpaper.
        WallpaperHelper.setLiveWallpaper(getActivity(), VideoRenderer.class);
    }


    /**
     * Static accessor that the anonymous PermissionListener uses to reach the fragment's result.
     */
    public static Result getResult(WallpaperDetailFragment2 fragment) {
        return fragment.result;
    }


    public static boolean saveVideoToGallery(Context context, File videoFile) {

        // From Android Q on, the video is written through MediaStore. A new DCIM entry is created
        // with the file's name and the video/mp4 type, and the bytes are copied into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();

            values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME,
                    videoFile.getName());

            values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Video.Media
                    .EXTERNAL_CONTENT_URI, values);
            // If the insert fails, there is no entry to write into, so the save reports failure.
            if (uri == null) {
                return false;
            }
            FileInputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                outputStream = resolver.openOutputStream(uri);

                inputStream = new FileInputStream(videoFile);
                FileUtils.copy(inputStream, outputStream);
                // The finally block still closes both streams before true is returned. An
                // IOException falls through to the final return false.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.close(inputStream);
                IoUtil.close(outputStream);
            }
        } else {
            // 检查是否在公共目录
            String publicPath = Environment
                    .getExternalStoragePublicDirectory(Environment
                            .DIRECTORY_DCIM).getAbsolutePath();
            String path = videoFile.getAbsolutePath();
            if (path.startsWith(publicPath)) {
                // 在公共目录
            } else {
                File destFile = new File(Environment
                        .getExternalStoragePublicDirectory(Environment
                                .DIRECTORY_DCIM), context.getPackageName());
                destFile = new File(destFile, videoFile.getName());

                if (FileUtil.copy(videoFile, destFile)) {
                    videoFile = destFile;
                } else {
                    // The copy failed, so nothing is scanned and the save reports failure.
                    return false;
                }
            }
            // The scan runs asynchronously, and true is returned before onScanCompleted is called.
            MediaScannerConnection.scanFile(context, new String[]{videoFile
                            .getAbsolutePath()},
                    new String[]{"video/*"},
                    WallpaperDetailFragment2::onScanCompleted);
            return true;
        }
        return false;
    }

    public static void onScanCompleted(String path, Uri uri) {

    }

}
