/*
 * Sends a signed request through ApiService.cancelRight and exposes the server's Boolean answer as
 * LiveData, where null stands for a failed call or a response without a body.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import app.model.SignedRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckViewModel extends AndroidViewModel {
    /**
     * Starts as null, so observers cannot tell "not checked yet" apart from a failure.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>(null);

    public CheckViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Boolean> getResult() {
        return result;
    }

    @SuppressLint("CheckResult")
    public void check(SignedRequest request) {
        ApiService.INSTANCE.cancelRight(request).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // Retrofit gives a null body for non-2xx responses, so those also arrive here as
                // null.
                result.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                result.setValue(null);
            }
        });
    }
}
