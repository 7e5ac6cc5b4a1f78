/*
 * Opens DialogActivity hosting the WithdrawRedPacket dialog, using the intent built by
 * DialogActivity.startIntent from the held activity. Arguments are ignored.
 */
package app.bridge;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;

public class WithdrawDialogAction implements ArgsRunnable {
    public Activity activity;

    public WithdrawDialogAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        Activity activity = this.activity;
        activity.startActivity(DialogActivity.startIntent(activity, WithdrawRedPacket.class));
    }
}
