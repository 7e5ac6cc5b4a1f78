/*
 * Lists images from the device MediaStore, either all of them or those in one bucket, and
 * publishes them as LiveData. loadImages runs the ContentResolver query on an RxJava IO thread and
 * hands the list to postImages on the main thread, and a failed query publishes an empty list
 * instead. Entries whose file no longer exists on disk are left out.
 */
package app.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.model.Image;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListViewModel extends AndroidViewModel {
    public MutableLiveData<List<Image>> images = new MutableLiveData<>();

    public ImageListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadImages(int bucketId) {
        // The emitted empty string only triggers the map and queryImages ignores it; each call
        // starts a new query, and the last one to finish sets images.
        Observable.just("").map(s -> queryImages(bucketId, s)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(strings -> postImages(strings),
                        throwable -> postImages(new ArrayList<Image>()));
    }

    private void postImages(List strings) throws Throwable {
        images.setValue(strings);
    }

    private List queryImages(int bucketId, String s) throws Throwable {
        List<Image> images = new ArrayList<Image>();
        // The column order fixes the cursor indexes read below: 0 is DATA (the file path) and 1 is
        // DISPLAY_NAME.
        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.SIZE};
        Cursor cursor;
        // -1 means all images; otherwise restrict to one bucket (album)
        if (bucketId == -1) {
            cursor = getApplication().getContentResolver().query(MediaStore.Images.Media
                            .EXTERNAL_CONTENT_URI, projection, null, null,
                    "date_modified DESC");
        } else {
            cursor = getApplication().getContentResolver().query(MediaStore.Images.Media
                            .EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.ImageColumns.BUCKET_ID + " = ?",
                    new String[]{String.valueOf(bucketId)}, "date_modified DESC");
        }
        // The query may return null, which leaves the list empty.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Image item = new Image();
                    item.displayName = cursor.getString(1);
                    item.path = cursor.getString(0);
                    File file = new File(item.path);
                    // Rows that point at deleted files are skipped, but the cursor must still
                    // advance or the loop would never end.
                    if (!file.exists()) {
                        cursor.moveToNext();
                        continue;
                    }
                    images.add(item);
                    cursor.moveToNext();
                }
            }
            cursor.close();
        }
        return images;
    }

    public LiveData<List<Image>> getImages() {
        return images;
    }
}
