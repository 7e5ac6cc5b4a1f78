/*
 * Mirrors the push setting from AppSettings in the flag LiveData. toggle flips both the stored
 * setting and the flag, and reposts itself to the main thread when called from any other thread.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.prefs2.AppSettings;

public class ToggleViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> flag = new MutableLiveData<>(Boolean.valueOf(AppSettings.getInstance().isPushChecked()));

    public ToggleViewModel(@NonNull Application application) {
        super(application);
    }

    private void runToggle() {
        toggle();
    }

    public void setFlag(MutableLiveData<Boolean> flag) {
        this.flag = flag;
    }

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }

    public void toggle() {
        // setValue must run on the main thread, so off-main calls are reposted through a
        // main-looper Handler.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(this::runToggle);
            return;
        }
        AppSettings.getInstance().togglePushChecked();
        // The result is true only when the current value is FALSE. A null value becomes false.
        flag.setValue(Boolean.FALSE.equals(flag.getValue()));
    }

}
