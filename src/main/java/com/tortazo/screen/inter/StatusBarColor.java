package com.tortazo.screen.inter;

/**
 * A screen that sets its own status bar colour (an ARGB value).
 */
public interface StatusBarColor {
    int statusBarColor();
}
