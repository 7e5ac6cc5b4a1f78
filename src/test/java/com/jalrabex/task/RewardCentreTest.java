package com.jalrabex.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalrabex.task.ui.activities.ChangeActivity;
import com.jalrabex.task.ui.activities.DialogActivity;
import com.jalrabex.task.ui.activities.LuckRedPacketActivity;
import com.jalrabex.task.ui.dialogs.Congratulation;
import com.jalrabex.task.ui.dialogs.FirstOpenLuckRedPacket;
import com.jalrabex.task.ui.dialogs.ShowGetGlobDialog;
import com.jalrabex.task.ui.dialogs.WithdrawRedPacket;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.databinding.widget.WebView;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.FirstActivity;
import com.zaldelix.wallpaper.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import app.task.TaskState;
import app.task2.TaskBootstrap;
import app.tracking.AttributionData;

/**
 * The reward centre. Under Robolectric the WebView runs no script, so the test calls
 * the page's bridge (window.android) as stubs/server/pages/*.html do and reads what the app sends
 * back to the page's native(...).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardCentreTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // a new process starts enabled; the test JVM keeps statics from earlier tests
        TaskBootstrap.setEnabled(true);
    }

    @Test
    public void fromTheStartSignInEarnsGoldAndTheLuckPacketCongratulates() throws Exception {
        Host.server();
        // the stub server's attribution lists this device as non-organic
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "non-organic-device");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = Host.start(launcher);
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        // first launch: the guide, then the pay page; back from both, the task page joins the pager
        Activity first = Host.follow(main.get());
        assertTrue(first instanceof FirstActivity);
        first.finish();
        main.pause().resume();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.get()).getNextStartedActivity().getAction());
        main.pause().resume();
        Host.until(() -> main.get().currentPage.get() == 2, 5000);
        Fragment task = main.get().pagerAdapter.getItem(2);
        assertTrue(task instanceof TaskMainFragment);
        ShadowWebView page = shadowOf((WebView) task.getView());
        assertEquals(Host.server().url() + "pages/taskUrl.html", page.getLastLoadedUrl());
        WebView.Bridge android = bridge(page);
        assertEquals(String.valueOf(Manager.getInstance().getUuid()), android.data("getUserId"));

        // sign-in: a reward video; once it rewards, the server adds the gold and the page is told
        android.jsLoad("isSoCick", "sign");
        watchAd(main.get(), true);
        Host.until(() -> "native(\"allQuery\",\"sign\")".equals(page.getLastEvaluatedJavascript()), 10000);
        assertTrue(dialogOf(Host.follow(main.get())) instanceof ShowGetGlobDialog);

        // the luck red packet page: the day's first visit shows its packets, the sign-in video
        // gives three more and the congratulation
        android.jsLoad("luckRedPacket");
        Host.until(() -> shadowOf(main.get()).peekNextStartedActivity() != null, 5000);
        FragmentActivity luck = Host.follow(main.get());
        assertTrue(luck instanceof LuckRedPacketActivity);
        ShadowWebView luckPage = page(luck);
        assertEquals(Host.server().url() + "pages/luckRedPacket.html", luckPage.getLastLoadedUrl());
        assertTrue(dialogOf(Host.follow(luck)) instanceof FirstOpenLuckRedPacket);
        WebView.Bridge luckBridge = bridge(luckPage);
        assertEquals("12", luckBridge.data("getRedPacketNum"));
        luckBridge.jsLoad("showAd", "1");
        watchAd(luck, true);
        Host.until(() -> "native(\"AdReward\",\"1\")".equals(luckPage.getLastEvaluatedJavascript()), 5000);
        assertEquals("1", luckBridge.data("getSignInState"));
        luckBridge.jsLoad("signIn", "3");
        luckBridge.jsLoad("congratulation");
        Host.until(() -> shadowOf(luck).peekNextStartedActivity() != null, 5000);
        assertEquals("15", luckBridge.data("getRedPacketNum"));
        assertEquals("2", luckBridge.data("getSignInState"));
        assertTrue(dialogOf(Host.follow(luck)) instanceof Congratulation);
    }

    @Test
    public void rewardsWaitForTheVideoToReward() throws Exception {
        FragmentActivity fist = taskModule();
        ShadowWebView page = page(fist);
        WebView.Bridge android = bridge(page);

        // sign-in closed early: the gold dialog opens, but no gold is asked of the server
        android.jsLoad("isSoCick", "sign");
        watchAd(fist, false);
        assertTrue(dialogOf(Host.follow(fist)) instanceof ShowGetGlobDialog);
        settle();
        assertNull(page.getLastEvaluatedJavascript());

        // random coin: closed early nothing, watched the lucky number and the page's reward
        String lucky = android.data("getLuckyNum");
        android.jsLoad("showAd", "coin");
        watchAd(fist, false);
        assertEquals(lucky, android.data("getLuckyNum"));
        assertNull(page.getLastEvaluatedJavascript());
        android.jsLoad("showAd", "coin");
        watchAd(fist, true);
        Host.until(() -> "native(\"AdReward\",\"coin\")".equals(page.getLastEvaluatedJavascript()), 5000);
        assertNotEquals(lucky, android.data("getLuckyNum"));

        // luck page: a video closed early is not counted
        FragmentActivity luck = (FragmentActivity) Host.start(new Intent(app, LuckRedPacketActivity.class));
        WebView.Bridge luckBridge = bridge(page(luck));
        String watched = luckBridge.data("getWatchVideoTime");
        luckBridge.jsLoad("showAd", "2");
        watchAd(luck, false);
        assertEquals(watched, luckBridge.data("getWatchVideoTime"));
    }

    @Test
    public void extractOpensTheChangePageWithTheMoneyAndItsWithdraw() throws Exception {
        FragmentActivity fist = taskModule();
        bridge(page(fist)).jsLoad("extractClick");
        Host.until(() -> shadowOf(fist).peekNextStartedActivity() != null, 5000);
        Activity change = Host.follow(fist);
        assertTrue(change instanceof ChangeActivity);
        View screen = change.getWindow().getDecorView();
        assertNotNull(Host.text(screen, String.valueOf(TaskState.getMoney(app))));
        Host.text(screen, "立即提现").performClick();
        assertTrue(dialogOf(Host.follow(change)) instanceof WithdrawRedPacket);
    }

    @Test
    public void dailyCountersResetOnANewDay() throws Exception {
        taskModule();
        ActivityController<LuckRedPacketActivity> luck = Robolectric.buildActivity(LuckRedPacketActivity.class).setup();
        WebView.Bridge page = bridge(page(luck.get()));
        assertTrue(dialogOf(Host.follow(luck.get())) instanceof FirstOpenLuckRedPacket);
        page.jsLoad("signIn", "3");
        page.jsLoad("watchVideo", "5");
        Host.until(() -> "20".equals(page.data("getRedPacketNum")), 5000);

        // the same day: kept, no daily dialog
        luck.pause().resume();
        assertNull(shadowOf(luck.get()).getNextStartedActivity());
        assertEquals("2", page.data("getSignInState"));
        assertEquals("true", page.data("isWatchVideo"));

        // the stored day is yesterday's: back to the day's start, and the dialog again
        SharedPreferences day = app.getSharedPreferences("task", Context.MODE_PRIVATE);
        day.edit().putInt("year", day.getInt("year", 0) - 1).commit();
        luck.pause().resume();
        assertTrue(dialogOf(Host.follow(luck.get())) instanceof FirstOpenLuckRedPacket);
        assertEquals("12", page.data("getRedPacketNum"));
        assertEquals("0", page.data("getSignInState"));
        assertEquals("false", page.data("isWatchVideo"));
    }

    /** The task module as the start leaves it for a non-organic user; its page on its own screen. */
    private FragmentActivity taskModule() throws Exception {
        Host.server();
        new IAdLoad.Builder().setAppId("YOUR_AD_APP_ID").setAppName("test").setContent(app).build();
        AttributionData.getInstance().initialize(app);
        AttributionData.getInstance().setApiText("{\"info\":{\"result\":\"non_organic\"}}");
        TaskBootstrap.initSdk(app);
        Host.until(() -> !TaskState.getTaskUrl(app).isEmpty(), 10000);
        return (FragmentActivity) Host.start(Manager.getInstance().getMainActivity());
    }

    /** The page of a task screen (FistActivity, LuckRedPacketActivity). */
    private static ShadowWebView page(FragmentActivity screen) {
        return shadowOf((WebView) screen.getSupportFragmentManager().findFragmentById(R.id.task_container).getView());
    }

    /** window.android of the page. */
    private static WebView.Bridge bridge(ShadowWebView page) {
        return (WebView.Bridge) page.getJavascriptInterface("android");
    }

    /** The stand-in reward video over the activity: played to its end (5 s) or closed at once. */
    private static void watchAd(Activity activity, boolean toTheEnd) {
        View decor = activity.getWindow().getDecorView();
        Host.until(() -> decor.findViewWithTag(TTAdSdk.AD_VIEW_TAG) != null, 10000);
        if (toTheEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        decor.findViewWithTag(TTAdSdk.AD_CLOSE_TAG).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the looper and the background a moment, for what must not happen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }
    }

    private static android.app.Dialog dialogOf(Activity activity) {
        assertTrue(activity instanceof DialogActivity);
        assertFalse(activity.isFinishing());
        return ShadowDialog.getLatestDialog();
    }
}
