/*
 * Shows one wallpaper, image or video, passed in the "wallpaper" argument, and handles its
 * buttons: preview, save to the album, and set as wallpaper. Saving and setting run on an IO
 * thread. Each downloads the file into the app cache directory, or uses the application's cache
 * object when one exists, and reports failure with a toast before giving up. Video wallpapers are
 * handed to VideoEngine by writing the local file path to shared preferences before asking the
 * system to apply the live wallpaper. Lifecycle callbacks and onInfo update observable fields that
 * the layout's video view reads.
 */
package com.zaldelix.wallpaper.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.engine.VideoEngine;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.zaldelix.wallpaper.ui.dialogs.PermissionDialog;
import com.zaldelix.wallpaper.utils.ToastUtil;
import com.zaldelix.wallpaper.utils.WallpaperUtil;
import com.zaldelix.wallpaper.viewmodel.VerificationVM;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.log.Logger;
import com.tortazo.media.MediaListener;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;
import com.xh.animation.AnimatorFactory;
import com.xh.animation.ViewEmbellish;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class Details extends BaseFragment implements BindData.OnClickListener, MediaListener {
    public WallpaperTypeRes.Wallpaper wallpaper;
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> videoPath = new ObservableField<>();
    /**
     * Set to 1 on pause, 2 on resume and 4 by releaseVideo, starting at 1.
     */
    public ObservableInt start = new ObservableInt(1);
    public boolean type;
    /**
     * The image view stays visible until the video reports that rendering has started (see
     * onInfo).
     */
    public ObservableInt imgVisible = new ObservableInt(View.VISIBLE);
    private VerificationVM vm;
    private Result result;

    @Override
    public int layout() {
        return R.layout.fragment_details;
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider viewModel) {
        super.initFragmentViewModel(viewModel);
        vm = viewModel.get(VerificationVM.class);
        vm.getVerification().observe(this, verification -> {
            if (ObjectUtil.isEmpty(verification)) return;
            int use = verification.use;
        });
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        result = new Result.Build(this).build();
        // The wallpaper must arrive as a Serializable argument; without it the fragment leaves
        // image and videoPath unset.
        wallpaper = (WallpaperTypeRes.Wallpaper) getArguments().getSerializable("wallpaper");
        if (wallpaper == null) return;
        // For a video, both videoPath and image get the same URL; for an image, only image is set.
        type = wallpaper.isVideo();
        if (type) {
            videoPath.set(wallpaper.url);
            Log.e("视频路径：", wallpaper.url);
        }
        image.set(wallpaper.url);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        start.set(1);
        Log.e("视频onPause：", "");
        Logger.e("WallpaperDetails1", "{0}", "onPause");
    }

    public void setGone() {
        // Animates the image view's translation Z through AnimatorFactory with the arguments 300,
        // one dp and 0; setVisibility puts it straight back to one dp without animation.
        ViewEmbellish viewInterface = new ViewEmbellish(getRoot().findViewById(R.id.image));
        AnimatorFactory.translationZ(viewInterface, 300, getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1), 0).start();
    }

    public void setVisibility() {
        getRoot().findViewById(R.id.image).setTranslationZ(getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1));
    }

    @Override
    public void onResume() {
        super.onResume();
        start.set(2);
        Log.e("视频onResume：", "");
        Logger.e("WallpaperDetails1", "{0}", "onResume");
    }

    public void releaseVideo() {
        start.set(4);
    }

    // 1: preview, 3: save to album, 4: set as wallpaper
    @Override
    public void onClick(int position) {
        // Buttons pass their position; positions other than 1, 3 and 4 do nothing here.
        if (position == 1) {
            startActivity(WallpaperPreview.getIntent(getContext(), wallpaper.url, wallpaper.isVideo()));
        } else if (position == 2) {
        } else if (position == 3) {
            String checkType = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // A non-empty result from check means the storage permission is still missing, so the
            // explanation dialog comes first.
            if (!ObjectUtil.isEmpty(result.check(checkType))) {
                PermissionDialog permissionDialog = new PermissionDialog(getActivity());
                permissionDialog.setContent(getString(R.string.permission_storage))
                        .setPermissionListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onAgree() {
                                result.requestPermissions(0, (denied) -> {
                                    if (ObjectUtil.isEmpty(denied)) {
                                        // Once the grant comes through, the click is replayed and
                                        // takes the save branch.
                                        onClick(3);
                                    } else {
                                        // If the system will not show a rationale after a denial,
                                        // the user has blocked further requests, so a toast is
                                        // shown instead.
                                        if (!shouldShowRequestPermissionRationale(checkType)) {
                                            ToastUtil.showToast(getActivity(), getResources().getString(R.string.toast_storage));
                                        }
                                    }
                                }, checkType);
                            }

                            @Override
                            public void onRefuse() {

                            }
                        }).show();
            } else {
                PoolManager.io(() -> {
                    Application application = (Application) getContext().getApplicationContext();
                    File image = null;
                    // Without the application cache, the file is written under cacheDir/cache,
                    // named from the URL hash plus an extension. A URL whose hashCode is 12345
                    // becomes cache/12345.png, or cache/12345.mp4 for a video.
                    if (ObjectUtil.isEmpty(application.cache)) {
                        File root = new File(getContext().getCacheDir(), "cache");
                        if (!root.exists()) root.mkdirs();
                        image = new File(root, wallpaper.url.hashCode() +( wallpaper.isVideo()?".mp4":".png"));
                        try {
                            // The whole download must succeed before the album save. On an
                            // IOException a failure toast is shown and the task returns, so
                            // nothing is added to the album.
                            IoUtil.stream2file(new URL(wallpaper.url).openStream(), image);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showSaveFail(application);
                            return;
                        }
                    } else {
                        // A cache miss downloads the URL into the cache and then reads it back, so
                        // image points to the cached copy.
                        image = application.cache.get(wallpaper.url);
                        if (ObjectUtil.isEmpty(image)) {
                            try {
                                application.cache.save(wallpaper.url, new URL(wallpaper.url).openStream());
                                image = application.cache.get(wallpaper.url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.showSaveFail(application);
                                return;
                            }
                        }
                    }
                    // The album API is chosen by media type. The success toast follows whether or
                    // not the album save itself succeeded.
                    if (wallpaper.isVideo()) {
                        AndroidFileUtil.saveVideo2Album(application, image);
                    } else {
                        AndroidFileUtil.save2Album(application, image);
                    }
                    ToastUtil.showSaveSuccess(application);
                });
            }
        } else if (position == 4) {
            PoolManager.io(() -> {
                // Still images are streamed straight to the home and lock screens. A failure here
                // is printed and shown to the user.
                if (!wallpaper.isVideo()) {
                    Context appContext = getContext().getApplicationContext();
                    try {
                        WallpaperUtil.setWallpaperAndLockWallpaper(appContext, new URL(wallpaper.url).openStream());
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showSaveFail(appContext);
                    }
                } else {
                    // Videos need a local file for the engine, so they go through the same
                    // download-or-cache path as saving, but the name always ends in .mp4.
                    Application application = (Application) getContext().getApplicationContext();
                    File image = null;
                    if (ObjectUtil.isEmpty(application.cache)) {
                        File root = new File(getContext().getCacheDir(), "cache");
                        if (!root.exists()) root.mkdirs();
                        image = new File(root, wallpaper.url.hashCode() + ".mp4");
                        try {
                            IoUtil.stream2file(new URL(wallpaper.url).openStream(), image);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showSaveFail(getContext());
                            return;
                        }
                    } else {
                        image = application.cache.get(wallpaper.url);
                        if (ObjectUtil.isEmpty(image)) {
                            try {
                                application.cache.save(wallpaper.url, new URL(wallpaper.url).openStream());
                                image = application.cache.get(wallpaper.url);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.showSaveFail(getContext());
                                return;
                            }
                        }
                    }

                    // the video engine reads the file path from these preferences
                    SharedPreferences preferences = getContext().getSharedPreferences("test", Context.MODE_PRIVATE);

                    // commit writes synchronously on this IO thread, so the path is stored before
                    // the UI-thread request to apply the live wallpaper is posted.
                    preferences.edit().putString("video", image.getAbsolutePath()).commit();
                    PoolManager.runUiThread(()->{
                        // Runs on the UI thread because it uses the activity to start the
                        // live-wallpaper flow.
                        WallpaperUtil.dynamicWallpaper(getActivity(), VideoEngine.class);
                    });
                }
            });
        }
    }


    public String getPath() {
        // Returns the URL that the application's server object proxies for this wallpaper, rather
        // than the raw URL.
        return ((Application) getContext().getApplicationContext()).server.getProxyUrl(wallpaper.url);
    }

    public ViewGroup getGroup() {
        // Container view, with the vv id, that the video player is attached to.
        return (ViewGroup) getRoot().findViewById(R.id.vv);
    }

    @Override
    public void onError(int what, int extra) {

    }

    @Override
    public void onPrepared() {
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Hides the still image only when the first video frame renders, so the image covers the
        // gap while the video loads. Returning false leaves the info event unconsumed.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            imgVisible.set(View.GONE);
        }
        return false;

    }

    @Override
    public void onVideoSizeChanged(int mp, int sps) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onCompletion() {

    }
}
