package com.tortazo.screen.inter;

/**
 * Marks a screen drawn with dark status bar icons and text.
 */
public interface StatusBarTextColorBlack {
}
