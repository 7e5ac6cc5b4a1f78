/*
 * Confirmation dialog that fills the window, shows caller text set through setContent, and reports
 * the user's choice to a DeleteListener; setContent and setDeleteListener return the dialog so the
 * calls can be chained before show.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class CancelRightDialog extends BaseDialog {
    private DeleteListener deleteListener;
    public ObservableField<String> text = new ObservableField<>();

    public CancelRightDialog(Context context) {
        super(context);
    }

    /**
     * Dismisses before calling the listener; setDeleteListener must have run first, or
     * deleteListener is null and this throws NullPointerException, and refuse keeps the same
     * order.
     */
    public void agree(View view) {
        dismiss();
        deleteListener.onAgree();
    }

    public void refuse(View view) {
        dismiss();
        deleteListener.onRefuse();
    }

    @Override
    public int width() {
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public int layout() {
        return R.layout.dialog_cancel_right;
    }


    /**
     * The initViewModel, show and dismiss overrides only call the superclass.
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
        // Registers this dialog under binding index 3, the index every dialog in this package uses
        // for itself.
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

    public CancelRightDialog setContent(String value) {
        text.set(value);
        return this;
    }

    public CancelRightDialog setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    public interface DeleteListener {
        void onAgree();

        void onRefuse();

    }
}
