package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.FirstActivity;
import com.zaldelix.wallpaper.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.prefs2.AppSettings;
import app.prefs2.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    /** The first run on a device with this Android ID (no OAID here), from the launcher to MainActivity. */
    static MainActivity start(String androidId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.server();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = Host.start(launcher);
        Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        Host.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 20000);
        return Host.follow(splash);
    }

    @Test
    public void nonOrganicAnswerReachesTheFlags() throws Exception {
        // the test JVM keeps statics from earlier tests: start from the other answer
        RuntimeFlags.setEnabled(true);
        // the stub server's attribution data lists this device
        MainActivity main = start("non-organic-device");
        assertEquals("non_organic", AttributionData.getInstance().getOrganicType());
        assertFalse(RuntimeFlags.isEnabled());
        // not organic: the first-launch guide rather than the pay page
        assertEquals(FirstActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void organicUnlessListedAndTheAndroidIdStandsInForTheOaid() throws Exception {
        RuntimeFlags.setEnabled(false);
        MainActivity main = start("some-device");
        assertEquals("organic", AttributionData.getInstance().getOrganicType());
        assertTrue(RuntimeFlags.isEnabled());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // the MSA SDK reports no OAID: the Android ID is kept and used in its place
        assertEquals("some-device", AppSettings.getInstance().getOaid());
        assertEquals("some-device", RuntimeFlags.getOaid());
    }
}
