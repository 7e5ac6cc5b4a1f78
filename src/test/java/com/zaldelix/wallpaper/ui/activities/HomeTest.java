/*
 * Runs the app from the launcher through consent, the splash and MainActivity against the stub
 * server, then checks the first-launch screen, the one-time pay page, the task page, tab
 * switching, the idle interstitial and the update download. start, started, desc and resolved are
 * helpers also used by FirstLaunchTest. The update test swaps the server's data file for a
 * rewritten copy and restores the default server in a finally block, so later tests see the normal
 * config.
 */
package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.zaldelix.wallpaper.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import app.create.CreateFragment;
import app.create.MyFragment;
import app.create.WallpaperTypeFragment;
import app.dialog.UpdateDialog;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.task2.TaskBootstrap;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Holds the rewritten data.json and the pages/update.apk it points to; JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshProcess() {
        // Each test clears the flag override and turns the task bootstrap on, since these are
        // static.
        RuntimeFlags.setOverrideEnabled(false);
        TaskBootstrap.setEnabled(true);
    }

    /** Launcher -> privacy consent -> the start-up steps -> MainActivity, as this device. */
    static ActivityController<MainActivity> start(String device) throws Exception {
        Host.server();
        // The ANDROID_ID is the device identity the server keys the user by, so each device string
        // gets its own user.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Splash splash = (Splash) Host.start(launcher);
        // Assumes the consent dialog is showing, which holds on a fresh first run.
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        // Both must hold: a next activity was started and the splash's adLatch has counted down to
        // zero, within 20 s.
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null && splash.adLatch.getCount() == 0, 20000);
        // setup() runs create, start and resume on the intent the splash recorded.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    static View desc(View root, String description) {
        // String.valueOf turns a missing description into "null", so the match is exact text
        // against that.
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = desc(((ViewGroup) root).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app's next start for a result with this action (the record is app-wide: other starts are skipped). */
    static ShadowActivity.IntentForResult started(Activity activity, String action) {
        // A one-element array lets the polling lambda hand the matching record out.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        // Each poll consumes a record, so non-matching starts are dropped; requestCode -1 marks a
        // plain startActivity and is skipped.
        Host.until(() -> (found[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && action.equals(found[0].intent.getAction()) && found[0].requestCode != -1, 10000);
        return found[0];
    }

    static String resolved(Intent intent) {
        // Throws if no activity resolves the intent, since resolveActivity then returns null.
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void firstLaunchThenPayThenTaskPageTabsAndIdleAd() throws Exception {
        ActivityController<MainActivity> controller = start("non-organic-device");
        MainActivity main = controller.get();
        // Three pages before the task module is known to be on.
        assertEquals(3, main.pagerAdapter.getCount());
        assertTrue(main.pagerAdapter.getItem(0) instanceof WallpaperTypeFragment);
        assertTrue(main.pagerAdapter.getItem(1) instanceof CreateFragment);
        assertTrue(main.pagerAdapter.getItem(2) instanceof MyFragment);

        // first launch: FirstActivity; leaving it ends the first launch
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), first.getComponent().getClassName());
        // MainActivity is paused and stopped as it would be behind FirstActivity.
        controller.pause().stop();
        FirstActivity firstActivity = (FirstActivity) Host.start(first);
        desc(firstActivity.getWindow().getDecorView(), "返回").performClick();
        assertTrue(firstActivity.isFinishing());
        assertFalse(AppSettings.getInstance().isFirstLaunch());

        // not VIP: the pay URL from the server's config opens Pay, once
        controller.restart().resume();
        ShadowActivity.IntentForResult pay = started(main, Intent.ACTION_VIEW);
        assertEquals(AppSettings.getInstance().getPayUrl(), pay.intent.getDataString());
        assertEquals(Pay.class.getName(), resolved(pay.intent));
        // The same pay start also appears in the plain start record, which is consumed here.
        assertEquals(pay.intent, shadowOf(main).getNextStartedActivity());
        controller.pause().stop();
        controller.restart();
        // The result arrives between restart and resume, the order the system uses; no later start
        // proves the pay page opens only once.
        shadowOf(main).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertNull(shadowOf(main).getNextStartedActivity());

        // the task module is on for this non-organic user: its page goes before My and is shown
        Host.until(() -> main.currentPage.get() == 2, 2000);
        assertEquals(4, main.pagerAdapter.getCount());
        assertTrue(main.pagerAdapter.getItem(2) instanceof TaskMainFragment);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.zaldelix.wallpaper.R.id.vp);
        // Each pair is a tab label and the pager index it must select; after the insert, "我的" maps
        // to 3.
        for (String[] tab : new String[][]{{"创作", "1"}, {"我的", "3"}, {"壁纸", "0"}}) {
            ((View) Host.text(main.getWindow().getDecorView(), tab[0]).getParent()).performClick();
            Host.until(() -> pager.getCurrentItem() == Integer.parseInt(tab[1]), 2000);
        }

        // left idle, the interstitial ad comes; the server's update.json names no newer version
        Host.until(() -> main.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_VIEW_TAG) != null, 20000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        int port = URI.create(System.getProperty("app.server")).getPort();
        JsonObject data = JsonParser.parseString(Files.readString(new File(StubServer.DATA).toPath())).getAsJsonObject();
        JsonObject update = data.getAsJsonObject("update");
        // Status 2 together with a message and a download path under pages marks a newer version
        // in the served update entry.
        update.addProperty("status", 2);
        update.addProperty("message", "发现新版本 2");
        update.addProperty("detail", "{server}/pages/update.apk");
        File file = folder.newFile("data.json");
        Files.writeString(file.toPath(), data.toString());
        byte[] apk = "the apk of version 2".getBytes();
        Files.createDirectory(folder.getRoot().toPath().resolve("pages"));
        Files.write(folder.getRoot().toPath().resolve("pages/update.apk"), apk);
        Host.server().stop();
        // The server restarts on the same port with the rewritten file, so the apk is served from
        // the temp folder.
        Host.server = StubServer.start(port, file);
        try {
            // Lets the app request package installs, so the install step is reached.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
            MainActivity main = start("update-device").get();
            // organic and not VIP: the pay page comes first
            assertEquals(Pay.class.getName(), resolved(started(main, Intent.ACTION_VIEW).intent));
            Host.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 10000);
            UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
            assertTrue(Host.text(dialog.getWindow().getDecorView(), "发现新版本 2") != null);
            Host.text(dialog.getWindow().getDecorView(), "立即更新").performClick();
            Host.until(() -> !dialog.isShowing(), 10000);
            // The apk is saved to update/update.apk in the cache dir and must match the served
            // bytes.
            File downloaded = new File(main.getCacheDir(), "update/update.apk");
            assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install intent uses a FileProvider URI whose authority is the package name.
            assertEquals(FileProvider.getUriForFile(main, main.getPackageName(), downloaded), install.getData());
        } finally {
            // Runs even if an assertion failed, putting back the default server on the same port.
            Host.server.stop();
            Host.server = StubServer.start(port);
        }
    }
}
