/*
 * Reads screen metrics from the system resources, so no Context is needed, and sets up a window's
 * system bars from the marker interfaces a screen object implements. applyScreen gathers the
 * system UI flags into one value and writes it once at the end. Window flags and bar colours are
 * set as each interface is found.
 */
package com.tortazo.screen;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.tortazo.screen.inter.NavigationBarColor;
import com.tortazo.screen.inter.NotScreenShot;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Screen sizes without a Context (system resources), and the window flags of the screen.inter
 * marker interfaces.
 */
public class ScreenManager {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // The id is looked up in the framework's dimen resources; when it isn't found, the id and
        // the height are both 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the window flags for each marker interface that screen implements. The system UI flags
     * (layout under the status bar, dark icons) are replaced as a whole.
     */
    public static void applyScreen(Object screen, Window window) {
        int ui = 0;
        if (screen instanceof FullScreen) {
            ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (screen instanceof StatusBarTextColorBlack) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This is checked after FullScreen, so its colour replaces the transparent one when a
        // screen implements both.
        if (screen instanceof StatusBarColor) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(((StatusBarColor) screen).statusBarColor());
        }
        if (screen instanceof NavigationBarColor) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(((NavigationBarColor) screen).navigationBarColor());
        }
        if (screen instanceof InvisibleStatusBar) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (screen instanceof NotScreenShot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The value is written even when it is 0, which clears system UI flags set earlier on the
        // decor view.
        window.getDecorView().setSystemUiVisibility(ui);
    }
}
