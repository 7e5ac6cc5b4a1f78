package com.zaldelix.wallpaper.ui.activities;

import com.tortazo.thread.IOInvoke;

import java.lang.ref.WeakReference;

/**
 * Runs Splash.requestGroup once with no delay, on the IO side; a collected Splash returns false.
 */
public final class SplashThreadRequestGroup extends IOInvoke {
    private WeakReference<Splash> reference;

    public SplashThreadRequestGroup(Splash splash) {
	reference = new WeakReference<>(splash);
	setDelay(0);
	setPeriod(0);
	setTimes(1);
    }

    @Override
    public boolean otherInvoke() {
	Splash splash = reference.get();
	if (splash == null)
	    return false;

	splash.requestGroup();
	return true;
    }
}
