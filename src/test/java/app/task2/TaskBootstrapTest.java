package app.task2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.tortazo.utils.PackageUtil;
import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import app.prefs2.AppSettings;
import app.tracking.AttributionData;
import stubserver.StubServer;

/**
 * When the task page joins MainActivity: not organic, the user's sign "0", the remote audit entry
 * for this version "1", not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskBootstrapTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final int port = URI.create(System.getProperty("app.server")).getPort();

    @After
    public void sharedServer() throws Exception {
        // other tests in this JVM use the server on the repository's data file, in a fresh process
        Host.server().stop();
        Host.server = StubServer.start(port);
        TaskBootstrap.setEnabled(true);
    }

    @Test
    public void enabledOnlyForANonOrganicSignedOffUserOfAnAuditedVersion() throws Exception {
        Host.server();
        AttributionData.getInstance().initialize(app);
        AttributionData.getInstance().setApiText("{\"info\":{\"result\":\"non_organic\"}}");
        TaskBootstrap.setEnabled(true);
        // enabled: back from the first-launch pages the task page joins the pager before the last
        // page, and leaves it once paid
        AppSettings.getInstance().markNotFirstLaunch();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().resume();
        assertEquals(4, main.get().pagerAdapter.getCount());
        assertTrue(main.get().pagerAdapter.getItem(2) instanceof TaskMainFragment);
        TaskBootstrap.setEnabled(false); // what Pay does once the server confirms the order
        main.pause().resume();
        assertEquals(3, main.get().pagerAdapter.getCount());

        AttributionData.getInstance().setApiText("");
        TaskBootstrap.setEnabled(true);
        TaskBootstrap.initSdk(app);
        assertFalse(TaskBootstrap.isEnabled());
        assertNull(TaskBootstrap.getMainFragment());

        // not organic, but this version's audit entry is not "1" (disabled by the last query)
        AttributionData.getInstance().setApiText("{\"info\":{\"result\":\"non_organic\"}}");
        serve("0", "0");
        TaskBootstrap.setEnabled(true);
        TaskBootstrap.initSdk(app);
        Host.until(() -> !TaskBootstrap.isEnabled(), 10000);

        // not organic, audited, but the server's sign for the user is not "0"
        serve("1", "1");
        TaskBootstrap.setEnabled(true);
        TaskBootstrap.initSdk(app);
        Host.until(() -> !TaskBootstrap.isEnabled(), 10000);
    }

    /** The stub server again, answering this sign for every user and this audit entry for this version. */
    private void serve(String sign, String audit) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(new File(StubServer.DATA).toPath())).getAsJsonObject();
        JsonObject task = data.getAsJsonObject("task");
        task.addProperty("defaultSign", sign);
        JsonObject status = new JsonObject();
        status.addProperty("V" + PackageUtil.versionName(app), audit);
        task.getAsJsonObject("profiles").add("submit_audit_status", status);
        File file = folder.newFile();
        Files.writeString(file.toPath(), data.toString());
        Host.server().stop();
        Host.server = StubServer.start(port, file);
    }
}
