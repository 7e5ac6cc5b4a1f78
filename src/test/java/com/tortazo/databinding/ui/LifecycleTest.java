package com.tortazo.databinding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.WallpaperDetails;
import com.zaldelix.wallpaper.ui.activities.WallpaperType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api2.StateInfo;
import app.create.MyFragment;
import app.create.WallpaperListFragment;
import app.create.WallpaperTypeFragment;
import app.dialog.UpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /**
     * Binding, then view models, then initOthers, then bindModel, in activities and fragments:
     * screens use the view model in initOthers, and in bindModel fetch with what initOthers read.
     */
    @Test
    public void screensRunTheirHooksInOrder() throws Exception {
        Host.server();
        // WallpaperType.initOthers and MyFragment.initOthers call their view models
        WallpaperType type = (WallpaperType) Host.start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("activity://com.kuqi.cmcm/wallpaperType?type=1&title=t")));
        assertFalse(type.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.currentPage.set(2);
        MyFragment my = (MyFragment) main.pagerAdapter.getItem(2);
        Host.until(() -> my.getView() != null, 5000);

        // each list tab fetches its own type, read from its arguments in initOthers
        WallpaperTypeFragment types = (WallpaperTypeFragment) main.pagerAdapter.getItem(0);
        Host.until(() -> types.pagerAdapter != null && types.pagerAdapter.getCount() > 1, 10000);
        WallpaperListFragment first = (WallpaperListFragment) types.pagerAdapter.getItem(0);
        WallpaperListFragment second = (WallpaperListFragment) types.pagerAdapter.getItem(1);
        Host.until(() -> first.adapter != null && first.adapter.getCount() > 0
                && second.adapter != null && second.adapter.getCount() > 0, 10000);
        assertNotEquals(first.adapter.getItem(0).url, second.adapter.getItem(0).url);

        // WallpaperDetails' first fetch takes the page and type its initOthers read from the link
        int last = second.adapter.getCount() - 1;
        WallpaperDetails details = (WallpaperDetails) Host.start(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "activity://com.kuqi.cmcm/wallpaper/details?page=1&wallPaperType=" + second.wallpaperType
                        + "&image=" + Uri.encode(second.adapter.getItem(last).url))));
        Host.until(() -> details.currentPosition.get() != -1, 10000);
        assertEquals(last, details.currentPosition.get());

        // a dialog binds on its first show, after the subclass constructor set its fields
        StateInfo info = new StateInfo();
        info.message = "v2";
        UpdateDialog dialog = new UpdateDialog(main, info);
        dialog.show();
        assertNotNull(Host.text(dialog.getWindow().getDecorView(), "v2"));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }
}
