/*
 * Runs tasks on a Handler's thread, which is the main looper unless another Handler is given.
 * execute and submit post a task once. The schedule methods wrap the task in a self-reposting
 * PeriodRunnable recorded under the task's hashCode, so remove(Runnable) can find and stop it.
 * After shutdown, new tasks are ignored and pending ones are dropped.
 */
package com.tortazo.thread;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 基于Handler的定时任务执行器
 */
public class HandlerScheduledExecutor {
    private Handler handler;
    /**
     * There is one entry per hash code, so scheduling the same task again replaces its entry.
     */
    private SparseArray<PeriodRunnable> runnablePeriodRunnableMap = new SparseArray<>();
    private boolean isShutdown = false;

    public HandlerScheduledExecutor() {
        this(new Handler(Looper.getMainLooper()));
    }

    public HandlerScheduledExecutor(Handler handler) {
        this.handler = handler;
    }

    private synchronized void add(int hashCode, PeriodRunnable runnable) {
        runnablePeriodRunnableMap.put(hashCode, runnable);
    }

    private synchronized void remove(int hashCode) {
        runnablePeriodRunnableMap.remove(hashCode);
    }

    public synchronized void execute(Runnable runnable) {
        if (isShutdown) return;
        // Not recorded in the map, so remove(Runnable) cannot cancel it; only shutdown drops it
        // while it is still pending.
        handler.post(new RunnableProxy(runnable));
    }

    public synchronized void submit(Runnable runnable) {
        if (isShutdown) return;
        handler.post(new RunnableProxy(runnable));
    }

    public void schedule(Runnable runnable, long delay) {
        // Overloads without a TimeUnit take seconds, so schedule(task, 2) waits 2000 ms.
        schedule(runnable, delay, TimeUnit.SECONDS);
    }

    public synchronized void schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (isShutdown || runnable == null) return;
        // maxTimes 1 makes this a one-shot: the first run reaches the count and removes its entry,
        // so the delay stored here is never used for a repost.
        PeriodRunnable periodRunnable = new PeriodRunnable(true, timeUnit.toMillis(delay), runnable, 1);
        add(runnable.hashCode(), periodRunnable);
        handler.postDelayed(periodRunnable, timeUnit.toMillis(delay));
    }

    public void scheduleAtFixedRate(Runnable runnable, long initialDelay, long period) {
        scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.SECONDS);
    }

    public void scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, int times) {
        scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.SECONDS, times);
    }

    public void scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        scheduleAtFixedRate(runnable, initialDelay, period, timeUnit, -1);
    }

    public synchronized void scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int times) {
        if (isShutdown || runnable == null) return;
        // true means reschedule before running, so starts are spaced by period regardless of how
        // long the task takes.
        PeriodRunnable periodRunnable = new PeriodRunnable(true, timeUnit.toMillis(period), runnable, times);
        add(runnable.hashCode(), periodRunnable);
        handler.postDelayed(periodRunnable, timeUnit.toMillis(initialDelay));
    }

    public void scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay) {
        scheduleWithFixedDelay(runnable, initialDelay, delay, TimeUnit.SECONDS);
    }

    public void scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, int times) {
        scheduleWithFixedDelay(runnable, initialDelay, delay, TimeUnit.SECONDS, times);
    }

    public void scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit, -1);
    }

    public synchronized void scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit, int times) {
        if (isShutdown || runnable == null) return;
        // false means reschedule after the task returns, so the gap is measured from its end.
        PeriodRunnable periodRunnable = new PeriodRunnable(false, timeUnit.toMillis(delay), runnable, times);
        add(runnable.hashCode(), periodRunnable);
        handler.postDelayed(periodRunnable, timeUnit.toMillis(initialDelay));
    }

    public synchronized void remove(Runnable runnable) {
        if (runnable == null) return;
        PeriodRunnable periodRunnable = runnablePeriodRunnableMap.get(runnable.hashCode());
        remove(runnable.hashCode());
        if(periodRunnable == null) return;
        // The flag stops a run already under way from reposting itself, which removeCallbacks
        // alone cannot do.
        periodRunnable.remove = true;
        handler.removeCallbacks(periodRunnable);
    }

    public synchronized void shutdown() {
        isShutdown = true;
        int size = runnablePeriodRunnableMap.size();
        for (int i = 0; i < size; i++) {
            PeriodRunnable runnable = runnablePeriodRunnableMap.valueAt(i);
            runnable.remove = true;
            handler.removeCallbacks(runnable);
        }
        runnablePeriodRunnableMap.clear();
        // Clears every remaining post on this Handler instance, plain execute posts included; with
        // a shared Handler passed in, other code's posts on it are dropped too.
        handler.removeCallbacksAndMessages(null);
    }

    public class PeriodRunnable implements Runnable {
        private boolean isFixedDelay;
        private long delay;
        private Runnable runnable;
        private WeakReference<Runnable> weakReference;
        private int times = 0, maxTimes;
        private boolean remove = false;
        private int key;


        private PeriodRunnable(boolean isFixedDelay, long delay, Runnable runnable, int maxTimes) {
            this.isFixedDelay = isFixedDelay;
            this.delay = delay;
            // UiInvoke tasks are held strongly and all others weakly, so a collected task ends its
            // schedule at the next run.
            if (runnable instanceof UiInvoke) {
                this.runnable = runnable;
            } else {
                this.weakReference = new WeakReference<>(runnable);
            }
            this.maxTimes = maxTimes;
            this.key = runnable.hashCode();
        }

        @Override
        public void run() {
            if(remove)return;

            if (isShutdown) return;
            Runnable runnable = this.runnable != null ? this.runnable : weakReference.get();
            if (runnable == null) {
                remove(key);
                return;
            }
            times++;
            // 固定频率:执行前先安排下一次
            if (isFixedDelay) {
                // With maxTimes 3 the runs see times 1, 2 and 3, and the third removes the entry
                // instead of reposting. The -1 passed by overloads without a count repeats until
                // removed.
                if (maxTimes >= 0 && times >= maxTimes) {
                    remove(key);
                } else {
                    handler.postDelayed(this, delay);
                }
            }

            try {
                // Throwables are caught and printed so a failing run neither ends the schedule nor
                // reaches the Looper.
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The task itself may have called remove or shutdown, and that must also stop the
            // fixed-delay repost below.
            if(remove)return;

            // 固定延迟:执行完成后再安排下一次
            if (!isFixedDelay) {
                if (maxTimes >= 0 && times >= maxTimes) {
                    remove(key);
                } else {
                    handler.postDelayed(this, delay);
                }
            }
        }
    }
}
