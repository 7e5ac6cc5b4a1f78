/*
 * Schedules Splash.startLoading to run once on the UI side after a delay of 5 * 1000; the Splash
 * is held weakly, and a collected one makes otherInvoke return false.
 */
package com.zaldelix.wallpaper.ui.activities;

import com.tortazo.thread.UiInvoke;

import java.lang.ref.WeakReference;

public final class SplashThreadInitOther extends UiInvoke {
    private WeakReference<Splash> reference;

    public SplashThreadInitOther(Splash splash) {
	reference = new WeakReference<>(splash);
	setDelay(5 * 1000);
	setPeriod(0);
	setTimes(1);
    }

    @Override
    public boolean otherInvoke() {
	Splash splash = reference.get();
	if (splash == null)
	    return false;

	splash.startLoading();
	return true;
    }
}
