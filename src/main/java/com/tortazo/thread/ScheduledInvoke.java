/*
 * Repeat loop on PoolManager.scheduled: invoke queues this object with delay, and each run calls
 * otherInvoke and then requeues with period. cancel only sets a flag, which is checked when the
 * next run starts.
 */
package com.tortazo.thread;

/**
 * 延迟执行线程
 */
public abstract class ScheduledInvoke implements Invoke, Runnable {

    private long delay, period;

    private int times;

    private int time = 0;

    private boolean isCancel = false;

    @Override
    public void cancel() {
        isCancel = true;
    }

    @Override
    public final void invoke() {
        PoolManager.scheduled(this, delay);
    }

    @Override
    public void run() {
        if (isCancel) return;//重复之前开始前判断是否取消

        if (!otherInvoke()) return;

        // times 3 stops after the third run; 0 or negative never stops on count.
        if (++time >= times && times > 0) {
            return;
        }
        PoolManager.scheduled(this, period);
    }

    //处理不在Schedule线程之前的处理
    public abstract boolean otherInvoke();

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
