/*
 * Wraps a Runnable for a ScheduledThreadPoolExecutor and caps how many times a periodic schedule
 * runs. The long constructor schedules itself at once and keeps the Future, so run can cancel it
 * when the count is used up or the target is collected. equals and hashCode go by target, so two
 * wrappers of one Runnable compare equal.
 */
package com.tortazo.thread;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * For comparison Runnable and multiple tasks
 */
class TimesRunnable implements Runnable {
    WeakReference<Runnable> weakReference;
    private Runnable runnable;
    int times;

    private boolean period;

    Future future;

    public TimesRunnable(Runnable runnable) {
        // This form schedules nothing, and once its target is collected it equals no other object.
        weakReference = new WeakReference<>(runnable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Runnable)) {
            return false;
        }

        Runnable runnable = target();
        if (runnable == null) {
            return false;
        }
        if (obj instanceof TimesRunnable) {
            Runnable run = ((TimesRunnable) obj).target();
            if (run == null) {
                return false;
            }
            return run.equals(runnable);
        } else {
            // A raw Runnable is asked whether it equals the target, so a wrapper matches the
            // Runnable it holds.
            return obj.equals(runnable);
        }
    }

    @Override
    public int hashCode() {
        Runnable runnable = target();
        if (runnable == null) return 0;
        // Objects.hash of one value is 31 plus that value's hash, so a target hashing to 100 gives
        // 131.
        return Objects.hash(runnable);
    }

    private Runnable target() {
        return runnable != null ? runnable : weakReference.get();
    }

    public TimesRunnable(ScheduledThreadPoolExecutor scheduledExecutorService,
                         int times, Runnable runnable,
                         long initialDelay,
                         long interval, boolean fixedDelay) {
        // ScheduledInvoke targets are kept strongly; others are held weakly, so the schedule does
        // not keep them alive.
        if (runnable instanceof ScheduledInvoke){
            this.runnable = runnable;
        }else {
            this.weakReference = new WeakReference<>(runnable);
        }
        this.period = interval > 0;
        this.times = times;
        if (!period) {
            if (initialDelay <= 0) {
                // Running through execute leaves future null, so run never cancels anything for
                // this case.
                scheduledExecutorService.execute(this);
                return;
            }
            future = scheduledExecutorService.schedule(this, initialDelay, TimeUnit.MILLISECONDS);
        } else {
            // Held until the future is kept, so a first run that ends sooner still finds it.
            synchronized (this) {
                if (fixedDelay) {
                    future = scheduledExecutorService.scheduleWithFixedDelay(this, initialDelay, interval, TimeUnit.MILLISECONDS);
                } else {
                    future = scheduledExecutorService.scheduleAtFixedRate(this, initialDelay, interval, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    @Override
    public void run() {
        if (future != null && future.isCancelled()) return;
        Runnable runnable = this.runnable!=null?this.runnable:weakReference.get();
        if (runnable == null) {
            if (future != null) future.cancel(false);
            return;
        }
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!period) return;

        if (times < 0) return;

        synchronized (this) {
            // times 2 cancels after the second run, 0 or 1 after the first. cancel(false) lets the
            // current run finish.
            if (--times <= 0) if (future != null) future.cancel(false);
        }
    }
}
