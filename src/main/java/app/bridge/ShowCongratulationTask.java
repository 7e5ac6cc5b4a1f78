/*
 * Starts DialogActivity with the Congratulation dialog from the Activity given at construction;
 * the arguments passed to run are not read.
 */
package app.bridge;

import android.app.Activity;

import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.dialogs.Congratulation;

public class ShowCongratulationTask implements ArgsRunnable{

    public Activity activity;

    public ShowCongratulationTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        activity.startActivity(DialogActivity.startIntent(activity, Congratulation.class));
    }
}
