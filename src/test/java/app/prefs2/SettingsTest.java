package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.zaldelix.wallpaper.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.viewmodel.PayConfigViewModel;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A fresh install: privacy dialog, first launch, first day, no group, not VIP. The group is
     * drawn once; VIP and the end of the first launch come only from the server's answer.
     */
    @Test
    public void flagsFollowTheirRules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = AppSettings.getInstance();
        assertTrue(settings.getShowPrivacyPolicy());
        assertTrue(settings.isFirstLaunch());
        assertTrue(settings.isFirstDay());
        assertEquals("", settings.getGroup());

        // a device of its own, so the stub server makes a new (unpaid) user
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "settings-test");
        Host.server();
        PayConfigViewModel model = new PayConfigViewModel(app);
        model.assignGroup();
        String group = settings.getGroup();
        assertTrue(group, group.equals("A") || group.equals("B"));
        for (int i = 0; i < 20; i++) {
            model.assignGroup();
            assertEquals(group, settings.getGroup());
        }
        model.loadConfig();
        assertFalse(RuntimeFlags.isActive());
        assertTrue(settings.isFirstLaunch());
        Host.server().markPaid((int) RuntimeFlags.getLastTimestamp());
        model.loadConfig();
        assertTrue(RuntimeFlags.isActive());
        assertFalse(settings.isFirstLaunch());

        // the next launch: the stored day is kept, so a later day is no longer the first
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putString("firstDay", "20000101").commit();
        settings.init(app);
        assertFalse(settings.isFirstDay());
        settings.disablePrivacyPolicy();
        settings.init(app);
        assertFalse(settings.getShowPrivacyPolicy());
    }
}
