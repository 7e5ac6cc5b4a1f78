package com.tortazo.screen.inter;

/**
 * Marks a screen that lays out under a transparent status bar.
 */
public interface FullScreen {
}
