/*
 * Credits coins for a finished reward and then shows the coin dialog. run hands the work to
 * Manager's IO runner. addGold builds an AddGold request from Manager's identity values and the
 * ecpm and source held in TaskState, calls the API, stores the returned totals in TaskState, and
 * then switches to the main runner to start DialogActivity with ShowGetGlobDialog.
 */
package app.bridge;

import android.app.Activity;

import app.task.TaskState;

import com.jalrabex.task.api.Api;

import com.jalrabex.task.Manager;
import com.jalrabex.task.api.models.AddGold;
import com.jalrabex.task.api.models.AddGoldResult;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;

import java.io.IOException;

public class AddGoldTask implements ArgsRunnable {

    public Activity activity;

    public AddGoldTask(Activity activity) {
        this.activity = activity;
    }

    private void addGold() {
        AddGold gold = new AddGold();
        gold.appCode = Manager.getInstance().getAppCode();
        gold.ecpm = TaskState.ecpm;
        gold.source = TaskState.getSource(Manager.getInstance().getContext());
        gold.deviceId = Manager.getInstance().getDeviceId();
        gold.isDouble = "0";
        gold.setUserId(Manager.getInstance().getUuid());
        try {
            // execute() blocks until the response arrives, which is why run keeps this off the
            // main thread; a null body skips both the state update and the dialog.
            AddGoldResult result = Api.api.addGold(gold).execute().body();
            if (result != null) {
                TaskState.setCurrentGold(result.gold);
                TaskState.setCurrentAllGold(result.myGold);

                Manager.getInstance().runMain(() -> {
                    showGlobDialog();
                });
            }
        } catch (IOException e) {
            // An IOException is only logged, so neither the totals nor the dialog change.
            e.printStackTrace();
        }
    }

    private void showGlobDialog() {
        activity.startActivity(DialogActivity.startIntent(Manager.getInstance().getContext(),
                ShowGetGlobDialog.class));
    }

    @Override
    public void run(String... args) {
        Manager.getInstance().runIo(() -> {
            addGold();
        });
    }
}
