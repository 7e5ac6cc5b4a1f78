/*
 * Builds a FlagInfo from a level and a checkbox state and publishes it, storing enabled as the
 * opposite of checked.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api2.FlagInfo;

public class ToggleViewModel2 extends AndroidViewModel {
    public MutableLiveData<FlagInfo> state = new MutableLiveData<>();

    public ToggleViewModel2(@NonNull Application application) {
        super(application);
    }

    public LiveData<FlagInfo> getState() {
        return state;
    }

    public void update(int level,boolean checked) {
        FlagInfo flagInfo = new FlagInfo();
        flagInfo.level = level;
        // Passing true for checked gives enabled false, and false gives true.
        flagInfo.enabled = !checked;
        state.setValue(flagInfo);
    }
}
