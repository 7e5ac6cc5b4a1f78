/*
 * Opens the Web activity for a URL passed as the first argument, with an optional second argument
 * as the title.
 */
package app.bridge;

import android.app.Activity;

import com.jalrabex.task.ui.activities.Web;

public class OpenWebTask implements ArgsRunnable {

    public Activity activity;

    public OpenWebTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        // With no arguments nothing opens, and a missing second argument becomes an empty title;
        // for example, run("u") passes "u" with title "".
        if (args == null || args.length < 1) {
            return;
        }
        String url = args[0];
        String title = args.length > 1 ? args[1] : "";
        activity.startActivity(Web.startWebIntent(activity, url, title));
    }
}
