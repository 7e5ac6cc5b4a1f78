package com.tortazo.thread;

import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's threads: io, cpu and single pools, delayed hand-offs to them (work), a scheduled
 * thread, and the UI thread. Delays are in milliseconds.
 */
public class PoolManager {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final ThreadPoolExecutor IO = pool("io", Math.max(4, CPU_COUNT * 2));
    private static final ThreadPoolExecutor CPU = pool("cpu", CPU_COUNT + 1);
    private static final ThreadPoolExecutor SINGLE = pool("single", 1);
    // work(): the delay is waited out here, then the task hands itself to its pool.
    private static final ScheduledThreadPoolExecutor TIMER = new ScheduledThreadPoolExecutor(1, factory("timer"));
    private static final ScheduledThreadPoolExecutor SCHEDULED = new ScheduledThreadPoolExecutor(1, factory("scheduled"));
    private static final Map<Runnable, Future<?>> WORKS = new HashMap<>();
    private static final android.os.Handler UI = new android.os.Handler(Looper.getMainLooper());
    private static final HandlerScheduledExecutor UI_SCHEDULED = new HandlerScheduledExecutor(UI);

    static {
        TIMER.setRemoveOnCancelPolicy(true);
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, "pool-" + name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    private static ThreadPoolExecutor pool(String name, int size) {
        return new CreateThreadPool().setCorePoolSize(size).setMaxPoolSize(size).setFactory(factory(name)).create();
    }

    public static void io(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void cpu(Runnable runnable) {
        CPU.execute(runnable);
    }

    public static void single(Runnable runnable) {
        SINGLE.execute(runnable);
    }

    public static void work(Runnable runnable, long delay) {
        Future<?>[] self = new Future<?>[1];
        Runnable task = () -> {
            synchronized (WORKS) {
                if (WORKS.get(runnable) == self[0]) {
                    WORKS.remove(runnable);
                }
            }
            runnable.run();
        };
        synchronized (WORKS) {
            self[0] = TIMER.schedule(task, delay, TimeUnit.MILLISECONDS);
            Future<?> previous = WORKS.put(runnable, self[0]);
            if (previous != null) {
                previous.cancel(false);
            }
        }
    }

    /**
     * Drops the runnable if it still waits for its delay (work) or in a pool's queue.
     */
    public static void removeWork(Runnable runnable) {
        Future<?> future;
        synchronized (WORKS) {
            future = WORKS.remove(runnable);
        }
        if (future != null) {
            future.cancel(false);
        }
        IO.remove(runnable);
        CPU.remove(runnable);
        SINGLE.remove(runnable);
    }

    public static void scheduled(Runnable runnable, long delay) {
        new TimesRunnable(SCHEDULED, 1, runnable, delay, 0, false);
    }

    public static void runUiThread(Runnable runnable) {
        runUiThread(runnable, 0);
    }

    /**
     * UiInvoke tasks go through HandlerScheduledExecutor, which holds them strongly. Other
     * runnables are posted as they are: the executor would hold them weakly, and a one-off lambda
     * could be collected before it runs.
     */
    public static void runUiThread(Runnable runnable, long delay) {
        if (runnable instanceof UiInvoke) {
            UI_SCHEDULED.schedule(runnable, delay, TimeUnit.MILLISECONDS);
        } else {
            UI.postDelayed(runnable, delay);
        }
    }

    public static void removeUi(Runnable runnable) {
        UI_SCHEDULED.remove(runnable);
        UI.removeCallbacks(runnable);
    }

    /**
     * Creates the step class named target's class name + "Thread" + name with its first letter
     * capitalised (Splash, "goMain": SplashThreadGoMain), built with the target.
     */
    public static Invoke invoke(String name, Object target) {
        Class<?> type = target.getClass();
        String className = type.getName() + "Thread" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            return (Invoke) Class.forName(className, true, type.getClassLoader()).getConstructor(type).newInstance(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
    }
}
