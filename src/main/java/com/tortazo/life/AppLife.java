package com.tortazo.life;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether any activity of the app is started, and tells the listeners when that changes.
 * It needs no Context: it finds the running Application itself, so getLife() must first be called
 * before the first activity starts (Application.onCreate does).
 */
public class AppLife implements Application.ActivityLifecycleCallbacks {
    private static AppLife life;
    private final Application application;
    private final List<AppLifeListener> listeners = new CopyOnWriteArrayList<>();
    private int started = 0;

    private AppLife(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static synchronized AppLife getLife() {
        // Rebuilt when the Application changes (a test host makes one per test).
        Application application = currentApplication();
        if (life == null || life.application != application) {
            life = new AppLife(application);
        }
        return life;
    }

    // The framework's own record of the process's Application.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Application getApplication() {
        return application;
    }

    public void registerAppLifeListener(AppLifeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (AppLifeListener listener : listeners) {
                listener.onAppResume();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (AppLifeListener listener : listeners) {
                listener.onAppPause();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
