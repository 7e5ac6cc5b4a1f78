/*
 * Presents update details from a StateInfo and, on request, downloads an APK from its detail URL
 * into the cache, then asks MainActivity to install it. Clicks arrive through onClick, and the
 * download runs via PoolManager.io. Each outcome is posted back with runUiThread, where the
 * downloading flag is cleared and the dialog closed. Id 1 closes the dialog and, when
 * updateInfo.success is true, finishes the activity too.
 */
package app.dialog;

import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.log.Logger;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.IoUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.api2.StateInfo;

import app.toast.ToastHelper;

public class UpdateDialog extends BaseDialog implements BindData.OnClickListener {

    public StateInfo updateInfo;

    public MainActivity activity;

    /**
     * Set on the first download click and cleared by every completion callback, so repeated clicks
     * start at most one download at a time.
     */
    private boolean downloading;

    public UpdateDialog(MainActivity activity, StateInfo updateInfo) {
        super(activity);
        this.updateInfo = updateInfo;
        this.activity = activity;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
        // Binds the update info under id 2, beside this dialog under id 3.
        bindModel(2, updateInfo);
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_300);
    }

    @Override
    public int layout() {
        return R.layout.dialog_update;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public void onClick(int id) {
        if (id == 1) {
            dismiss();
            if (updateInfo.success) {
                activity.finish();
            }
        } else if (!downloading) {
            downloading = true;
            PoolManager.io(this::downloadApk);
        }
    }

    private void downloadApk() {
        try {
            String urlString = updateInfo.detail;
            // A malformed or unreachable URL throws IOException and ends in onDownloadFailed.
            URL url = new URL(urlString);
            InputStream stream = url.openStream();
            File dir = new File(getContext().getCacheDir(), "update");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "update.apk");
            // Any earlier update.apk under cache/update is deleted, so the new file is written
            // fresh.
            if (file.exists()) {
                file.delete();
            }
            boolean wrote = IoUtil.stream2file(stream, file);
            if (wrote) {
                PoolManager.runUiThread(() -> onDownloaded(file));
            } else {
                PoolManager.runUiThread(this::showDownloadError);
            }
        } catch (IOException e) {
            e.printStackTrace();
            PoolManager.runUiThread(this::onDownloadFailed);
        }
    }

    private void onDownloaded(File file) {
        Logger.e("====", "{0}", new Object[]{"成功"});
        // Installation is requested before the dialog closes.
        activity.installDownloadedApk(file);
        downloading = false;
        dismiss();
    }

    private void showDownloadError() {
        ToastHelper.showMessage(getContext(), "下载失败");
        downloading = false;
        dismiss();
    }

    private void onDownloadFailed() {
        ToastHelper.showMessage(getContext(), "下载失败");
        downloading = false;
        dismiss();
    }

}
