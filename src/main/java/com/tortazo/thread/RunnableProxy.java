package com.tortazo.thread;

/**
 * Wraps the task a pool worker takes or a handler runs. A null task (a pool poll that timed out)
 * does nothing.
 */
public class RunnableProxy implements Runnable {
    private final Runnable runnable;

    public RunnableProxy(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
