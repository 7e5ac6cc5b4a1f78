package com.tortazo.screen.inter;

/**
 * A screen that sets its own navigation bar colour (an ARGB value).
 */
public interface NavigationBarColor {
    int navigationBarColor();
}
