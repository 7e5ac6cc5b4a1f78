/*
 * Fetches a list of tables from the API on PoolManager.io and publishes it on the UI thread. The
 * response carries the list as a JSON string in profileValue, which Gson parses. A null body or an
 * IOException publishes null.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.api.models.TableModel;
import com.zaldelix.wallpaper.api.models.VideoTable;
import com.zaldelix.wallpaper.api.models.VideoTableRes;
import com.tortazo.thread.PoolManager;

import java.io.IOException;
import java.util.List;

public class TableVM extends AndroidViewModel {

    private MutableLiveData<List<TableModel>> tables = new MutableLiveData<List<TableModel>>();

    public TableVM(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<TableModel>> getTables() {
        return tables;
    }

    public void request() {
        PoolManager.io(() -> {
            try {
                // An empty VideoTable is sent as the request body.
                VideoTableRes body = Api.api.videoTable(new VideoTable()).execute().body();
                if (body == null) {
                    PoolManager.runUiThread(() -> tables.setValue(null));
                    return;
                }

                // The TypeToken subclass keeps the generic element type, which List.class would
                // lose to erasure, so Gson builds TableModel objects rather than maps.
                List<TableModel> models = new Gson().fromJson(body.profileValue, new TypeToken<List<TableModel>>() {
                }.getType());
                PoolManager.runUiThread(() -> tables.setValue(models));
            } catch (IOException e) {
                e.printStackTrace();
                PoolManager.runUiThread(() -> tables.setValue(null));
            }
        });
    }
}
