/*
 * Loads the wallpaper type list on a background thread and publishes it through LiveData.
 * loadTypes runs a blocking config query on PoolManager's io pool and parses the list out of the
 * response's profileValue. It then sets the result on the UI thread. A missing body or an
 * IOException publishes null instead, so observers see null for a failed load.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tortazo.thread.PoolManager;

import java.io.IOException;
import java.util.List;

import app.api.ApiService;
import app.api2.NamedItem;
import app.api2.ProfileField;
import app.api2.WallpaperParam;

public class WallpaperTypeViewModel extends AndroidViewModel {

    /**
     * Holds no value until the first loadTypes finishes, so observers get nothing before then.
     */
    private MutableLiveData<List<NamedItem>> types = new MutableLiveData<>();

    public WallpaperTypeViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<NamedItem>> getTypes() {
        return types;
    }

    public void loadTypes() {
        // execute() blocks, so it runs off the main thread. Each setValue is sent back through
        // runUiThread because LiveData.setValue must be called on the main thread.
        PoolManager.io(() -> {
            try {
                ProfileField body = ApiService.INSTANCE.queryConfig(new WallpaperParam()).execute().body();
                // A missing body is treated the same as a network failure.
                if (body == null) {
                    PoolManager.runUiThread(() -> types.setValue(null));
                    return;
                }
                // The list arrives as a JSON string inside profileValue; NamedItemListType
                // is its TypeToken.
                List<NamedItem> list = new Gson().fromJson(body.profileValue, new NamedItemListType().getType());
                PoolManager.runUiThread(() -> types.setValue(list));
            } catch (IOException e) {
                // A network failure publishes null.
                e.printStackTrace();
                PoolManager.runUiThread(() -> types.setValue(null));
            }
        });
    }
}
