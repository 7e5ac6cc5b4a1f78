/*
 * Sends an add-gold request for the current user and, when the server answers with a body, stores
 * the gold earned and the new total before opening the gold dialog. The request runs on the IO
 * runner and the dialog is started through the main runner, so invoke returns at once and ignores
 * its parameters.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.jalrabex.task.Manager;
import com.jalrabex.task.api.Api;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.utils.Util;

import java.io.IOException;

import retrofit2.Response;

public class AddGold implements IVMethod {
    private Activity activity;

    public AddGold(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        Manager.getInstance().runIo(() -> {
            com.jalrabex.task.api.models.AddGold addGold = new com.jalrabex.task.api.models.AddGold();
            addGold.appCode = Manager.getInstance().getAppCode();
            // The ecpm is whatever an ad reward callback (LuckShowAd, NewTask or ShowAd) last
            // wrote into the shared Util field.
            addGold.ecpm = Util.ecpm;
            addGold.source = Util.getSource(Manager.getInstance().getContext());
            addGold.deviceId = Manager.getInstance().getDeviceId();
            addGold.isDouble = "0";
            addGold.setUserId(Manager.getInstance().getUuid());

            try {
                Response<AddGoldResult> response = Api.api.addGold(addGold).execute();

                AddGoldResult result = response.body();

                // A null body, as Retrofit gives for an error status, skips both stored values and
                // the dialog, and nothing is shown to the user.
                if (result != null) {
                    /*
                     * 记录当前获得金币数量
                     */
                    Util.setCurrentGold(result.gold);
                    /*
                     * 设置当前金币总数
                     */
                    Util.setCurrentAllGold(result.myGold);

                    // The activity is started on the main runner because this code is still on the
                    // IO thread here.
                    Manager.getInstance().runMain(() -> {
                        activity.startActivity(DialogActivity.startIntent(Manager.getInstance().getContext(), ShowGetGlobDialog.class));
                    });
                }
            } catch (IOException e) {
                // Network failures are only printed, and the dialog does not open.
                e.printStackTrace();
            }
        });
    }
}
