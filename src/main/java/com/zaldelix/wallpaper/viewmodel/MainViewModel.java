/*
 * Runs two independent API requests, one for the main screen data and one for update info, and
 * publishes each response body to its own LiveData. Both make the blocking call on PoolManager.io
 * and post the result with PoolManager.runUiThread, since setValue needs the main thread. A null
 * body and an IOException both reach observers as null.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.api.models.MainModel;
import com.zaldelix.wallpaper.api.models.UpdateModel;
import com.tortazo.thread.PoolManager;

import java.io.IOException;

public class MainViewModel extends AndroidViewModel {

    private MutableLiveData<MainModel> main = new MutableLiveData<>();
    private MutableLiveData<UpdateModel> update = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<MainModel> getMain() {
        return main;
    }

    public LiveData<UpdateModel> getUpdate() {
        return update;
    }

    public void update() {
        PoolManager.io(() -> {
            try {
                // Retrofit returns a null body for a non-success status, so that case also
                // publishes null.
                UpdateModel body = Api.api.update().execute().body();
                PoolManager.runUiThread(() -> {
                    update.setValue(body);
                });
            } catch (IOException e) {
                e.printStackTrace();
                PoolManager.runUiThread(() -> {
                    update.setValue(null);
                });
            }
        });
    }

    public void request() {
        PoolManager.io(() -> {
            try {
                MainModel body = Api.api.main().execute().body();
                PoolManager.runUiThread(() -> {
                    main.setValue(body);
                });
            } catch (IOException e) {
                e.printStackTrace();
                PoolManager.runUiThread(() -> {
                    main.setValue(null);
                });
            }
        });
    }
}
