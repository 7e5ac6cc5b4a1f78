package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ChangeActivityAction implements ArgsRunnable {

    public Activity activity;

    public ChangeActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(String... args) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("activity://%s/change?" +
                "change=false", activity.getPackageName())));
        activity.startActivity(intent);
    }
}
