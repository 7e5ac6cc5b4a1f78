/*
 * Fetches one page of wallpapers for a wallpaper type from the API and publishes the list in
 * wallpapers. The blocking call runs on PoolManager.io, and the result is posted with
 * PoolManager.runUiThread because setValue needs the main thread. When the body is rejected by
 * ObjectUtil.isNotEmpty, observers get an empty list. An IOException publishes null, so observers
 * can tell a failed request from an empty page.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.api.models.WallpaperType;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DetailsVM extends AndroidViewModel {

    private MutableLiveData<List<WallpaperTypeRes.Wallpaper>> wallpapers = new MutableLiveData<List<WallpaperTypeRes.Wallpaper>>();

    public DetailsVM(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<WallpaperTypeRes.Wallpaper>> getWallpapers() {
        return wallpapers;
    }

    public void request(int pageNum, String wallpaperType) {
        PoolManager.io(() -> {
            try {
                WallpaperType type = new WallpaperType();
                type.pageNum = pageNum;
                type.wallpaperType = wallpaperType;
                // execute() is a blocking Retrofit call, which is why it runs inside
                // PoolManager.io.
                WallpaperTypeRes body = Api.api.wallpaperType(type).execute().body();
                List<WallpaperTypeRes.Wallpaper> wallpaperList = new ArrayList<>();
                if (ObjectUtil.isNotEmpty(body)) {
                    wallpaperList = body.wallpapers;
                }
                // Copied into an effectively final local so the lambda can capture it.
                List<WallpaperTypeRes.Wallpaper> finalWallpaperList = wallpaperList;
                PoolManager.runUiThread(() -> wallpapers.setValue(finalWallpaperList));
            } catch (IOException e) {
                e.printStackTrace();
                PoolManager.runUiThread(() -> wallpapers.setValue(null));
            }
        });
    }
}
