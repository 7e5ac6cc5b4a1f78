/*
 * Requests verification data from the API, passing the isFree flag, on PoolManager.io and
 * publishes the body on the UI thread. Observers get null both when the body is null and when the
 * call throws an IOException. Each call replaces the published value.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.api.Api;
import com.zaldelix.wallpaper.api.models.Verification;
import com.tortazo.thread.PoolManager;

import java.io.IOException;

public class VerificationVM extends AndroidViewModel {

    private MutableLiveData<Verification> verification = new MutableLiveData<Verification>();

    public VerificationVM(@NonNull Application application) {
        super(application);
    }

    public LiveData<Verification> getVerification() {
        return verification;
    }

    public void request( boolean isFree) {
        PoolManager.io(() -> {
            try {
                Verification body = Api.api.verification(isFree).execute().body();
                PoolManager.runUiThread(() -> verification.setValue(body));
            } catch (IOException e) {
                e.printStackTrace();
                PoolManager.runUiThread(() -> verification.setValue(null));
            }
        });
    }
}
