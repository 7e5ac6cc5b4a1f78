/*
 * Backs a full-window confirmation dialog whose text comes from the observable content field. Its
 * two buttons each close it and then call one method of a CancelListener. Callers chain setContent
 * and setListener before show. Outside touches and back are both refused, so a button is the only
 * way out.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class CancelDialog extends BaseDialog {

    public CancelListener listener;
    
    /**
     * ObservableField notifies bindings on set, so text passed to setContent after binding still
     * reaches the view.
     */
    public ObservableField<String> content = new ObservableField<>();

    public CancelDialog(Context context) {
        super(context);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        // Hands this dialog to the base binding under id 3, the id each dialog here uses for
        // itself.
        bindModel(3, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_cancel_right;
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
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Dismisses first, then calls back; setListener must have been called, since listener is used
     * without a null check.
     */
    public void onCancelClick(View view) {
        dismiss();
        listener.onCancel();
    }

    public void onConfirmClick(View view) {
        dismiss();
        listener.onConfirm();
    }

    public CancelDialog setListener(CancelListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CancelListener {
        void onConfirm();
        void onCancel();
    }
    
    public CancelDialog setContent(String content) {
        this.content.set(content);
        return this;
    }
}
