/*
 * Shows one wallpaper received as a serializable argument, opens a full preview, and downloads the
 * wallpaper into the device album. A download click first checks storage write permission. If that
 * permission is missing, a dialog asks, the permission is requested, and on grant the click
 * handler runs again so the save proceeds on an IO thread. The save reads from the application's
 * disk cache when one exists, otherwise it streams the URL into a file under the cache directory.
 * Public helpers expose the image view, the video container, a proxied URL and the video flag.
 */
package app.create;

import android.Manifest;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.wallpaper.Application;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.log.Logger;
import com.tortazo.media.MediaListener;
import com.tortazo.result.Result;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.IoUtil;
import com.tortazo.utils.ObjectUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.anim.AnimatedView;
import app.anim.AnimatorHelper;
import app.api2.Sequence;
import app.dialog.PermissionDialog;
import app.toast.ToastHelper;
import app.viewmodel.DownloadViewModel;

public class WallpaperDetailFragment extends BaseFragment implements BindData.OnClickListener, MediaListener {
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableInt progress = new ObservableInt(0);
    public WallpaperTypeRes.Wallpaper wallpaper;

    /**
     * Built in initOthers; the same object both checks the storage permission and requests it.
     */
    public Result permissionResult;

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(4, this);
    }

    @Override
    public void initOthers() {
        super.initOthers();
        permissionResult = new Result.Build(this).build();
        // Requires the arguments bundle to hold a Wallpaper under the "wallpaper" key. A missing
        // bundle or entry makes this or the next lines throw.
        wallpaper = (WallpaperTypeRes.Wallpaper) getArguments().getSerializable("wallpaper");
        progress.set(0);
        this.imageUrl.set(wallpaper.url);
    }

    /**
     * Valid only after initOthers has set wallpaper; unlike isVideo it does no null check.
     */
    public String getUrl() {
        return wallpaper.url;
    }

    @Override
    public int layout() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onClick(int type) {
        // Type 1 opens the preview with the URL and video flag, type 2 does nothing, and type 3
        // starts a download.
        if (1 == type) {
            startActivity(WallpaperPreview.createIntent(getContext(), wallpaper.url, wallpaper.isVideo()));

        } else if (2 == type) {
        } else if (3 == type) {
            //下载
            if (!ObjectUtil.isEmpty(permissionResult.check(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // Reached when check reports storage writing as not yet granted. The dialog
                // explains the need before the system prompt, and refusing it does nothing.
                PermissionDialog permissionDialog = new PermissionDialog(getActivity());
                permissionDialog.setContent(getString(R.string.permission_storage));
                permissionDialog.setListener(new PermissionDialog.PermissionListener() {
                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onAgree() {
                        // Agreeing requests the permission; refusing does nothing.
                        permissionResult.requestPermissions(0, this::onPermissionsResult, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    // denied lists the permissions the user refused. When it is empty, the click
                    // is dispatched again as type 3, so the check now passes and the save starts.
                    // When storage is denied and no rationale would be shown, a toast explains
                    // instead.
                    private void onPermissionsResult(String[] denied) {
                        if (ObjectUtil.isEmpty(denied)) {
                            WallpaperDetailFragment.this.onClick(3);
                        } else {
                            if (!WallpaperDetailFragment.this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastHelper.showMessage(WallpaperDetailFragment.this.getActivity(), WallpaperDetailFragment.this.getResources().getString(R.string.toast_storage));
                            }
                        }
                    }
                }).show();

            } else {
                // saveWallpaper does network and file I/O, so it is queued on the IO pool instead
                // of running on the main thread.
                PoolManager.io(this::saveWallpaper);
            }


        }

    }

    private void saveWallpaper() {
        Application application = (Application) getContext().getApplicationContext();

        File video = null;
        // Without a disk cache, the file name is the URL's hashCode plus .mp4 or .png. For
        // example, an image URL hashing to 12345 becomes cache/12345.png, and a negative hash
        // gives names such as -12345.png.
        if (ObjectUtil.isEmpty(application.diskCache)) {
            File cache = new File(getContext().getCacheDir(), "cache");
            if (!cache.exists()) {
                cache.mkdirs();
            }
            video = new File(cache, wallpaper.url.hashCode() + (wallpaper.isVideo() ? ".mp4" : ".png"));
            try {
                InputStream is = new URL(wallpaper.url).openStream();
                IoUtil.stream2file(is, video);
            } catch (IOException e) {
                e.printStackTrace();

                //下载失败
                ToastHelper.showSaveFailure(getContext());
                // On a download failure a failure toast is shown and nothing reaches the album.
                return;
            }
        } else {
            // The disk cache is read first; only on a miss is the URL downloaded into it and then
            // read back.
            video = application.diskCache.get(wallpaper.url);
            if (ObjectUtil.isEmpty(video)) {
                try {
                    application.diskCache.save(wallpaper.url, new URL(wallpaper.url).openStream());
                    video = application.diskCache.get(wallpaper.url);
                } catch (IOException e) {
                    e.printStackTrace();

                    //下载失败
                    ToastHelper.showSaveFailure(getContext());
                    return;
                }
            }
        }
        // Videos and images use different album save calls, and the success toast follows once
        // either call returns.
        if (wallpaper.isVideo()) {
            AndroidFileUtil.saveVideo2Album(getContext(), video);
        } else {
            AndroidFileUtil.save2Album(getContext(), video);
        }
        ToastHelper.showSaveSuccess(getContext());

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("WallpaperDetails1", "{0}", new Object[]{"onPause"});
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("WallpaperDetails1", "{0}", new Object[]{"onResume"});
    }

    /**
     * The MediaListener callbacks have empty bodies, except onInfo, which returns false.
     */
    @Override
    public void onCompletion() {

    }

    /**
     * Starts a translationZ animation on the image view with 300, the dp_1 dimension in pixels and
     * 0 as arguments. elevateImage sets the same dp_1 value without animating.
     */
    public void startImageAnimation() {
        AnimatedView view = new AnimatedView(getRoot().findViewById(R.id.image));
        AnimatorHelper.animateTranslationZ(view, 300, getContext().getResources().getDimensionPixelSize(R.dimen.dp_1), 0).start();
    }

    /**
     * Looks up the view with id vv in the fragment's root, so the view must already be inflated.
     */
    public ViewGroup getContainer() {
        return getRoot().findViewById(R.id.vv);
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public boolean onInfo(int what, int extra) {
        return false;
    }

    @Override
    public void onError(int what, int extra) {

    }

    @Override
    public void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);
        // The observer is a static method, so download updates touch no fields of this fragment.
        downloadViewModel = provider.get(DownloadViewModel.class);
        downloadViewModel.getDownloadChanges().observe(this, WallpaperDetailFragment::onDownloadChanged);
    }

    /**
     * A null or empty sequence is skipped before its count is read.
     */
    private static void onDownloadChanged(Sequence sequence) {
        if (ObjectUtil.isEmpty(sequence)) {
            return;
        }
        int progress = sequence.count;


    }

    /**
     * Passes wallpaper.url through the application's proxyCacheServer and returns the URL that
     * server gives back.
     */
    public String getCachedUrl() {
        Application app = (Application) getContext().getApplicationContext();
        String url = app.proxyCacheServer.getProxyUrl(wallpaper.url);
        return url;
    }

    /**
     * Returns false while wallpaper is still unset, so this is callable before initOthers.
     */
    public boolean isVideo() {
        if(ObjectUtil.isEmpty(wallpaper)){
            return false;
        }
        return wallpaper.isVideo();
    }
    /**
     * Assigned in initFragmentViewModel, where its download changes are also observed.
     */
    public DownloadViewModel downloadViewModel;

    /**
     * Sets the image's translationZ directly to the dp_1 size in pixels.
     */
    public void elevateImage() {
        getRoot().findViewById(R.id.image).setTranslationZ(getContext().getResources().getDimensionPixelSize(R.dimen.dp_1));
    }
}
