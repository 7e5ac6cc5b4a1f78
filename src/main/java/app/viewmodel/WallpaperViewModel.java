/*
 * Loads one page of wallpapers of one type off the main thread and publishes it to observers.
 * fetchWallpapers queues loadWallpapers on the io pool. That method runs the query call
 * synchronously and tags each item with its page number. It then hands the list to the UI thread,
 * which sets it on the LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import app.api2.WallpaperQuery;

public class WallpaperViewModel extends AndroidViewModel {

    public MutableLiveData<List<WallpaperTypeRes.Wallpaper>> wallpapers = new MutableLiveData<>();

    public WallpaperViewModel(@NonNull Application application) {
        super(application);
    }

    private void postResult(List<WallpaperTypeRes.Wallpaper> wallpapers) {
        this.wallpapers.setValue(wallpapers);
    }

    private void postEmpty() {
        wallpapers.setValue(null);
    }

    private void loadWallpapers(int pageIndex, String typeId) {
        try {
            WallpaperQuery query = new WallpaperQuery();
            query.pageNum = pageIndex;
            query.wallpaperType = typeId;
            WallpaperTypeRes res = ApiService.INSTANCE.queryWallpapers(query).execute().body();
            List<WallpaperTypeRes.Wallpaper> wallpapers;
            // When ObjectUtil.isEmpty judges the response empty, an empty list is published
            // instead.
            if (ObjectUtil.isEmpty(res)) {
                wallpapers = new ArrayList<>();
            } else {
                wallpapers = res.wallpapers;
            }
            for (WallpaperTypeRes.Wallpaper w : wallpapers) {
                w.page = pageIndex;
            }
            List<WallpaperTypeRes.Wallpaper> finalWallpapers = wallpapers;
            // LiveData.setValue must run on the main thread, hence runUiThread; the final copy
            // lets the lambda capture the list.
            PoolManager.runUiThread(() -> postResult(finalWallpapers));
        } catch (IOException e) {
            e.printStackTrace();
            // Publishing null, unlike the empty list of an empty response, lets observers tell a
            // failed load apart.
            PoolManager.runUiThread(this::postEmpty);
        }
    }

    public void fetchWallpapers(String typeId, int pageIndex) {
        PoolManager.io(() -> loadWallpapers(pageIndex, typeId));
    }

    public LiveData<List<WallpaperTypeRes.Wallpaper>> getWallpapers() {
        return wallpapers;
    }

}
