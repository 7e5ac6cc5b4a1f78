package com.zaldelix.wallpaper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;


import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsPrivacyThenReachesMain() throws Exception {
        Host.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Host.start(launcher);
        assertTrue(splash instanceof Splash);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        Host.until(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null, 20000);
        Activity main = Host.follow(splash);
        assertTrue(main instanceof MainActivity);
    }
}
