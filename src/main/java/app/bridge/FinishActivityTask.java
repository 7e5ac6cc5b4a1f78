/*
 * Finishes the Activity given at construction whenever run is called; the arguments are not read.
 */
package app.bridge;

import android.app.Activity;

public class FinishActivityTask implements ArgsRunnable {

    public Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        activity.finish();
    }
}
