/*
 * Shows one full details page per MainModel.Wallpaper and routes button presses through the VH
 * holder's onClick id. Id 1 opens the preview screen, and id 3 saves the wallpaper to the gallery
 * once storage permission is held. Id 4 applies it: a video is downloaded, its path is stored in
 * shared preferences and the VideoEngine live wallpaper is started, while an image is set as both
 * home and lock wallpaper. Network and file work runs on the io pool, and outcomes are reported
 * with toasts.
 */
package com.zaldelix.wallpaper.ui.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.MainModel;
import com.zaldelix.wallpaper.engine.VideoEngine;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.zaldelix.wallpaper.ui.dialogs.PermissionDialog;
import com.zaldelix.wallpaper.utils.ToastUtil;
import com.zaldelix.wallpaper.utils.WallpaperUtil;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.databinding.ui.ViewHolder;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class WallpaperDetailsAdapter extends RecyclerViewAdapter<MainModel.Wallpaper> {

    /**
     * The constructor's context, cast once. It starts activities, supplies resources and the cache
     * directory, and is used from background lambdas.
     */
    private Activity activity;
    /**
     * A permission helper built from the activity; its check and requestPermissions calls drive
     * the storage permission flow in onClick.
     */
    private Result result;

    public WallpaperDetailsAdapter(Context context) {
        super(context);
        // The cast throws ClassCastException unless the adapter is created with an Activity rather
        // than an application context.
        this.activity = (Activity) context;
        this.result =new Result.Build(this.activity).build();
    }

    @Override
    public ViewHolder<MainModel.Wallpaper> createViewHolder(int type) {
        return new VH();
    }

    /**
     * A holder for one wallpaper page; onClick gets the pressed view's id and acts on the item at
     * this holder's position.
     */
    public class VH extends ViewHolder<MainModel.Wallpaper> implements BindData.OnClickListener {
        @Override
        public void setContext(MainModel.Wallpaper wallpaper) {
            super.setContext(wallpaper);
        }

        @Override
        public void onClick(int id) {
            if (id == 1){
                //预览
                WallpaperDetailsAdapter.this.activity.startActivity(WallpaperPreview.getIntent(getApplication(), adapter.getItem(position).image, false));
            } else if (id == 2){
            } else if (id == 3){
                //保存
                if (!ObjectUtil.isEmpty(result.check(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    // A non-empty check result means the storage permission is still missing, so
                    // an explanation dialog is shown instead of saving.
                    new PermissionDialog(WallpaperDetailsAdapter.this.activity)
                            .setContent(activity.getString(R.string.permission_storage))
                            .setPermissionListener(new PermissionDialog.PermissionListener() {
                                @Override
                                public void onAgree() {
                                    // The lambda parameter shadows the result field and holds what
                                    // the permission request returned.
                                    result.requestPermissions(0, (result) -> {
                                        if (ObjectUtil.isEmpty(result)) {
                                            // An empty outcome is treated as granted, so the click
                                            // is replayed with the same id; it now passes the
                                            // check and starts the save.
                                            VH.this.onClick(id);
                                        } else {
                                            // The toast_storage toast appears only when Android no
                                            // longer offers a rationale, as after the user chose
                                            // not to be asked again.
                                            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                ToastUtil.showToast(activity, activity.getResources().getString(R.string.toast_storage));
                                            }
                                        }
                                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            }).show();
                    // Returning stops this save. Saving resumes only through the replayed onClick.
                    return;
                }
                PoolManager.io(() -> {
                    Application application = (Application) activity.getApplicationContext();
                    File file = null;
                    // Without the application's cache object, the file is downloaded into a cache
                    // subfolder of the app's cache directory.
                    if (ObjectUtil.isEmpty(application.cache)) {
                        File cache = new File(activity.getCacheDir(), "cache");
                        if (!cache.exists()) {
                            cache.mkdirs();
                        }
                        // The name is the URL's hashCode plus an extension picked by
                        // wallPaperType. Hash 12345 gives 12345.mp4 for video and 12345.png
                        // otherwise, and a negative hash gives a name like -12345.png.
                        file = new File(cache, adapter.getItem(position).image.hashCode() + ("video".equals(adapter.getItem(position).wallPaperType) ? ".mp4" : ".png"));
                        try {
                            IoUtil.stream2file(new URL(adapter.getItem(position).image).openStream(), file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed download shows the failure toast and returns, so nothing
                            // reaches the album.
                            ToastUtil.showSaveFail(application);
                            return;
                        }
                    } else {
                        // With the cache object present, a copy stored under the URL key is reused
                        // if one exists.
                        file = application.cache.get(adapter.getItem(position).image);
                        if (ObjectUtil.isEmpty(file)) {
                            try {
                                // On a miss the stream is saved under the URL key and read back,
                                // so file comes from the cache on both paths.
                                application.cache.save(adapter.getItem(position).image, new URL(adapter.getItem(position).image).openStream());
                                file = application.cache.get(adapter.getItem(position).image);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.showSaveFail(application);
                                return;
                            }
                        }
                    }
                    if ("video".equals(adapter.getItem(position).wallPaperType)) {
                        AndroidFileUtil.saveVideo2Album(activity, file);
                    } else {
                        AndroidFileUtil.save2Album(activity, file);
                    }
                    ToastUtil.showSaveSuccess(application);
                });
            } else if (id == 4){
                PoolManager.io(() -> {
                    if ("video".equals(adapter.getItem(position).wallPaperType)) {
                        Application application = (Application) activity.getApplicationContext();
                        File file = null;
                        // This is the same download-or-cache lookup as the save branch, except the
                        // name always ends in .mp4, since only videos get here.
                        if (ObjectUtil.isEmpty(application.cache)) {
                            File cache = new File(activity.getCacheDir(), "cache");
                            if (!cache.exists()) {
                                cache.mkdirs();
                            }
                            file = new File(cache, adapter.getItem(position).image.hashCode() + ".mp4");
                            try {
                                IoUtil.stream2file(new URL(adapter.getItem(position).image).openStream(), file);
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtil.showSaveFail(application);
                                return;
                            }
                        } else {
                            file = application.cache.get(adapter.getItem(position).image);
                            if (ObjectUtil.isEmpty(file)) {
                                try {
                                    application.cache.save(adapter.getItem(position).image, new URL(adapter.getItem(position).image).openStream());
                                    file = application.cache.get(adapter.getItem(position).image);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    ToastUtil.showSaveFail(application);
                                    return;
                                }
                            }
                        }
                        // commit writes synchronously, so the video path is stored before the live
                        // wallpaper is started on the UI thread.
                        SharedPreferences sp = activity.getSharedPreferences("test", Context.MODE_PRIVATE);
                        sp.edit().putString("video", file.getAbsolutePath()).commit();
                        PoolManager.runUiThread(() -> {
                            WallpaperUtil.dynamicWallpaper(activity, VideoEngine.class);
                        });
                    } else {
                        try {
                            // An image is streamed straight from its URL to the home and lock
                            // screens without using the cache.
                            WallpaperUtil.setWallpaperAndLockWallpaper(getApplication(), new URL(adapter.getItem(position).image).openStream());
                        } catch (IOException e) {
                            // A failure here is only printed, and no toast is shown.
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    public int layout(int type) {
        // Every item inflates the full details page layout.
        return R.layout.fragment_details;
    }

    @Override
    public int getModelId(int viewType) {
        return 2;
    }
}
