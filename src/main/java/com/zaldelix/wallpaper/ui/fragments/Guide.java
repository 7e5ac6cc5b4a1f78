/*
 * A simpler wallpaper view that offers only preview and save-to-album for the wallpaper passed in
 * the "wallpaper" argument. The save flow matches the one in Details: a permission dialog and
 * request if storage access is missing, then a background download into cacheDir/cache or into the
 * application cache, then an album save and a toast. There is no set-as-wallpaper action, and
 * video callbacks leave the still image shown.
 */
package com.zaldelix.wallpaper.ui.fragments;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.zaldelix.wallpaper.ui.dialogs.PermissionDialog;
import com.zaldelix.wallpaper.utils.ToastUtil;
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

public class Guide extends BaseFragment implements BindData.OnClickListener, MediaListener {
    public WallpaperTypeRes.Wallpaper wallpaper;
    public ObservableField<String> image = new ObservableField<>();
    /**
     * Set to VISIBLE at start-up and never changed in this class, since onInfo does not touch it.
     */
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);
    private VerificationVM vm;
    private Result result;

    @Override
    public int layout() {
        return R.layout.fragment_guide;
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
        // Unlike Details, there is no null check here: the next lines read wallpaper.url directly,
        // so the argument is required.
        wallpaper = (WallpaperTypeRes.Wallpaper) getArguments().getSerializable("wallpaper");
        visibility.set(View.VISIBLE);
        image.set(wallpaper.url);

    }

    /**
     * Null-safe check for the layout: it returns false when no wallpaper is loaded.
     */
    public boolean isVideo() {
        if (ObjectUtil.isEmpty(wallpaper)) return false;
        return wallpaper.isVideo();
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("WallpaperDetails1", "{0}", "onPause");
    }

    public void setGone() {
        // Same Z animation as in Details: arguments 300, one dp and 0; setVisibility restores one
        // dp at once.
        ViewEmbellish viewInterface = new ViewEmbellish(getRoot().findViewById(R.id.image));
        AnimatorFactory.translationZ(viewInterface, 300, getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1), 0).start();
    }

    public void setVisibility() {
        getRoot().findViewById(R.id.image).setTranslationZ(getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_1));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("WallpaperDetails1", "{0}", "onResume");
    }


    // 1: preview, 3: save to album
    @Override
    public void onClick(int position) {
        // Only positions 1 and 3 act; any other position is ignored.
        if (position == 1) {
            startActivity(WallpaperPreview.getIntent(getContext(), wallpaper.url, wallpaper.isVideo()));
        } else if (position == 2) {

        } else if (position == 3) {
            String checkType = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // A non-empty check result means the storage permission is missing. Agreeing in the
            // dialog requests it, and a full grant replays onClick(3).
            if (!ObjectUtil.isEmpty(result.check(checkType))) {
                PermissionDialog permissionDialog = new PermissionDialog(getActivity());
                permissionDialog.setContent(getString(R.string.permission_storage))
                        .setPermissionListener(new PermissionDialog.PermissionListener() {
                            @Override
                            public void onAgree() {
                                result.requestPermissions(0, (denied) -> {
                                    if (ObjectUtil.isEmpty(denied)) {
                                        onClick(3);
                                    } else {
                                        // After a denial with no rationale to show, further
                                        // requests are blocked, so only a toast is shown.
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
                // The download and album write run off the UI thread, using getContext() for
                // toasts and album access.
                PoolManager.io(() -> {
                    Application application = (Application) getContext().getApplicationContext();
                    File image = null;
                    if (ObjectUtil.isEmpty(application.cache)) {
                        File root = new File(getContext().getCacheDir(), "cache");
                        if (!root.exists()) root.mkdirs();
                        // Same naming rule as in Details: a URL hashing to 12345 becomes
                        // cache/12345.png, or cache/12345.mp4 for a video.
                        image = new File(root, wallpaper.url.hashCode() + (wallpaper.isVideo() ? ".mp4" : ".png"));
                        try {
                            IoUtil.stream2file(new URL(wallpaper.url).openStream(), image);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showSaveFail(getContext());
                            return;
                        }
                    } else {
                        // On a cache miss the URL is stored in the cache and read back. An
                        // IOException shows a failure toast and skips the album save.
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
                    // Videos and images use separate album APIs. The success toast follows either
                    // call.
                    if (wallpaper.isVideo()) {
                        AndroidFileUtil.saveVideo2Album(getContext(), image);
                    } else {
                        AndroidFileUtil.save2Album(getContext(), image);
                    }
                    ToastUtil.showSaveSuccess(getContext());
                });
            }
        }
    }


    public String getPath() {
        // The proxied URL from the application's server object, as opposed to getUrl, which
        // returns the raw wallpaper URL.
        return ((Application) getContext().getApplicationContext()).server.getProxyUrl(wallpaper.url);
    }

    public ViewGroup getGroup() {
        // Container view, with the vv id, that hosts the video player.
        return (ViewGroup) getRoot().findViewById(R.id.vv);
    }

    public String getUrl() {
        // Raw wallpaper URL. It throws if no wallpaper argument was set.
        return wallpaper.url;
    }

    @Override
    public void onError(int what, int extra) {

    }

    @Override
    public void onPrepared() {
    }

    @Override
    public boolean onInfo(int what, int extra) {
        // Returns false without acting on any info code, so the still image is never hidden by
        // playback.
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
