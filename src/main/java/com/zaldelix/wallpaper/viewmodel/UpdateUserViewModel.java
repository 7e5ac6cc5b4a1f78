/*
 * A counter used as a change signal: each update call raises the value by one, so observers are
 * notified.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class UpdateUserViewModel extends AndroidViewModel {
    /**
     * Starting at 0 means the unboxing in update never meets null.
     */
    private MutableLiveData<Integer> update = new MutableLiveData<>(0);

    public UpdateUserViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getUpdate() {
        return update;
    }

    public void update() {
        // Must be called on the main thread, as setValue requires.
        update.setValue(update.getValue() + 1);
    }
}
