/*
 * Declares an empty activity that adds nothing to the platform Activity.
 */
package com.zaldelix.wallpaper.ui.activities;

import android.app.Activity;

public class LiveWallPreference extends Activity {}
