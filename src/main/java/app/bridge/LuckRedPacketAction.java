/*
 * Opens LuckRedPacketActivity through an explicit intent from the held activity. Any arguments
 * passed to run are ignored.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.LuckRedPacketActivity;

public class LuckRedPacketAction implements ArgsRunnable {
    public Activity activity;

    public LuckRedPacketAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        activity.startActivity(new Intent(activity, LuckRedPacketActivity.class));
    }
}
