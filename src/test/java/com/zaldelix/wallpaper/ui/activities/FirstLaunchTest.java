/*
 * Drives the first-launch screen that MainActivity opens for a device the stub server treats as
 * non-organic, through its guide overlay, the pay page and applying wallpapers. Each test resets
 * the process-wide pay and flag state before it runs and restarts the stub server afterwards.
 * payPage is the shared step: it takes the pay start that FirstActivity recorded, runs Pay for it,
 * either closes it or buys, and feeds Pay's result back as the system would. A picture or video is
 * applied only once RuntimeFlags reports the user active.
 */
package com.zaldelix.wallpaper.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.zaldelix.wallpaper.services.Wallpaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import app.create.FirstFragment;
import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;
import app.task2.TaskBootstrap;
import app.wallpaper.VideoRenderer;
import pay.PayManager;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    @Before
    public void freshProcess() {
        // Static singletons and switches outlive a single activity, so each test starts from a new
        // PayManager, no flag override and the task bootstrap turned on.
        PayManager.INSTANCE = new PayManager();
        RuntimeFlags.setOverrideEnabled(false);
        TaskBootstrap.setEnabled(true);
    }

    @After
    public void unpaid() throws Exception {
        // the paid mark is on the server's only non-organic device: other tests get a fresh server
        RuntimeFlags.setOverrideEnabled(false);
        // The new server listens on the same port, taken from the app.server property, so the
        // app's configured URL still reaches it, but without the paid mark left by the test.
        Host.server().stop();
        Host.server = StubServer.start(URI.create(System.getProperty("app.server")).getPort());
    }

    /** The pay page the first-launch screen opened: the user closes it, or pays with the server marking the order paid. */
    static void payPage(FirstActivity first, boolean buy) throws Exception {
        // Skips any other recorded starts until an ACTION_VIEW for a result arrives, and its data
        // must be exactly the configured pay URL.
        ShadowActivity.IntentForResult request = HomeTest.started(first, Intent.ACTION_VIEW);
        assertEquals(AppSettings.getInstance().getPayUrl(), request.intent.getDataString());
        // Robolectric only records the start, so Pay is launched by hand with a copy of the
        // recorded intent.
        Pay pay = (Pay) Host.start(new Intent(request.intent));
        if (buy) {
            PayTest.installAlipay();
            // Buys the vip_forever product and then simulates the payment app returning with code
            // 10000.
            PayTest.buy(pay, "vip_forever", "alipay");
            PayTest.alipayReturns(pay, Uri.parse("alipay://return?code=10000"));
        } else {
            // Not buying means the page is told to finish with an empty argument.
            PayTest.page(pay, "finish", "");
        }
        Host.until(pay::isFinishing, 10000);
        // Waits up to 10 s for Pay to finish, then hands its result code and intent to
        // FirstActivity.
        shadowOf(first).receiveResult(request.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void feedGuideAndPayThenApplyOnlyWhenPaid() throws Exception {
        MainActivity main = HomeTest.start("non-organic-device").get();
        FirstActivity first = Host.follow(main);
        Host.until(() -> first.pagerAdapter.getItemCount() > 0, 10000);
        // The first page's image comes from the stub server's files/wallpaper path.
        assertTrue(((FirstFragment) first.pagerAdapter.getItem(0)).getUrl().startsWith(Host.server.url() + "files/wallpaper/"));

        // the set-wallpaper guide; its highlight opens the pay page
        ViewGroup decor = (ViewGroup) first.getWindow().getDecorView();
        // view_bg exists only while the guide overlay is showing.
        Host.until(() -> decor.findViewById(R.id.view_bg) != null, 5000);
        View button = first.findViewById(R.id.tv_setWallPaper);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The guide is the last child added to the decor view, so it sits on top and gets the
        // touches first.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        // Centre of the button in window coordinates, e.g. a button at (100, 1500) that is 200x80
        // gives a tap at (200, 1540).
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertNull(decor.findViewById(R.id.view_bg));

        // closed unpaid: nothing is applied
        payPage(first, false);
        WallpaperManager wallpapers = WallpaperManager.getInstance(first);
        boolean applied = true;
        // Host.until reports a timeout by throwing AssertionError, so 1.5 s with no system
        // wallpaper is taken to mean nothing was applied.
        try {
            Host.until(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 1500);
        } catch (AssertionError nothingApplied) {
            applied = false;
        }
        assertFalse(applied);
        assertFalse(RuntimeFlags.isActive());

        // paid (the server confirms): the current picture becomes the wallpaper
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        button.performClick();
        payPage(first, true);
        assertTrue(RuntimeFlags.isActive());
        Host.until(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10000);

        // a video: downloaded and set as the live wallpaper
        int video = 0;
        // pages not yet shown hold their wallpaper in their arguments only
        while (!((WallpaperTypeRes.Wallpaper) first.pagerAdapter.getItem(video).getArguments().getSerializable("wallpaper")).isVideo()) {
            video++;
        }
        ViewPager2 pager = find(decor, ViewPager2.class);
        // No smooth scroll, so the video page becomes current at once.
        pager.setCurrentItem(video, false);
        button.performClick();
        // The user is already active from the earlier payment, so even closing the pay page unpaid
        // goes on to the live wallpaper.
        payPage(first, false);
        String url = ((FirstFragment) first.pagerAdapter.getItem(video)).getUrl();
        Intent live = HomeTest.started(first, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).intent;
        assertEquals(new ComponentName(first, Wallpaper.class), live.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The "test" preferences hold the render engine class and the path of the downloaded
        // video, which must match the server's bytes exactly.
        SharedPreferences prefs = first.getSharedPreferences("test", Context.MODE_PRIVATE);
        assertEquals(VideoRenderer.class.getName(), prefs.getString("engine", null));
        byte[] served = new URL(url).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(new File(prefs.getString("video", "")).toPath()));
    }

    /** A batch that arrives while the last page shows is put behind it: the shown page stays the current one. */
    @Test
    public void aLaterBatchKeepsTheShownPage() throws Exception {
        FirstActivity first = Host.follow(HomeTest.start("non-organic-device").get());
        Host.until(() -> first.pagerAdapter.getItemCount() > 0, 10000);
        List<WallpaperTypeRes.Wallpaper> batch = first.viewModel.getWallpapers().getValue();
        int last = batch.size() - 1;
        find(first.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(last, false);
        // Posting the same batch again appends it; e.g. 5 items with page 4 shown gives 10 items
        // and page 4 still current.
        first.viewModel.wallpapers.setValue(batch);
        assertEquals(2 * batch.size(), first.pagerAdapter.getItemCount());
        assertEquals(last, first.currentPosition.get());
    }

    /**
     * Depth-first, root first; returns the first view of the type in that order, or null if none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
