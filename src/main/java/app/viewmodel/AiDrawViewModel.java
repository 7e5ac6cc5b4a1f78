/*
 * Runs a text-to-image request through BaiDuAi, shows a loading dialog while it runs, and
 * publishes the resulting image path in the result LiveData. generateImage will not start while
 * result holds a value, so a new request needs clearResult first, or an error, which resets
 * result. setWallpaperAsync later reads the stored path on a PoolManager worker and applies it as
 * the home and lock wallpaper.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jxyp.xianyan.imagedeal.DealImageListener;
import com.jxyp.xianyan.imagedeal.baidu.BaiDuAi;
import com.jxyp.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.tortazo.openuri.OpenUriManager;
import com.tortazo.thread.PoolManager;

import app.dialog.LoadingDialog;

import app.toast.WallpaperHelper;

public class AiDrawViewModel extends AndroidViewModel {
    /**
     * Created lazily by showLoading and null until the first call, so dismissLoading checks for
     * null.
     */
    public LoadingDialog loadingDialog;
    private Context loadingContext;
    public MutableLiveData<String> result = new MutableLiveData<>();

    public AiDrawViewModel(@NonNull Application application) {
        super(application);
    }

    public void setWallpaperAsync(Context context) {
        // The work runs off the main thread, and the path is read from result when the task runs,
        // not when it is queued.
        PoolManager.io(this::setResultAsWallpaper);
    }

    public MutableLiveData<String> getResult() {
        return result;
    }

    public void clearResult() {
        result.setValue(null);
    }

    public final void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    private void setResultAsWallpaper() {
        WallpaperHelper.setHomeAndLockWallpaper(getApplication(), OpenUriManager.getOpenUri().openUri(result.getValue()));
    }

    /**
     * The dialog is built with the context passed in and reused while later calls pass the same context.
     */
    public final void showLoading(Context context) {
        // A different context, such as a recreated Activity, gets a fresh dialog instead of
        // reusing the one bound to the old context.
        if (loadingDialog == null || loadingContext != context) {
            loadingDialog = new LoadingDialog(context);
            loadingContext = context;
        }
        loadingDialog.show();
    }

    public void generateImage(Context context, Txt2img txt2img) {
        // Only one generation at a time: skip while a result is already present
        if (result.getValue() != null || !TextUtils.isEmpty(result.getValue())) return;
        showLoading(context);
        BaiDuAi.getInstance().aiDraw(new DealImageListener() {
            @Override
            public void onError(String err) {
                dismissLoading();
                Log.e("=======onError", err);
                // Resetting to null lets the next generateImage call go ahead; because setValue
                // must run on the main thread, the listener has to call back there.
                result.setValue(null);
            }

            @Override
            public void onSuccess(String path) {
                dismissLoading();
                Log.e("=======onSuccess", path);
                // A non-null path blocks later generateImage calls until clearResult is called.
                result.setValue(path);
            }
        }, txt2img);
    }
}
