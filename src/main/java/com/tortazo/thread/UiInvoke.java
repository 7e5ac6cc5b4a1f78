/*
 * Main-thread repeat loop: invoke and each rerun pass this object, with delay or period, directly
 * to PoolManager.runUiThread. cancel sets the flag that run checks first and calls
 * PoolManager.removeUi.
 */
package com.tortazo.thread;

/**
 * 主线程借用
 */
public abstract class UiInvoke implements Invoke, Runnable {
    private boolean isCancel = false;
    private long delay, period;
    private int times;

    @Override
    public void cancel() {
        isCancel = true;
        PoolManager.removeUi(this);
    }

    @Override
    public final void invoke() {
        PoolManager.runUiThread(this, delay);
    }

    @Override
    public void run() {
        if (isCancel) return;//执行时判断是否取消

        if (!otherInvoke()) return;//其它业务处理

        // times 0 or 1 gives one run and 3 gives three; negative keeps reposting.
        if (times < 0) {
            PoolManager.runUiThread(this, period);
        } else {
            if (--times <= 0) return;
            PoolManager.runUiThread(this, period);
        }
    }

    //处理不在UI线程之前的处理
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
