/*
 * Builds the list of device image folders from MediaStore on a background thread and publishes it,
 * with a combined entry first. Rows are sorted by folder name and then newest first. One pass
 * groups consecutive rows with the same folder name, counts them, and takes each folder's path and
 * bucket id from its first, newest row. The combined entry uses id -1, which SelectImageViewModel
 * treats as a query over all images.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.model.ImageDir;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectImageDirViewModel extends AndroidViewModel {

    private MutableLiveData<List<ImageDir>> imageDirs = new MutableLiveData<>();

    public SelectImageDirViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<ImageDir>> getImageDirs() {
        return imageDirs;
    }

    public void requestImage() {
        // The empty string only starts the chain; the query itself runs inside map on the io
        // scheduler.
        Observable.just("")
                .map(v -> {
                    String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.BUCKET_ID
                    };
                    // The name-then-date sort lets the loop group rows by comparing each one only
                    // with the previous folder.
                    Cursor cursor = getApplication().getContentResolver().query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection, null, null,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                    List<ImageDir> imageDirs = new ArrayList<>();
                    int count = 0;
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            ImageDir imageDir = null;
                            while (!cursor.isAfterLast()) {
                                // Rows without a folder name are skipped and are not counted in
                                // any total.
                                if (TextUtils.isEmpty(cursor.getString(1))) {
                                    cursor.moveToNext();
                                    continue;
                                }
                                count++;
                                // Grouping is by name, so two buckets with the same display name
                                // merge into one entry that keeps the first bucket's id.
                                if (imageDir != null && cursor.getString(1).equals(imageDir.name)) {
                                    imageDir.size++;
                                    cursor.moveToNext();
                                    continue;
                                }
                                imageDir = new ImageDir();
                                imageDir.id = cursor.getInt(2);
                                imageDir.name = cursor.getString(1);
                                imageDir.path = cursor.getString(0);
                                imageDir.size = 1;
                                imageDirs.add(imageDir);
                                cursor.moveToNext();
                            }
                        }
                        // Example: rows for folders A, A, B give A with size 2 and B with size 1,
                        // and count is 3. A combined entry of size 3, using A's newest path, is
                        // then inserted at index 0. With no named rows the list stays empty.
                        if (imageDirs.size() > 0) {
                            ImageDir imageDir = imageDirs.get(0);
                            ImageDir d = new ImageDir();
                            d.size = count;
                            d.path = imageDir.path;
                            d.id = -1;
                            d.name = "所有图片";
                            d.isSelect = true;
                            imageDirs.add(0, d);
                        }
                        cursor.close();
                    }
                    // A null cursor yields an empty list.
                    return imageDirs;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageDirs -> {
                    this.imageDirs.setValue(imageDirs);
                });
    }
}
