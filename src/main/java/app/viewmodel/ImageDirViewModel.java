/*
 * Lists the device's image folders from MediaStore and publishes them through the dirs LiveData.
 * loadDirs runs queryDirs on an RxJava io thread and then hands the list to postDirs on the main
 * thread, where it is set on dirs. Any error publishes an empty list instead. queryDirs folds
 * cursor rows into one entry per bucket display name and puts an all-images summary entry first.
 */
package app.viewmodel;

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

public class ImageDirViewModel extends AndroidViewModel {

    /**
     * Observers normally read this through getDirs. It stays unset until the first loadDirs
     * finishes.
     */
    public MutableLiveData<List<ImageDir>> dirs = new MutableLiveData<>();

    public ImageDirViewModel(@NonNull Application application) {
        super(application);
    }

    private void postDirs(List<ImageDir> dirs) throws Throwable {
        this.dirs.setValue(dirs);
    }

    private List<ImageDir> queryDirs(String event) throws Throwable {
        String[] projections = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        // Sorting by bucket name first keeps each folder's rows next to each other, which the
        // grouping loop relies on. Within a folder, the newest-modified row comes first and
        // becomes the cover.
        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC, " + MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        List<ImageDir> dir = new ArrayList<>();
        int totalCount = 0;
        ImageDir curDir = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String name = cursor.getString(1);
                    // Rows with a null or empty bucket name are skipped and are not counted in
                    // totalCount.
                    if (TextUtils.isEmpty(name)) {
                        cursor.moveToNext();
                        continue;
                    }
                    totalCount++;
                    // A new entry starts whenever the name changes. For names A, A, B this gives A
                    // with count 2, B with count 1, and totalCount 3. Rows from different buckets
                    // that share a display name merge under the first row's bucketId.
                    if (curDir == null || !cursor.getString(1).equals(curDir.name)) {
                        curDir = new ImageDir();
                        curDir.bucketId = cursor.getInt(2);
                        curDir.name = cursor.getString(1);
                        curDir.coverPath = cursor.getString(0);
                        curDir.count = 1;
                        dir.add(curDir);
                        cursor.moveToNext();
                        continue;
                    }
                    curDir.count++;
                    cursor.moveToNext();
                }
            }
            // Prepend an entry that covers all images
            if (dir.size() > 0) {
                // The summary entry reuses the cover of the alphabetically first folder. bucketId
                // -1 and isAll mark it as the summary.
                ImageDir allDir = dir.get(0);
                ImageDir ad = new ImageDir();
                ad.count = totalCount;
                ad.coverPath = allDir.coverPath;
                ad.bucketId = -1;
                ad.name = "所有图片";
                ad.isAll = true;
                dir.add(0, ad);
            }
            cursor.close();
        }
        return dir;
    }

    public void loadDirs() {
        // The empty string only starts the chain, and queryDirs ignores it. On failure observers
        // still get an update, an empty list.
        Observable.just("").map(this::queryDirs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::postDirs, throwable -> postDirs(new ArrayList<>()));
    }

    public LiveData<List<ImageDir>> getDirs() {
        return dirs;
    }

}
