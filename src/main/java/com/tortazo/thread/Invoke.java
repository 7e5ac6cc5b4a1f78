package com.tortazo.thread;

/**
 * A task that starts itself on its own thread kind (see the *Invoke classes).
 */
public interface Invoke {
    void invoke();

    void cancel();
}
