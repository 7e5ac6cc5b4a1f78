package com.tortazo.screen.inter;

/**
 * Marks a screen whose content may not be captured (FLAG_SECURE).
 */
public interface NotScreenShot {
}
