/*
 * Shows wallpaper items in the details layout and turns taps into actions: a full-size preview,
 * saving the picture or video to the album, or applying it as the home and lock wallpaper or as a
 * video live wallpaper. The row holder reads its item through adapter.getItem(position) at each
 * step, and the slow work runs on the IO pool. Saving needs write-storage permission, which is
 * checked and requested through the shared Result object. Applying a video first stores the
 * downloaded file's path in preferences, then launches the live wallpaper on the UI thread.
 */
package app.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import app.dialog.PermissionDialog;
import app.toast.ToastHelper;
import app.toast.WallpaperHelper;
import app.wallpaper.VideoRenderer;
import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.api.models.MainModel;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.databinding.ui.ViewHolder;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class DetailsAdapter
          extends RecyclerViewAdapter<MainModel.Wallpaper> {
    /**
     * Host activity, taken from the constructor's context. It starts the preview, shows the dialog
     * and toasts, and supplies the cache dir and preferences.
     */
    public Activity activity;
    /**
     * Permission helper bound to the activity and shared by every row for the storage check and
     * request.
     */
    public Result result;

    public DetailsAdapter(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        result = new Result.Build(activity).build();
    }

    @Override
    public ViewHolder<MainModel.Wallpaper> createViewHolder(int i) {
        return new DetailsViewHolder();
    }

    @Override
    public int layout(int i) {
        return R.layout.fragment_details;
    }

    @Override
    public int getModelId(int i) {
        return 2;
    }

    /**
     * Holder for one row. Its onClick receives the code of the tapped control and acts on the item
     * at the holder's current position.
     */
    public class DetailsViewHolder extends ViewHolder<MainModel.Wallpaper> implements BindData.OnClickListener {

        @Override
        public void setContext(MainModel.Wallpaper mainModel) {
            super.setContext(mainModel);
        }

        /**
         * Code 1 previews, 3 saves and 4 sets the wallpaper; any other code does nothing.
         */
        @Override
        public void onClick(int i) {
            if (i == 1) {// 单张大图查看
                activity.startActivity(WallpaperPreview.createIntent(DetailsAdapter.this.getApplication(),
                                                                     adapter.getItem(position).image,
                                                                     false));
            } else if (i == 2) {
            } else if (i == 3) {// 保存
                // An empty array from check lets saving start at once on the IO pool without
                // showing the dialog.
                String[] check = result.check(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (ObjectUtil.isEmpty(check)) {
                    PoolManager.io(this::saveWallpaper);
                    return;
                }

                // request
                new PermissionDialog(activity).setContent(activity.getString(R.string.permission_storage))
                                              .setListener(new PermissionDialog.PermissionListener() {
                                                  @Override
                                                  public void onRefuse() {
                                                  }

                                                  @Override
                                                  public void onAgree() {
                                                      // Request code 0. The callback gets an array of
                                                      // permissions, and handlePermissionResult treats an
                                                      // empty array as granted.
                                                      result.requestPermissions(0,
                                                                                this::handlePermissionResult,
                                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                                  }

                                                  private void handlePermissionResult(String[] perms) {
                                                      // An empty array calls onClick(3) again, so the
                                                      // check repeats and this time goes on to saving.
                                                      if (ObjectUtil.isEmpty(perms)) {
                                                          onClick(3);

                                                      } else if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                          // When Android would not show a rationale for the
                                                          // denied permission, the storage toast is shown;
                                                          // otherwise nothing happens.
                                                          ToastHelper.showMessage(activity,
                                                                                  activity.getResources()
                                                                                          .getString(R.string.toast_storage));
                                                      }
                                                  }
                                              })
                                              .show();
            } else if (i == 4) {// 设壁纸
                PoolManager.io(this::setWallpaper);
            }
        }

        /**
         * Runs on the IO pool, so the network reads here stay off the UI thread. Any wallPaperType
         * other than exactly "video", including null, is handled as a still image.
         */
        private void setWallpaper() {
            if (!"video".equals(adapter.getItem(position).wallPaperType)) {
                // 静态壁纸 ----------------------------------------------------------------------------------------------
                try {
                    // The URL stream goes straight to the helper that sets both the home and lock
                    // screen. On IOException the trace is printed and the method returns with no
                    // toast.
                    InputStream inputStream = new URL(adapter.getItem(position).image).openStream();
                    WallpaperHelper.setHomeAndLockWallpaper(DetailsAdapter.this.getApplication(), inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                return;
            }

            // 动态壁纸 ----------------------------------------------------------------------------------------------

            Application app = (Application) activity.getApplicationContext();
            // 下载视频 ----------------------------------------------------------------------------------------------
            File videoFile;
            // Without a disk cache, the video goes to cacheDir/cache under a name taken from the
            // URL's hashCode, so a hash of 12345 gives 12345.mp4. The same URL always maps to the
            // same file, which is downloaded again on each tap.
            if (ObjectUtil.isEmpty(app.diskCache)) {
                File cache = new File(activity.getCacheDir(), "cache");
                if (!cache.exists()) {
                    cache.mkdirs();
                }
                videoFile = new File(cache, adapter.getItem(position).image.hashCode() + ".mp4");

                try {  // 下载视频
                    InputStream inputStream = new URL(adapter.getItem(position).image).openStream();
                    IoUtil.stream2file(inputStream, videoFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showSaveFailure(app);
                    return;
                }
            } else {
                // With a disk cache, a file already cached for the URL is reused. On a miss the
                // video is downloaded into the cache and read back, and an IOException shows the
                // save-failure toast and stops.
                videoFile = app.diskCache.get(adapter.getItem(position).image);
                if (ObjectUtil.isEmpty(videoFile)) { // 下载视频
                    try {
                        InputStream inputStream = new URL(adapter.getItem(position).image).openStream();
                        app.diskCache.save(adapter.getItem(position).image, inputStream);
                        videoFile = app.diskCache.get(adapter.getItem(position).image);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastHelper.showSaveFailure(app);
                        return;
                    }
                }
            }

            // commit writes synchronously, so the path is stored under key "video" in the "test"
            // preferences before the live wallpaper is launched.
            activity.getSharedPreferences("test", Context.MODE_PRIVATE)
                    .edit()
                    .putString("video", videoFile.getAbsolutePath())
                    .commit();

            // The launch is posted to the UI thread because this method is running on the IO pool.
            PoolManager.runUiThread(this::launchLiveWallpaper);

        }

        private void launchLiveWallpaper() {
            WallpaperHelper.setLiveWallpaper(activity, VideoRenderer.class);
        }

        /**
         * Uses the same download-or-reuse steps as setWallpaper, but for both kinds. Without a
         * disk cache the file extension follows wallPaperType: .mp4 for video and .png otherwise.
         */
        private void saveWallpaper() {
            Application app = (Application) activity.getApplicationContext();
            File imageFile;
            if (ObjectUtil.isEmpty(app.diskCache)) {
                File cache = new File(activity.getCacheDir(), "cache");
                if (!cache.exists()) {
                    cache.mkdirs();
                }
                imageFile = new File(cache, adapter.getItem(position).image.hashCode() + ("video".equals(adapter.getItem(position).wallPaperType) ? ".mp4" : ".png"));

                try {
                    InputStream inputStream = new URL(adapter.getItem(position).image).openStream();
                    IoUtil.stream2file(inputStream, imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastHelper.showSaveFailure(app);
                    return;
                }
            } else {
                imageFile = app.diskCache.get(adapter.getItem(position).image);
                if (ObjectUtil.isEmpty(imageFile)) {
                    try {
                        InputStream inputStream = new URL(adapter.getItem(position).image).openStream();
                        app.diskCache.save(adapter.getItem(position).image, inputStream);
                        imageFile = app.diskCache.get(adapter.getItem(position).image);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastHelper.showSaveFailure(app);
                        return;
                    }
                }
            }

            // Videos and images go to the album through different helpers, and the success toast
            // follows either call.
            if ("video".equals(adapter.getItem(position).wallPaperType)) {
                AndroidFileUtil.saveVideo2Album(activity, imageFile);
            } else {
                AndroidFileUtil.save2Album(activity, imageFile);
            }

            ToastHelper.showSaveSuccess(app);
        }
    }
}
