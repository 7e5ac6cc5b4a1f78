/*
 * Shows at most one view at a time as its own window through the given WindowManager. show removes
 * the previous view first, and dismiss removes the view and forgets it.
 */
package com.tortazo.suspend;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * A floating view inside the app's own window (type() decides the window type).
 */
public class AppFloat {
    protected Context context;
    protected WindowManager windowManager;
    private View view;

    public AppFloat(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
    }

    /**
     * Subclasses override this to float the view in another window type.
     */
    public int type() {
        return WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    public void show(View view) {
        dismiss();
        // The window wraps its content, doesn't take focus so key input goes to the window behind,
        // and uses a translucent pixel format.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowManager.addView(view, params);
        this.view = view;
    }

    public void dismiss() {
        if (view != null) {
            windowManager.removeView(view);
            view = null;
        }
    }
}
