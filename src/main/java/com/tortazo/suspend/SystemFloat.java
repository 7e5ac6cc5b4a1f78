/*
 * Floating window that differs from AppFloat only in its window type: TYPE_APPLICATION_OVERLAY
 * from Android 8.0 (API 26) on, and TYPE_SYSTEM_ERROR on older releases.
 */
package com.tortazo.suspend;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/**
 * 系统悬浮窗,屏幕之中的悬浮窗
 */
public class SystemFloat extends AppFloat {

    public SystemFloat(Context context, WindowManager windowManager) {
        super(context, windowManager);
    }

    @Override
    public int type() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
    }
}
