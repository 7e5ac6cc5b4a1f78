/*
 * Loads the app's Config once and publishes it in config, either by parsing a bundled JSON asset
 * on a background thread or by parsing a JSON string passed in. Both entry points return at once
 * when a Config is already held, so the first one to succeed wins. The asset path shows a loading
 * dialog while it reads and dismisses it when the stream ends, on success or on error.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zaldelix.controller.AppController;
import com.zaldelix.wallpaper.model.Config;
import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;

public class AssetsViewModel extends AndroidViewModel {

    private NatureLoadingDialog loadingDialog;
    private MutableLiveData<Config> config = new MutableLiveData<>();

    public AssetsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Config> getConfig() {
        return config;
    }

    public void requestConfig(Context context) {
        if (config.getValue() != null) return;
        // The asset name depends on AppController.isNature(). doOnSubscribe shows the dialog on
        // the caller's thread when subscribe is called, before the io work starts.
        Observable.just(AppController.isNature() ? "config_nature.json" : "config.json")
                .map(v -> {
                    Gson gson = new Gson();
                    try (InputStreamReader reader = new InputStreamReader(getApplication().getAssets().open(v))) {
                        return gson.fromJson(reader, Config.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A read or parse failure returns null, which RxJava's map rejects with a
                    // NullPointerException. The error consumer then runs and config stays unset.
                    return null;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> showLoadingDialog(context))
                .doFinally(this::dismissLoadingDialog)
                .subscribe(v -> {
                    // Delivered on the main thread by observeOn. doFinally dismisses the dialog
                    // after either success or error.
                    config.setValue(v);
                }, Throwable::printStackTrace);
    }

    public void requestConfig(String value) {
        if (config.getValue() != null) return;
        // setValue needs the main thread, so a call from any other thread re-posts itself there.
        // The null check is repeated when the posted call runs.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                requestConfig(value);
            });
            return;
        }
        Gson gson = new Gson();
        config.setValue(gson.fromJson(value, Config.class));
    }

    private void showLoadingDialog(Context context) {
        // Built with the context given and released once dismissed.
        if (loadingDialog == null) {
            loadingDialog = new NatureLoadingDialog(context);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }
}
