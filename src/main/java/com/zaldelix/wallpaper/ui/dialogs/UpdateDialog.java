/*
 * Update prompt that shows an UpdateModel and either closes or downloads the package. A download
 * runs on the IO pool into cache/update/update.apk, then returns to the UI thread to clear the
 * downloading flag, dismiss, and on success pass the file to MainActivity.installApl. For a
 * mandatory update, closing also finishes MainActivity.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import androidx.annotation.NonNull;

import com.zaldelix.wallpaper.api.models.UpdateModel;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.utils.ToastUtil;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.IoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UpdateDialog extends BaseDialog implements BindData.OnClickListener {

    private UpdateModel updateModel;

    private MainActivity activity;

    /**
     * Blocks a second download while one runs; it is set on the UI thread at the tap and cleared
     * only inside the runUiThread callbacks.
     */
    private boolean downloading;

    public UpdateDialog(@NonNull MainActivity activity, UpdateModel updateModel) {
        super(activity);
        this.updateModel = updateModel;
        this.activity = activity;
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_300);
    }

    @Override
    public int layout() {
        return com.zaldelix.wallpaper.R.layout.dialog_update;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
        // The dialog is bound under index 3 and the update data under index 2.
        bindModel(2, updateModel);
    }


    @Override
    public void onClick(int viewId) {
        // Id 1 dismisses; any other id starts the download unless one is already running.
        if (viewId == 1) {
            dismiss();
            if (updateModel.must) {
                activity.finish();
            }
        } else if (!downloading) {
            downloading = true;
            PoolManager.io(() -> {
                try {
                    InputStream inputStream = new URL(updateModel.url).openStream();
                    File updateDir = new File(getContext().getCacheDir(), "update");
                    if (!updateDir.exists()) {
                        updateDir.mkdirs();
                    }
                    File file = new File(updateDir, "update.apk");
                    // Any previous package is deleted first so the stream is written to a fresh
                    // file.
                    if (file.exists()) {
                        file.delete();
                    }
                    // stream2file reports success as a boolean, so a false result and a thrown
                    // IOException end the same way: a failure toast and dismissal.
                    if (IoUtil.stream2file(inputStream, file)) {
                        PoolManager.runUiThread(() -> {
                            Logger.e("====", "{0}", "成功");
                            downloading = false;
                            activity.installApl(file);
                            dismiss();
                        });
                    } else {
                        PoolManager.runUiThread(() -> {
                            downloading = false;
                            ToastUtil.showToast(getContext(), "下载失败");
                            dismiss();
                        });
                    }


                } catch (IOException e) {
                    PoolManager.runUiThread(() -> {
                        downloading = false;
                        ToastUtil.showToast(getContext(), "下载失败");
                        dismiss();
                    });
                    e.printStackTrace();
                }
            });
        }
    }


    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
