/*
 * Fetches one page of wallpapers for a type, stamps each item with its page number, and publishes
 * the list on the UI thread. It works like DetailsVM.request apart from that stamp and the
 * argument order, which here is type first, then page.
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

public class WallpaperTypeViewModel extends AndroidViewModel {

    private MutableLiveData<List<WallpaperTypeRes.Wallpaper>> wallpapers = new MutableLiveData<>();

    public WallpaperTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<WallpaperTypeRes.Wallpaper>> getWallpapers() {
        return wallpapers;
    }

    public void request(String wallpaperType, int pageNum) {
        PoolManager.io(() -> {
            try {
                WallpaperType type = new WallpaperType();
                type.pageNum = pageNum;
                type.wallpaperType = wallpaperType;
                WallpaperTypeRes body = Api.api.wallpaperType(type).execute().body();
                List<WallpaperTypeRes.Wallpaper> wallpaperList = new ArrayList<>();
                // When ObjectUtil.isNotEmpty rejects the body, the empty list stands and observers
                // get an empty page rather than null.
                if (ObjectUtil.isNotEmpty(body)) {
                    wallpaperList = body.wallpapers;
                }
                for (WallpaperTypeRes.Wallpaper wallpaper : wallpaperList) {
                    // Each item carries the page it was fetched with; for example, every wallpaper
                    // from request("x", 3) gets page 3.
                    wallpaper.page = pageNum;
                }
                List<WallpaperTypeRes.Wallpaper> finalWallpaperList = wallpaperList;
                PoolManager.runUiThread(() -> wallpapers.setValue(finalWallpaperList));
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException publishes null, which tells observers the request failed rather
                // than returned an empty page.
                PoolManager.runUiThread(() -> wallpapers.setValue(null));
            }
        });
    }
}
