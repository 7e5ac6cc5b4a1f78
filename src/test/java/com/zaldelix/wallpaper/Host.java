package com.zaldelix.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the device does for the app in tests: the stub server, the main looper, starting activities. */
public final class Host {

    public static StubServer server;

    /** The stub server on the port the app.server setting names; one per test JVM. */
    public static synchronized StubServer server() throws Exception {
        // The device runs with animations off, as for UI tests: Robolectric draws a frame as soon as one is asked
        // for, so a running animation (the refresh header's spinner while a list loads) would push the clock on
        // by seconds in each idle, and the app's timers would fire while its network calls are still running.
        ValueAnimator.setDurationScale(0f);
        if (server == null) {
            server = StubServer.start(URI.create(System.getProperty("app.server")).getPort());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity that the app asked for last (explicit or by deep link), as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return (T) start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        // FileProvider keeps the roots of the first test's (temporary) app dirs in a static: a new process has none
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The first view under root showing this text. */
    public static android.view.View text(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Host() {
    }
}
