/*
 * Starts the OpenRedPacket activity from the held activity; the fully qualified name avoids the
 * clash with this invoker's own class name.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;
import android.content.Intent;

public class OpenRedPacket implements IVMethod {
    private Activity activity;

    public OpenRedPacket(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        activity.startActivity(new Intent(activity, com.jalrabex.task.ui.activities.OpenRedPacket.class));
    }
}
