/*
 * Finishes the activity it was built with to close the current screen, ignoring any parameters.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

public class Close implements IVMethod {
    private Activity activity;

    public Close(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(String... param) {
        activity.finish();
    }
}
