/*
 * Generates a picture from a Txt2img prompt and publishes its URL in aiPicUrl, which setWallpapers
 * later reads to apply the picture. request shows a loading dialog and passes the prompt to the
 * aiDraw client. Either callback dismisses the dialog and sets the URL, or null on error. While a
 * URL is held, further requests do nothing until resetAiPicUrl clears it.
 */
package com.zaldelix.wallpaper.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.wallpaper.ui.dialogs.NatureLoadingDialog;
import com.zaldelix.wallpaper.utils.WallpaperUtil;
import com.jxyp.xianyan.imagedeal.DealImageListener;
import com.jxyp.xianyan.imagedeal.baidu.BaiDuAi;
import com.jxyp.xianyan.imagedeal.baidu.entity.request.Txt2img;
import com.tortazo.openuri.OpenUriManager;
import com.tortazo.thread.PoolManager;

public class AiViewModel extends AndroidViewModel {

    private NatureLoadingDialog loadingDialog;
    /**
     * Holds the latest generated picture URL; null before any success, after an error, and after
     * resetAiPicUrl.
     */
    private MutableLiveData<String> aiPicUrl = new MutableLiveData<>();

    public AiViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getAiPicUrl() {
        return aiPicUrl;
    }

    public void resetAiPicUrl() {
        // LiveData.setValue is only allowed on the main thread, so this must be called there.
        aiPicUrl.setValue(null);
    }

    public void setWallpapers(Context context) {
        PoolManager.io(() -> {
            // Runs off the calling thread. It opens the URL through OpenUriManager and sets it as
            // both home and lock wallpaper. aiPicUrl is read when the task runs, so it uses
            // whatever URL is held at that moment.
            WallpaperUtil.setWallpaperAndLockWallpaper(getApplication(), OpenUriManager.getOpenUri().openUri(aiPicUrl.getValue()));
        });
    }

    public void request(Context context, Txt2img txt2img) {
        // A non-empty URL means a picture is already generated, so no dialog opens and no new draw
        // starts.
        if (!TextUtils.isEmpty(aiPicUrl.getValue())) {
            return;
        }
        showLoadingDialog(context);
        BaiDuAi.getInstance().aiDraw(new DealImageListener() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                Log.e("=======onSuccess", s);
                aiPicUrl.setValue(s);
            }

            @Override
            public void onError(String s) {
                dismissLoadingDialog();
                Log.e("=======onError", s);
                aiPicUrl.setValue(null);
            }
        }, txt2img);
    }

    private void showLoadingDialog(Context context) {
        // Built with the context given for each request.
        loadingDialog = new NatureLoadingDialog(context);
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        // Clearing the reference after dismissing makes a second dismiss a no-op.
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }
}
