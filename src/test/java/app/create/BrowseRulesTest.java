/*
 * Robolectric tests that drive the app from MainActivity against the stub server. BrowseTest opens
 * a category, clicks items and queries saved images. Host waits on conditions, follows started
 * activities and finds views by their text. Pages load off the main thread, so the tests poll
 * LiveData and view state instead of asserting at once. The JVM keeps statics between tests, so
 * @After drops the flag override, and the test that stops the server puts a new one in place.
 */
package app.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.BrowseTest;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;
import com.zaldelix.wallpaper.ui.activities.WallpaperPreview;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.prefs2.RuntimeFlags;
import app.viewmodel.PayConfigViewModel;

/** The rules browsing rests on: list paging, the VIP gate, a save whose download fails. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {

    /**
     * Runs after every test: statics live on in this JVM, so an override left on would carry into
     * the next test.
     */
    @After
    public void leaveUnpaid() {
        RuntimeFlags.setOverrideEnabled(false);
    }

    @Test
    public void lastPageLocksLoadMoreAndRefreshReplaces() throws Exception {
        MainActivity main = BrowseTest.startMain();
        WallpaperListFragment list = BrowseTest.category(main, 0);
        SmartRefreshLayout layout = BrowseTest.find(list.getView(), SmartRefreshLayout.class);
        // The stub server's first page has 8 wallpapers.
        assertEquals(8, list.adapter.getCount());
        // a first page of 9 or fewer is the last: the footer takes no more loads
        assertFalse(layout.autoLoadMore());

        // a load past the end (as the layout's listener) keeps the list and stays at no more data
        list.onLoadMore(layout);
        // A load past the end leaves an empty page in the view model, but the adapter must still
        // show the 8 earlier items.
        Host.until(() -> list.viewModel.getWallpapers().getValue().isEmpty(), 10000);
        assertEquals(8, list.adapter.getCount());
        assertFalse(layout.autoLoadMore());

        // pull to refresh: page 1 again replaces the items instead of adding to them
        Host.until(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5000);
        assertTrue(layout.autoRefresh());
        // The page is back at 1, data is in and the refresh is done; 8 items rather than 16 shows
        // that page 1 replaced the list.
        Host.until(() -> list.page == 1 && !list.viewModel.getWallpapers().getValue().isEmpty() && !layout.isRefreshing(), 10000);
        assertEquals(8, list.adapter.getCount());
    }

    @Test
    public void unpaidWatchesAnAdForDetailsAndPaysBeforeSaveOrSet() throws Exception {
        // A new ANDROID_ID on each run makes the stub server create a fresh, unpaid user.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "browse-unpaid-" + System.nanoTime());
        MainActivity main = BrowseTest.startMain();
        shadowOf(main).getNextStartedActivity(); // MainActivity's own pay page for a non-VIP user
        WallpaperListFragment list = BrowseTest.category(main, 0);

        // details only after a rewarded ad played to its end
        BrowseTest.item(list, 0).performClick();
        Host.until(() -> adClose(main) != null, 10000);
        adClose(main).performClick();
        assertNull("an ad closed early unlocks nothing", shadowOf(main).peekNextStartedActivity());
        BrowseTest.item(list, 0).performClick();
        Host.until(() -> adClose(main) != null, 10000);
        // Five seconds of main-looper time let the rewarded ad play to its end before close is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(list.hasShowIncentive);
        adClose(main).performClick();
        WallpaperDetails details = Host.follow(main);
        Host.until(() -> details.pagerAdapter.getCount() == 8, 10000);
        Host.until(() -> details.pagerAdapter.getItem(0).getView() != null, 5000);
        View page = details.pagerAdapter.getItem(0).getView();

        // save and set open the pay page; nothing is saved or set
        WallpaperManager wallpapers = WallpaperManager.getInstance(details);
        for (String action : new String[]{"保存", "设为壁纸"}) {
            Host.text(page, action).performClick();
            assertPay(details);
        }
        ((View) Host.text(page, "预览").getParent()).performClick();
        WallpaperPreview preview = Host.follow(details);
        Host.text(preview.getWindow().getDecorView(), "设为壁纸").performClick();
        // The intent is peeked, not taken, so assertPay can still consume it and receiveResult can
        // answer it below.
        Intent pay = shadowOf(preview).peekNextStartedActivity();
        assertPay(preview);
        assertFalse(preview.dialog.isShowing());
        // No image was written to the shared store, and no system wallpaper was set.
        try (Cursor saved = BrowseTest.images(details)) {
            assertEquals(0, saved.getCount());
        }
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // back from the pay page unpaid nothing happens; once the server says paid, the set goes on
        shadowOf(preview).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertFalse(preview.dialog.isShowing());
        Host.text(preview.getWindow().getDecorView(), "设为壁纸").performClick();
        pay = shadowOf(preview).getNextStartedActivity();
        PayConfigViewModel config = new PayConfigViewModel(RuntimeEnvironment.getApplication());
        config.loadConfig(); // this device's user on the server
        // The first loadConfig registered this device's user; markPaid takes the id from the
        // timestamp RuntimeFlags kept, and the second load sees the paid state.
        Host.server.markPaid((int) RuntimeFlags.getLastTimestamp());
        config.loadConfig();
        assertTrue(RuntimeFlags.isActive());
        // Both results are RESULT_CANCELED; only RuntimeFlags.isActive differs, so the dialog
        // follows the server's paid state, not the result code.
        shadowOf(preview).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertTrue(preview.dialog.isShowing());
    }

    /** A details link whose image is in no page it loads opens on the first wallpaper. */
    @Test
    public void detailsLinkToAnImageOfNoPageOpensOnTheFirst() throws Exception {
        WallpaperDetails details = (WallpaperDetails) Host.start(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "activity://com.kuqi.cmcm/wallpaper/details?page=1&wallPaperType=1&image="
                        + Uri.encode(Host.server().url() + "files/wallpaper/gone.png"))));
        Host.until(() -> details.pagerAdapter.getCount() == 8, 10000);
        // The image matched no loaded wallpaper, so the pager falls back to position 0.
        assertEquals(0, details.currentPosition.get());
    }

    @Test
    public void saveWithTheServerGoneShowsFailureAndSavesNothing() throws Exception {
        // A paid device skips the pay page, so the save reaches the download.
        BrowseTest.paidDevice();
        MainActivity main = BrowseTest.startMain();
        BrowseTest.item(BrowseTest.category(main, 0), 0).performClick();
        WallpaperDetails details = Host.follow(main);
        Host.until(() -> details.pagerAdapter.getCount() == 8 && details.pagerAdapter.getItem(0).getView() != null, 10000);
        // With the permission granted, the save fails because the server is gone and not at the
        // storage check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Host.server.stop();
        try {
            Host.text(details.pagerAdapter.getItem(0).getView(), "保存").performClick();
            Host.until(() -> BrowseTest.toast("保存失败"), 10000);
        } finally {
            // Clearing the static lets Host.server() start a new server, so later tests in this
            // JVM find one running.
            Host.server = null;
            Host.server();
        }
        try (Cursor saved = BrowseTest.images(details)) {
            assertEquals(0, saved.getCount());
        }
    }

    private static View adClose(Activity activity) {
        return activity.getWindow().getDecorView().findViewWithTag(TTAdSdk.AD_CLOSE_TAG);
    }

    private static void assertPay(Activity from) {
        // This takes the next started activity, so a second call checks a second start; each start
        // must be an activity:/pay link.
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertEquals("activity", pay.getData().getScheme());
        assertEquals("/pay", pay.getData().getPath());
    }
}
