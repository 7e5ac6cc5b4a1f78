/*
 * Runs the app's ad flows end to end under Robolectric. These are the splash ad, an interstitial
 * after the user stops touching, a rewarded ad that gates the camera, and ad loads that fail. The
 * helpers find ad views by the SDK's tags and advance the main looper. They also start Splash from
 * a launcher intent with privacy accepted, and tap the first photo template on the create page.
 * SystemClock.uptimeMillis follows the looper clock that idle() and Host.until advance, so timings
 * are measured in looper time.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.CameraActivity;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.create.CreateFragment;
import app.create.ImageCreateFragment;
import app.prefs2.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The stand-in's ad view over the activity, or null. */
    static View ad(Activity activity) {
        // findViewWithTag returns null when no ad view is attached, which the tests read as no ad
        // shown.
        return activity.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_VIEW_TAG);
    }

    static void close(Activity activity) {
        // Clicks the ad's close view, so an ad must be showing when this is called.
        activity.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_CLOSE_TAG).performClick();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The launcher screen, privacy accepted. */
    static ActivityController<Splash> launch() throws Exception {
        Host.server();
        // A launcher intent for the app's own package, so Splash takes the path of a normal
        // launch.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();
        // Clicks the view that shows 同意 on the newest dialog, which accepts the privacy dialog.
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        return splash;
    }

    /** Waits for the splash to go on; true when it did so before its 10 s fallback. */
    static boolean goesOnEarly(Splash splash, long since) {
        // For example, with consent at 0 and MainActivity started at 10 000 ms, the difference is
        // not below 10 000, so the result is false.
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 15000);
        return SystemClock.uptimeMillis() - since < 10000;
    }

    static void skipPayPage(Activity main) {
        // getNextStartedActivity removes each intent it returns, so the empty loop drains all
        // pending starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the pay page MainActivity opens for a new non-VIP user
        }
    }

    /** The first photo template of the create page, as a user taps it. */
    static View template(MainActivity main) {
        ((View) Host.text(main.getWindow().getDecorView(), "创作").getParent()).performClick();
        // The photo page is tab 0 of the create page, which is item 1 of MainActivity's pager.
        ImageCreateFragment photo = photoPage(main);
        Host.until(() -> photo.getView() != null && photo.imageCreateAdapter.getCount() > 0, 5000);
        // The page's list is the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) photo.getView()).getChildAt(0);
        Host.until(() -> list.getChildCount() > 0, 5000);
        return list.getChildAt(0);
    }

    static ImageCreateFragment photoPage(MainActivity main) {
        return (ImageCreateFragment) ((CreateFragment) main.pagerAdapter.getItem(1)).adapter.getItem(0);
    }

    @Test
    public void splashAdClosesIntoMainThenIdleInterstitialThenSplashAdOnReturn() throws Exception {
        ActivityController<Splash> first = launch();
        Splash splash = first.get();
        // The consent time is the base that goesOnEarly measures the 10 s fallback from.
        long consent = SystemClock.uptimeMillis();
        Host.until(() -> ad(splash) != null, 15000);
        close(splash);
        assertTrue(goesOnEarly(splash, consent));
        assertTrue(splash.isFinishing());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        // The splash is taken through its lifecycle to destroy, so only MainActivity stays alive.
        first.pause().stop().destroy();
        MainActivity main = home.get();

        // a touch the system cancels brings the bar back, as a release does
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down touch hides the bottom bar at once.
        assertEquals(View.GONE, main.bottomVisibility.get());
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        // 3 000 ms after the cancel the bar is visible again, as after a release.
        idle(3000);
        assertEquals(View.VISIBLE, main.bottomVisibility.get());

        // the interstitial comes 10 s after the last touch
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // 9 000 ms after the release there is no ad yet; the next 3 000 ms pass the 10 s mark.
        idle(9000);
        assertNull(ad(main));
        Host.until(() -> ad(main) != null, 3000);
        close(main);
        assertNull(ad(main));

        // back after more than 15 s in the background (first launch over): the splash ad alone
        AppSettings.getInstance().markNotFirstLaunch();
        home.pause().stop();
        // 16 000 ms in the background is more than the 15 s limit.
        idle(16000);
        home.start().resume();
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        // The relaunched Splash carries showAd=true.
        assertTrue(relaunch.getBooleanExtra("showAd", false));
        skipPayPage(main);
        Splash again = Robolectric.buildActivity(Splash.class, relaunch).setup().get();
        Host.until(() -> ad(again) != null, 3000);
        close(again);
        assertTrue(again.isFinishing());
        // Closing this splash ad finishes Splash without starting anything, so the user returns to
        // MainActivity.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void rewardOnlyAfterTheAdIsWatchedThrough() throws Exception {
        Splash splash = launch().get();
        Host.until(() -> ad(splash) != null, 15000);
        close(splash);
        // The result is ignored; the call only waits until the splash has gone on.
        goesOnEarly(splash, 0);
        MainActivity main = Host.follow(splash);
        skipPayPage(main);
        View template = template(main);

        // closed before the end: no reward, the camera stays shut
        template.performClick();
        Host.until(() -> ad(main) != null, 3000);
        // Closing after 4 000 ms gives no reward, while 6 000 ms gives one, so the required watch
        // time lies between them.
        idle(4000);
        close(main);
        // idle(0) runs the tasks already due without moving the clock.
        idle(0);
        assertNull(shadowOf(main).getNextStartedActivity());

        // watched through: the reward opens the camera when the ad closes
        template.performClick();
        Host.until(() -> ad(main) != null, 3000);
        idle(6000);
        // Watching through is not enough on its own: the camera starts only when the ad is closed.
        assertNull(shadowOf(main).peekNextStartedActivity());
        close(main);
        assertEquals(CameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadsLetTheAppGoOn() throws Exception {
        // no network: every ad load fails
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the splash ad fails and Splash must go on before its 10 s
        // fallback.
        Splash splash = launch().get();
        assertTrue(goesOnEarly(splash, SystemClock.uptimeMillis()));
        assertNull(ad(splash));
        MainActivity main = Host.follow(splash);
        skipPayPage(main);

        View template = template(main);
        template.performClick();
        // A loading dialog shows while the rewarded ad loads and is dismissed after the failure,
        // with no ad and no camera.
        assertTrue(photoPage(main).loadingDialog.isShowing());
        Host.until(() -> !photoPage(main).loadingDialog.isShowing(), 3000);
        assertNull(ad(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
