/*
 * Permission prompt shown 264 dp wide and full window height, with caller text from setContent and
 * the user's choice passed to a PermissionListener; both setters return the dialog so they can be
 * chained before show.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class PermissionDialog extends BaseDialog {
    private PermissionListener permissionListener;
    public ObservableField<String> text = new ObservableField<>();

    public PermissionDialog(Context context) {
        super(context);
    }

    /**
     * Dismisses first, then calls the listener, which must have been set through
     * setPermissionListener or this throws NullPointerException; refuse follows the same order.
     */
    public void agree(View view) {
        dismiss();
        permissionListener.onAgree();
    }

    public void refuse(View view) {
        dismiss();
        permissionListener.onRefuse();
    }

    @Override
    public int width() {
        // dip2px turns the 264 dp width into pixels for the current screen density.
        return ScreenManager.dip2px(264f);
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission;
    }


    /**
     * initViewModel, show and dismiss only forward to BaseDialog.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    public PermissionDialog setContent(String value) {
        text.set(value);
        return this;
    }

    public PermissionDialog setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }

    public interface PermissionListener {
        void onAgree();

        void onRefuse();

    }
}
