/*
 * Drives the app's launch path under Robolectric against the stub server from Host.server(). The
 * launcher intent resolves to Splash, the privacy dialog is accepted or refused, and the tests
 * poll until Splash starts its next activity. They then check what each start step stored in
 * AppSettings, AttributionData and RuntimeFlags, or ask the server directly through get(). Inside
 * one test those singletons and the server keep their state across starts, so a second start sees
 * what the first one left. away() pauses and resumes a MainActivity around a clock jump to test
 * the relaunch after time in the background.
 */
package com.zaldelix.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.JsonElement;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.Splash;
import com.zaldelix.wallpaper.ui.activities.Web;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.dialog.PrivacyDialog;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.tracking.AttributionData;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Restricting the intent to the app's own package makes Host.start resolve it to the
     * manifest's launcher activity, which the tests cast to Splash.
     */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Lets a test read server-side state, such as a user's membership, without going through the
     * app.
     */
    static String get(String path) throws Exception {
        // Paths are appended with no leading slash, the same way the pay URL below is built from
        // url(); the stream is closed even when reading fails.
        try (InputStream in = new URL(Host.server().url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The first start must pass through the dialog and every loading step. The second start, with
     * the consent and attribution stored, must skip the dialog and reach MainActivity by itself.
     */
    @Test
    public void firstRunRunsEveryStartStepThenSecondStartSkipsDialog() throws Exception {
        Host.server();
        // A fixed Android ID, which the OAID step is expected to store unchanged.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        Splash splash = (Splash) Host.start(launcher());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Taken just before the click, so the later bound covers everything from consent to the
        // start of MainActivity.
        long consent = SystemClock.uptimeMillis();
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        // getNextStartedActivity consumes the intent, while the peek in the polling loop left it
        // in place.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the attribution's answer starts the loading; the splash ad and the config release the
        // latch before the 10 s fallback of the goMain step
        assertTrue(SystemClock.uptimeMillis() - consent < 10000);
        // A count of 0 means the latch was fully released, so MainActivity was started through the
        // latch and not by the 10 s fallback.
        assertEquals(0, splash.adLatch.getCount());
        // each step's work: OAID (the Android ID here), attribution, group, pay URL from config, user, progress
        assertFalse(AppSettings.getInstance().getShowPrivacyPolicy());
        assertEquals("start-device", AppSettings.getInstance().getOaid());
        assertTrue(AttributionData.getInstance().hasApiText());
        assertEquals("organic", AttributionData.getInstance().getOrganicType());
        String group = AppSettings.getInstance().getGroup();
        // The group is drawn at random, so either value passes.
        assertTrue(group.equals("A") || group.equals("B"));
        // Only the prefix is checked, because the query that follows the pay page depends on the
        // group; that suffix is checked at the end of the test.
        assertTrue(AppSettings.getInstance().getPayUrl().startsWith("activity://com.kuqi.cmcm/pay?url=" + Host.server().url() + "pages/pay.html"));
        // This value is used as the user id the app registered: the server is queried with it and
        // must report the new user as not a member.
        long userId = RuntimeFlags.getLastTimestamp();
        assertTrue(get("pay/app/user/queryUser?userId=" + userId).contains("\"isMember\":\"0\""));
        assertFalse(RuntimeFlags.isActive());
        assertTrue(splash.progressStep.get() > 0);

        // second start: no dialog; the attribution is known, so loading starts at once
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The bound below shows that the second start does not wait for the 10 s fallback.
        long start = SystemClock.uptimeMillis();
        Splash again = (Splash) Host.start(launcher());
        // A one-element array, so the lambda can write to it; |= keeps the flag true once the ad
        // view was seen, even if it is gone by the time MainActivity starts.
        boolean[] ad = {false};
        Host.until(() -> {
            ad[0] |= again.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_VIEW_TAG) != null;
            return shadowOf(again).peekNextStartedActivity() != null;
        }, 20000);
        // An unchanged count of shown dialogs proves no privacy dialog came up on the second
        // start.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(ad[0]);
        assertTrue(SystemClock.uptimeMillis() - start < 10000);
        assertTrue(Host.follow(again) instanceof MainActivity);
        // The same id after the second start means the stored user was reused and no new user was
        // created.
        assertEquals(userId, RuntimeFlags.getLastTimestamp());
        // with the group stored, the pay URL is the group's own (url_a for A, url_b for B)
        assertEquals(group.equals("B"), AppSettings.getInstance().getPayUrl().endsWith("?plan=b"));
    }

    /** Config answers that are errors (no body) hold up no step: the group falls back to the 50 split. */
    @Test
    public void configErrorsStillReachMain() throws Exception {
        // config(key, null) makes the server answer that key with an error and returns the
        // previous value, which the finally block puts back.
        StubServer server = Host.server();
        JsonElement probability = server.config("group_probability", null);
        JsonElement payUrl = server.config("pay_url", null);
        // try/finally, so the shared server serves the usual config again even when an assertion
        // fails.
        try {
            // Skipping the dialog starts loading at once, and an empty group forces the group step
            // to decide again from the failed config.
            AppSettings.getInstance().disablePrivacyPolicy();
            AppSettings.getInstance().setGroup("");
            Splash splash = (Splash) Host.start(launcher());
            Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            // Both A and B are accepted, since the fallback split is random.
            assertTrue(AppSettings.getInstance().getGroup().matches("[AB]"));
        } finally {
            server.config("group_probability", probability);
            server.config("pay_url", payUrl);
        }
    }

    @Test
    public void policyLinksOpenWebAndDisagreeFinishes() throws Exception {
        // Nothing else is set up, so the privacy dialog is shown on this start.
        Splash splash = (Splash) Host.start(launcher());
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // The message view is located by its own text, taken from the dialog's agreementText.
        TextView message = (TextView) Host.text(decor, dialog.agreementText.get().toString());
        // The spans only react to taps when the TextView has a LinkMovementMethod; the loop below
        // calls onClick directly, so this check covers the tap path.
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        Spanned spanned = (Spanned) message.getText();
        for (String title : new String[]{"用户协议", "隐私政策"}) {
            // at is the index of the opening bracket, so the one-character range starting there
            // falls inside the clickable span of that title.
            int at = spanned.toString().indexOf("《" + title + "》");
            spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(message);
            // The span makes Splash start Web, which follow() then brings up.
            Web web = Host.follow(splash);
            assertEquals(title, web.title.get());
            assertEquals("https://legal.example/星云图库" + title + ".html", web.url.get());
        }
        // The refusing button: Splash must finish without starting anything and keep the dialog
        // due for the next start.
        Host.text(decor, "不同意").performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(AppSettings.getInstance().getShowPrivacyPolicy());
    }

    /** AppLife: back after more than 15 s in the background relaunches the launcher with showAd, which only shows the ad. */
    @Test
    public void returnAfter15sRelaunchesWithShowAd() throws Exception {
        Host.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // not while the privacy policy is still to be accepted, nor on the first launch, nor within 15 s
        assertNull(away(main, 16));
        AppSettings.getInstance().disablePrivacyPolicy();
        // Still the first launch, so no relaunch.
        assertNull(away(main, 16));
        AppSettings.getInstance().markNotFirstLaunch();
        // 14 s is under the 15 s limit.
        assertNull(away(main, 14));
        // Every condition met and 16 s away, so Splash is started with showAd set.
        Intent relaunch = away(main, 16);
        assertEquals(Splash.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(relaunch.getBooleanExtra("showAd", false));

        // the ad SDK as the consent of this process set it up
        ((Application) RuntimeEnvironment.getApplication()).initThirdPartySdks();
        // Splash built with the relaunch intent, the same way the system would start it.
        ActivityController<Splash> ad = Robolectric.buildActivity(Splash.class, relaunch).setup();
        View decor = ad.get().getWindow().getDecorView();
        Host.until(() -> decor.findViewWithTag(TTAdSdk.AD_VIEW_TAG) != null, 10000);
        // The ad screen closes by itself once the ad is done.
        Host.until(() -> ad.get().isFinishing(), 15000);
        // Nothing is started after the ad and no dialog is shown: showAd does not run the start
        // steps again.
        assertNull(shadowOf(ad.get()).peekNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Leaves the app for some seconds and comes back; the launcher intent it started, if any. */
    static Intent away(ActivityController<MainActivity> main, int seconds) {
        // pause and stop put the app in the background; advanceBy moves the clock that SystemClock
        // reports by the given seconds before the return.
        main.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        main.restart().resume();
        Intent relaunch = null;
        // Drains every started intent and keeps the last one aimed at Splash; null when none was
        // started.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(Splash.class.getName())) {
                relaunch = i;
            }
        }
        return relaunch;
    }
}
