/*
 * Schedules a single call to Splash.goMain on the UI side after a delay of 10000, holding the
 * Splash weakly so a collected one makes otherInvoke return false.
 */
package com.zaldelix.wallpaper.ui.activities;

import com.tortazo.thread.UiInvoke;

import java.lang.ref.WeakReference;

public final class SplashThreadGoMain extends UiInvoke {
    private WeakReference<Splash> reference;

    public SplashThreadGoMain(Splash splash) {
	reference = new WeakReference<>(splash);
	setDelay(10000);
	setPeriod(0);
	setTimes(1);
    }

    @Override
    public boolean otherInvoke() {
	Splash splash = reference.get();
	if (splash == null)
	    return false;

	splash.goMain();
	return true;
    }
}
