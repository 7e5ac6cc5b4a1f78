/*
 * Measures how long an activity stays in front. A resume stamps the time, and the next pause
 * reports the elapsed milliseconds under the activity's class name. The other callbacks do
 * nothing.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.reyun.tracking.sdk.Tracking;

/**
 * Reports to TrackingIO how long each activity stayed in front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * One timestamp serves every activity, so each pause is measured from the latest resume of any
     * activity.
     */
    private long resumedAt;

    @Override
    public void onActivityResumed(Activity activity) {
        resumedAt = System.currentTimeMillis();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Resumed at 1000 ms and paused at 4500 ms reports 3500 ms.
        Tracking.setPageDuration(activity.getClass().getName(), System.currentTimeMillis() - resumedAt);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
