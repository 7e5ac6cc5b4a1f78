package com.tortazo.screen.inter;

/**
 * Marks a screen that hides the status bar.
 */
public interface InvisibleStatusBar {
}
