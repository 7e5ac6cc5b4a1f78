/*
 * Shows short, centred toasts built from the toast_view layout, either plain or with text and
 * background colours parsed from hex strings. A call from a background thread is handed to
 * PoolManager.runUiThread and re-enters through showMessage or showCustomToast. Those loop back to
 * postMessage and showStyledToast, so the inflate-and-show steps run only when the caller is the
 * main thread. The four fixed-message helpers differ only in their text and background colour.
 */
package app.toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.kuqi.cmcm.R;
import com.tortazo.thread.PoolManager;

public class ToastHelper {

    public static void postMessage(Context context, String message) {
        // Compares thread identity with the main looper's thread. Off that thread, the work is
        // deferred and this call returns without showing anything itself.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            PoolManager.runUiThread(() -> {
                showMessage(context, message);
            });
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView tv = v.findViewById(R.id.tv);
        tv.setText(message);
        Toast toast = new Toast(context);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showMessage(Context context, String message) {
        postMessage(context, message);
    }

    public static void showSaveFailure(Context context) {
        showStyledToast(context, "保存失败", "#99C0C0C0", "#FFFFFFFF");
    }

    public static void showSetSuccess(Context context) {
        showStyledToast(context, "设置成功", "#FFFF62B7", "#FFFFFFFF");
    }

    public static void showSaveSuccess(Context context) {
        showStyledToast(context, "保存成功", "#FFFF62B7", "#FFFFFFFF");
    }

    public static void showSetFailure(Context context) {
        showStyledToast(context, "设置失败", "#99C0C0C0", "#FFFFFFFF");
    }

    public static void showCustomToast(Context context, String message, String backgroundColor, String textColor) {
        showStyledToast(context, message, backgroundColor, textColor);
    }

    /**
     * Same thread hand-off as postMessage, but the deferred call goes through showCustomToast,
     * which leads straight back here.
     */
    public static void showStyledToast(Context context, String message, String backgroundColor, String textColor) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            PoolManager.runUiThread(() -> {
                showCustomToast(context, message, backgroundColor, textColor);
            });
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView tv = v.findViewById(R.id.tv);
        tv.setText(message);
        // Color.parseColor accepts #RRGGBB or #AARRGGBB. In #99C0C0C0 the leading 0x99 is 153 of
        // 255 alpha, about 60% opaque. An unparseable string throws IllegalArgumentException.
        tv.setTextColor(Color.parseColor(textColor));
        tv.setBackgroundColor(Color.parseColor(backgroundColor));

        Toast toast = new Toast(context);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
