/*
 * Offers wallpaper choices for the image at url. On a click it closes, then reads the image
 * through OpenUriManager and passes the stream to WallpaperHelper, either for the home screen
 * alone or for both home and lock screens. The work is handed to PoolManager.io and uses the
 * application context, not the dialog's own.
 */
package app.dialog;

import android.content.Context;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.tortazo.openuri.OpenUriManager;
import com.tortazo.thread.PoolManager;

import java.io.InputStream;

import app.toast.WallpaperHelper;

public class SelectDialog extends BaseDialog implements BindData.OnClickListener {

    public String url;

    public SelectDialog(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public int width() {
        // Width and height come from the dp_272 and dp_286 dimension resources, so the size
        // follows screen density.
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_272);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_286);
    }

    @Override
    public int layout() {
        return com.kuqi.cmcm.R.layout.dialog_select;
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
        dismiss();
        if (id == 0) {
        } else if (id == 1) {
            PoolManager.io(this::setHomeAndLockWallpaper);
        } else if (id == 2) {
            PoolManager.io(this::setHomeWallpaper);
        }
    }

    private void setHomeAndLockWallpaper() {
        InputStream imageStream = OpenUriManager.getOpenUri().openUri(url);
        WallpaperHelper.setHomeAndLockWallpaper(getContext().getApplicationContext(), imageStream);
    }

    private void setHomeWallpaper() {
        InputStream imageStream = OpenUriManager.getOpenUri().openUri(url);
        WallpaperHelper.setHomeWallpaper(getContext().getApplicationContext(), imageStream);
    }
}
