/*
 * Opens the OpenRedPacket activity through an explicit intent started from the held activity.
 * Arguments are ignored.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import com.jalrabex.task.ui.activities.OpenRedPacket;

public class OpenRedPacketAction implements ArgsRunnable {
    public Activity activity;

    public OpenRedPacketAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        activity.startActivity(new Intent(activity, OpenRedPacket.class));
    }
}
