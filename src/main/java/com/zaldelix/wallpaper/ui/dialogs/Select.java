/*
 * Dialog holding one image path that lets the user cancel, set the image as the wallpaper, or set
 * it as both wallpaper and lock-screen wallpaper. The wallpaper work runs on the IO pool after the
 * dialog has already closed.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaldelix.wallpaper.utils.WallpaperUtil;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.dp.R;
import com.tortazo.openuri.OpenUriManager;
import com.tortazo.thread.PoolManager;

public class Select extends BaseDialog implements BindData.OnClickListener {

    public String path;

    public Select(@NonNull Context context, String path) {
        super(context);
        this.path = path;
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_272);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_286);
    }


    @Override
    public int layout() {
        return com.zaldelix.wallpaper.R.layout.dialog_select;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public void onClick(int viewId) {
        // Dismisses before acting, so ids outside 0 to 2 just close the dialog.
        dismiss();
        if (viewId == 0) {
            // cancel: only close the dialog
        } else if (viewId == 1) {
            // The application context is taken because the dialog is already dismissed when the
            // background task runs; OpenUriManager opens the path as a stream on that IO thread as
            // well.
            PoolManager.io(() -> WallpaperUtil.setWallpaper(getContext().getApplicationContext(), OpenUriManager.getOpenUri().openUri(path)));
        } else if (viewId == 2) {
            PoolManager.io(() -> WallpaperUtil.setWallpaperAndLockWallpaper(getContext().getApplicationContext(), OpenUriManager.getOpenUri().openUri(path)));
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
