/*
 * Calls Splash.advanceProgress repeatedly on the UI side, set for 100 runs with a delay and period
 * of 150; a collected Splash skips the call and returns false.
 */
package com.zaldelix.wallpaper.ui.activities;

import com.tortazo.thread.UiInvoke;

import java.lang.ref.WeakReference;

public final class SplashThreadProgress extends UiInvoke {
    private WeakReference<Splash> reference;

    public SplashThreadProgress(Splash splash) {
	reference = new WeakReference<>(splash);
	setDelay(150);
	setPeriod(150);
	setTimes(100);
    }

    @Override
    public boolean otherInvoke() {
	Splash splash = reference.get();
	if (splash == null)
	    return false;

	splash.advanceProgress();
	return true;
    }
}
