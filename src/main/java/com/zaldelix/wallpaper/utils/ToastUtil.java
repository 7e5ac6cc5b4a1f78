/*
 * Shows short centred toasts built from the toast_view layout, either with the layout's own
 * colours or with a given background and text colour. The four preset methods pass fixed messages
 * and colour pairs to the coloured variant. Both variants move to the main thread when called from
 * elsewhere.
 */
package com.zaldelix.wallpaper.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldelix.wallpaper.R;
import com.tortazo.thread.PoolManager;

public class ToastUtil {


    public static void showSaveSuccess(Context context){
        showToast(context, "保存成功", "#FFFF62B7", "#FFFFFFFF");
    }

    public static void showSaveFail(Context context){
        showToast(context, "保存失败", "#99C0C0C0", "#FFFFFFFF");
    }

    public static void showSetSuccess(Context context){
        showToast(context, "设置成功","#FFFF62B7","#FFFFFFFF");
    }

    public static void showSetFail(Context context) {
        showToast(context, "设置失败", "#99C0C0C0", "#FFFFFFFF");
    }

    public static void showToast(Context context, String message){
        // Off the main thread the call is re-posted through PoolManager.runUiThread and returns,
        // so the view code below runs only on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()){
            PoolManager.runUiThread(()->{
                showToast(context, message);
            });
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(message);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0 ,0);
        toast.show();
    }
    public static void showToast(Context context, String message, String background, String fontColor) {

        if (Thread.currentThread() != Looper.getMainLooper().getThread()){
            PoolManager.runUiThread(()->{
                showToast(context, message,background,fontColor);
            });
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = view.findViewById(R.id.tv);
        textView.setText(message);

        // Color.parseColor expects strings like "#FFFF62B7" in #AARRGGBB form and throws
        // IllegalArgumentException on one it cannot parse.
        textView.setTextColor(Color.parseColor(fontColor));
        textView.setBackgroundColor(Color.parseColor(background));

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0 ,0);
        toast.show();

    }
}
