/*
 * Lists images from MediaStore on a background thread, newest modified first, and publishes the
 * name and path of each in imageDirs. A bucketId of -1 lists all images, matching the id
 * SelectImageDirViewModel gives its combined entry; any other id lists one bucket. Each call runs
 * a new query and replaces the published list.
 */
package com.zaldelix.wallpaper.viewmodel;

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

import java.util.ArrayList;
import java.util.List;

public class SelectImageViewModel extends AndroidViewModel {

    /**
     * Despite its name, this field holds the image list returned by getImages.
     */
    private MutableLiveData<List<Image>> imageDirs = new MutableLiveData<>();

    public SelectImageViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<Image>> getImages() {
        return imageDirs;
    }

    public void requestImage(int bucketId) {
        Observable.just("")
                .map(v -> {
                    List<Image> images = new ArrayList<>();
                    Cursor cursor;
                    String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATE_TAKEN,
                            MediaStore.Images.ImageColumns.SIZE
                    };
                    if (bucketId == -1) {
                        cursor = getApplication().getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection, null, null,
                                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                    } else {
                        // The bucket id is passed as a selection argument, not joined into the
                        // selection string.
                        cursor = getApplication().getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection, "bucket_id = ?", new String[]{String.valueOf(bucketId)},
                                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                    }
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            while (!cursor.isAfterLast()) {
                                Image image = new Image();
                                // Column indexes follow the projection order: 0 is DATA, used as
                                // the path, and 1 is DISPLAY_NAME.
                                image.name = cursor.getString(1);
                                image.path = cursor.getString(0);
                                images.add(image);
                                cursor.moveToNext();
                            }
                        }
                        cursor.close();
                    }
                    // A null cursor or no matching rows yields an empty list, not null.
                    return images;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageDirs -> {
                    this.imageDirs.setValue(imageDirs);
                });
    }
}
