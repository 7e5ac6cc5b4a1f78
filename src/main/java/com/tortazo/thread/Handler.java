package com.tortazo.thread;

import android.os.Looper;

/**
 * A Handler on the main looper.
 */
public class Handler extends android.os.Handler {
    public Handler() {
        super(Looper.getMainLooper());
    }
}
