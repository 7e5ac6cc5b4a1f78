/*
 * Keeps a Boolean flag seeded from SpConfig.pushChecked() and toggles it from any thread, calling
 * SpConfig's setPushChecked on each toggle.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.controller.SpConfig;

public class LikeChangeViewModel extends AndroidViewModel {
    /**
     * The initial value is read once, when the view model is created.
     */
    private MutableLiveData<Boolean> showLike = new MutableLiveData<>(SpConfig.getInstance().pushChecked());

    public LikeChangeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getShowLike() {
        return showLike;
    }

    public void setShowLike(MutableLiveData<Boolean> showLike) {
        // Replaces the LiveData object itself. Observers registered on the previous object stay
        // attached to it and see no later toggles.
        this.showLike = showLike;
    }

    public void changeShowLike() {
        // setValue needs the main thread, so calls from other threads re-post themselves there.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                changeShowLike();
            });
            return;
        }
        SpConfig.getInstance().setPushChecked();
        // Becomes true only when the current value is FALSE; true and null both become false.
        showLike.setValue(Boolean.FALSE.equals(showLike.getValue()));
    }
}
