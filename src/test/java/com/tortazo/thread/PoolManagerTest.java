/*
 * Tests PoolManager's thread hand-offs and its TimesRunnable repetition. io work runs on a
 * background thread, runUiThread posts back to the main looper after a delay, and removeUi
 * withdraws a pending post. invoke turns a step name into a runnable step bound to a Splash.
 * Robolectric's paused main looper only moves when idle() advances it, so each delay is checked to
 * the millisecond.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zaldelix.wallpaper.Host;
import com.zaldelix.wallpaper.ui.activities.MainActivity;
import com.zaldelix.wallpaper.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.prefs2.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class PoolManagerTest {

    /** io runs off the main thread; runUiThread comes back to the main looper after its delay; removeUi cancels. */
    @Test
    public void handsWorkBetweenThreads() throws Exception {
        // Atomic holders, because the background thread and the main looper write them while the
        // test thread reads.
        AtomicReference<Thread> io = new AtomicReference<>();
        AtomicReference<Thread> ui = new AtomicReference<>();
        // The latch opens only after runUiThread has posted, so the clock is not advanced before
        // the delayed task exists.
        CountDownLatch posted = new CountDownLatch(1);
        PoolManager.io(() -> {
            io.set(Thread.currentThread());
            PoolManager.runUiThread(() -> ui.set(Thread.currentThread()), 500);
            posted.countDown();
        });
        assertTrue(posted.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), io.get());
        // 499 ms is one short of the 500 ms delay, so the task must still be pending; the
        // following 1 ms makes it due.
        idle(499);
        assertNull(ui.get());
        idle(1);
        assertSame(Looper.getMainLooper().getThread(), ui.get());

        Runnable dropped = () -> fail("removed");
        // The runnable fails the test if it runs; it is removed well before its 100 ms, and 200 ms
        // of idling would have run it.
        PoolManager.runUiThread(dropped, 100);
        PoolManager.removeUi(dropped);
        idle(200);
    }

    /** invoke(name, target) builds Splash's step class of that name; UI steps wait their delay, cancel stops them. */
    @Test
    public void invokeRunsSplashSteps() throws Exception {
        Host.server();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // first run: the privacy dialog waits, nothing else is started
        Invoke goMain = PoolManager.invoke("goMain", splash);
        goMain.invoke();
        // goMain's privacy-dialog path waits 10 000 ms: nothing is started at 9 999 ms, and
        // MainActivity is started at 10 000 ms.
        idle(9999);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(1);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Invoke progress = PoolManager.invoke("progress", splash);
        progress.invoke();
        // The first progress step falls due at 150 ms: 149 ms leaves it at 0, and one more
        // millisecond makes it 1.
        idle(149);
        assertEquals(0, splash.progressStep.get());
        idle(1);
        assertEquals(1, splash.progressStep.get());
        // After cancel, another 1 000 ms of idling must leave the step count at 1.
        progress.cancel();
        idle(1000);
        assertEquals(1, splash.progressStep.get());

        // an IO step: requestGroup draws the group and releases the config latch off the main thread
        PoolManager.invoke("requestGroup", splash).invoke();
        // requestGroup runs off the main thread, so the test blocks on Splash's latch instead of
        // idling the looper.
        assertTrue(splash.configLatch.await(10, TimeUnit.SECONDS));
        assertFalse(AppSettings.getInstance().getGroup().isEmpty());

        try {
            // A name with no matching step class is rejected with IllegalArgumentException when
            // the step is built.
            PoolManager.invoke("noSuchStep", splash);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A repeating task with one run stops after it, also when that run ends before the task holds its future. */
    @Test
    public void aRepeatingTaskRunsItsCountOnly() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Runnable task = runs::incrementAndGet;
        // The override sleeps 200 ms after scheduling and only then returns the future, so the one
        // run happens before TimesRunnable holds its future.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
                ScheduledFuture<?> future = super.scheduleAtFixedRate(command, initialDelay, period, unit);
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return future;
            }
        };
        new TimesRunnable(executor, 1, task, 0, 20, false);
        // The 300 ms outlasts the 200 ms hand-back, leaving time for extra runs if the task failed
        // to stop.
        Thread.sleep(300);
        assertEquals(1, runs.get());
        executor.shutdownNow();
        // Keeps task strongly reachable up to this point, so it cannot be reclaimed while the
        // executor may still run it.
        Reference.reachabilityFence(task);
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
