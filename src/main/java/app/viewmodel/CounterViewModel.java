/*
 * Keeps a single integer counter in LiveData, starting at 0 and raised by one on each increment
 * call.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CounterViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public CounterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Integer> getCount() {
        return count;
    }

    public void increment() {
        // Unboxing works because the value starts at 0 and is never set to null here, so 0 becomes
        // 1, then 2; setValue means this must run on the main thread.
        count.setValue(count.getValue() + 1);
    }
}
