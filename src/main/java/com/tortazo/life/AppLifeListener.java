package com.tortazo.life;

/**
 * The app came to the foreground (its first visible activity) or went to the background (no
 * activity visible).
 */
public interface AppLifeListener {
    void onAppResume();

    void onAppPause();
}
