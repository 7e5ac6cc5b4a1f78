/*
 * Self-repeating task for the CPU pool. invoke passes a wrapper and the delay to PoolManager.work,
 * and the wrapper hands this object to PoolManager.cpu. Each run checks the cancel flag, calls
 * otherInvoke, then queues the wrapper again with period. A false otherInvoke or a cancel ends the
 * chain.
 */
package com.tortazo.thread;

/**
 * cpu密集型线程调用
 */
public abstract class CPUInvoke implements Invoke, Runnable {
    private Runnable runnable;
    private boolean isCancel = false;
    private long delay, period;
    private int times;

    @Override
    public void cancel() {
        isCancel = true;
        PoolManager.removeWork(this);
    }

    @Override
    public final void invoke() {
        PoolManager.work(runnable, delay);
    }

    @Override
    public void run() {
        if (isCancel) return;//执行时判断是否取消

        if (!otherInvoke()) return;

        // Negative times repeats until stopped; otherwise 3 gives three runs (2, 1, 0 left) and
        // the default 0 gives one.
        if (times < 0) {
            PoolManager.work(runnable, period);
        } else {
            if (--times <= 0) return;
            PoolManager.work(runnable, period);
        }
    }

    //处理业务之前的处理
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

    public CPUInvoke() {
        runnable = () -> {
            PoolManager.cpu(CPUInvoke.this);
        };
    }
}
