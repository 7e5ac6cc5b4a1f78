/*
 * Loads one page of wallpapers for a type and publishes it through the wallpapers LiveData.
 * fetchWallpapers runs the blocking request on PoolManager's io pool, then switches to the UI
 * thread to set the result. A successful call yields a list, while an IOException yields null, so
 * observers can tell a failure from an empty page.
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

public class WallpaperListViewModel extends AndroidViewModel {

    public MutableLiveData<List<WallpaperTypeRes.Wallpaper>> wallpapers = new MutableLiveData<>();

    public WallpaperListViewModel(@NonNull Application application) {
        super(application);
    }

    private void postResult(List<WallpaperTypeRes.Wallpaper> wallpapers) {
        this.wallpapers.setValue(wallpapers);
    }

    /**
     * Null here signals a failed request, as distinct from the empty list that a successful call
     * with no body produces.
     */
    private void postEmpty() {
        wallpapers.setValue(null);
    }

    private void loadWallpapers(int pageIndex, String typeId) {
        try {
            WallpaperQuery query = new WallpaperQuery();
            query.pageNum = pageIndex;
            query.wallpaperType = typeId;
            WallpaperTypeRes res = ApiService.INSTANCE.queryWallpapers(query).execute().body();
            List<WallpaperTypeRes.Wallpaper> wallpapers = new ArrayList<>();
            // A null or empty response body leaves the empty list in place.
            if (ObjectUtil.isNotEmpty(res)) {
                wallpapers = res.wallpapers;
            }
            // The lambda needs an effectively final variable, and wallpapers is reassigned above.
            List<WallpaperTypeRes.Wallpaper> finalWallpapers = wallpapers;
            PoolManager.runUiThread(() -> postResult(finalWallpapers));
        } catch (IOException e) {
            e.printStackTrace();
            PoolManager.runUiThread(this::postEmpty);
        }
    }

    public void fetchWallpapers(int pageIndex, String typeId) {
        PoolManager.io(() -> loadWallpapers(pageIndex, typeId));
    }

    public LiveData<List<WallpaperTypeRes.Wallpaper>> getWallpapers() {
        return wallpapers;
    }
}
