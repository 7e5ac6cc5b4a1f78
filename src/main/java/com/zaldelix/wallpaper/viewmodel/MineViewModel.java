/*
 * Sends a cancel request asynchronously and publishes the Boolean answer in cancelData, which
 * starts at null.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.model.CancelReq;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> cancelData = new MutableLiveData<>(null);

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getCancelData() {
        return cancelData;
    }

    public void cancelRight(CancelReq cancelReq) {
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, where setValue is allowed.
        Api.api.cancelRight(cancelReq).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // body() is null for a non-success status, so observers see null in that case as
                // well as on a network failure.
                cancelData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                cancelData.setValue(null);
            }
        });
    }
}
