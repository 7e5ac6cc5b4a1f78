/*
 * Dialog that shows the money and runs the withdraw click. A tap on withdraw either starts the
 * host's login, with this dialog as the LoginCallback, or records the withdrawal and closes. A
 * successful login only marks WeChat as bound, so the user has to tap withdraw again to withdraw.
 */
package com.jalrabex.task.ui.dialogs;

import android.content.Context;
import android.widget.Toast;

import com.jalrabex.task.Manager;
import com.jalrabex.task.R;
import com.jalrabex.task.api.models.Login;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;

import app.task.TaskState;
import app.task.config.LoginCallback;
import app.task.config.StorageModes;

/**
 * Withdraws the money; the first time it binds WeChat through the host's sign-in.
 */
public class WithdrawRedPacket extends BaseDialog implements BindData.OnClickListener, LoginCallback {
    /**
     * Snapshot of the money taken at construction; it does not change while the dialog is open.
     */
    public String money = String.valueOf(TaskState.getMoney(getContext()));

    public WithdrawRedPacket(Context context) {
        super(context);
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(StorageModes.MODE_VALUE_3, this);
    }

    @Override
    public int layout() {
        return R.layout.withdraw_red_packet;
    }

    @Override
    public int width() {
        return ScreenManager.dip2px(280);
    }

    @Override
    public boolean touchClose() {
        return true;
    }

    @Override
    public boolean backClose() {
        return true;
    }

    @Override
    public void onClick(int id) {
        // 0 is close, 1 is withdraw
        if (id == 0) {
            dismiss();
            return;
        }
        // If WeChat is not bound yet, login runs and the dialog stays open; nothing is withdrawn
        // on this tap.
        if (!TaskState.isBindWechat(getContext())) {
            Manager.getInstance().login(this);
            return;
        }
        // Records the withdrawal before closing, and only when WeChat is already bound.
        TaskState.setWithdraw(getContext());
        dismiss();
    }

    @Override
    public void onLoginSuccess(Login login) {
        // Marks the binding but does not withdraw; the next withdraw tap then passes the check in
        // onClick.
        TaskState.markBindWechat(getContext());
    }

    @Override
    public void onLoginError(String str) {
        // Shows the login error text as given, and the dialog stays open.
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }
}
