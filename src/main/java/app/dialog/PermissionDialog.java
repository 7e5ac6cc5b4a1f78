/*
 * Backs a permission prompt 264 dp wide and full window height, showing the text from setContent.
 * Agree and Refuse clicks dismiss it and then reach a PermissionListener. Neither back nor an
 * outside touch closes it, so closing always goes through one of the two buttons.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

public class PermissionDialog extends BaseDialog {

    public PermissionListener listener;
    
    public ObservableField<String> content = new ObservableField<>();

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission;
    }

    @Override
    public int width() {
        // 264 is given in dp and converted to pixels for the current screen by
        // ScreenManager.dip2px.
        return ScreenManager.dip2px(264f);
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
     * Dismisses first, then calls onAgree; setListener must have been called, since listener is
     * used without a check.
     */
    public void onAgreeClick(View view) {
        dismiss();
        listener.onAgree();
    }

    public void onRefuseClick(View view) {
        dismiss();
        listener.onRefuse();
    }

    public PermissionDialog setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface PermissionListener{
        void onRefuse();
        void onAgree();
    }
    
    public PermissionDialog setContent(String content) {
        this.content.set(content);
        return this;
    }
}
