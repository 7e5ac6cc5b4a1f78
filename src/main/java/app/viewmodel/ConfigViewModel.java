/*
 * Holds the user-center configuration as LiveData, filled either from the bundled config.json
 * asset or from a JSON string passed to parseConfig. loadConfig reads and parses the asset with
 * Gson on an RxJava IO thread and sets the value back on the main thread, while parseConfig parses
 * inline and reposts itself to the main looper when called from another thread. Both paths return
 * early once a config is present, so the first one to finish wins and later calls are ignored.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;

import app.dialog.LoadingDialog;

import app.model.UserCenterConfig;

public class ConfigViewModel extends AndroidViewModel {
    public MutableLiveData<UserCenterConfig> config = new MutableLiveData<>();
    public LoadingDialog loadingDialog;

    public ConfigViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void loadConfig(Context context) {
        if (config.getValue() != null) return;
        // doOnSubscribe fires when the chain is subscribed, before the IO work starts, and
        // doFinally runs after both success and error.
        Observable.just("config.json")
                .map(s -> readConfig(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSubscribe(context, disposable))
                .doFinally(this::hideLoading)
                .subscribe(userCenterConfig -> postConfig(userCenterConfig), Throwable::printStackTrace);
    }

    private void onSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private void postConfig(UserCenterConfig userCenterConfig) throws Throwable {
        config.setValue(userCenterConfig);
    }

    public final void showLoading(Context context) {
    }

    public final void hideLoading() {
    }

    private UserCenterConfig readConfig(String fileName) throws Throwable {
        Gson gson = new Gson();
        // try-with-resources closes the asset reader whether parsing succeeds or throws.
        try (InputStreamReader reader = new InputStreamReader(getApplication().getAssets().open(fileName))) {
            return gson.fromJson(reader, UserCenterConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when opening or parsing the asset failed.
        return null;
    }

    public LiveData<UserCenterConfig> getConfig() {
        return config;
    }

    public void parseConfig(String config) {
        // Checked again after a repost, so a config set in the meantime is not overwritten.
        if (this.config.getValue() != null) return;
        // LiveData.setValue must run on the main thread
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            // The posted lambda goes through postParseConfig, which calls parseConfig again, this
            // time on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> postParseConfig(config));
            return;
        }
        this.config.setValue(new Gson().fromJson(config, UserCenterConfig.class));
    }

    private void postParseConfig(String config) {
        parseConfig(config);
    }
}
