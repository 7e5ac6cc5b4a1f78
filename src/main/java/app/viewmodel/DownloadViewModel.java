package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api2.Sequence;

/**
 * The Sequence (count) that the detail pages observe; WallpaperDetailFragment2 reads it as
 * getLoadState, the older WallpaperDetailFragment as getDownloadChanges.
 */
public class DownloadViewModel extends AndroidViewModel {

    private MutableLiveData<Sequence> sequence = new MutableLiveData<>();

    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Sequence> getLoadState() {
        return sequence;
    }

    public LiveData<Sequence> getDownloadChanges() {
        return sequence;
    }
}
