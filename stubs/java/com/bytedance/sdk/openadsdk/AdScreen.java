// Stand-in for the Pangle ad SDK (not served): the plain view every ad shows, a panel coloured from
// the slot id with the word "AD" and a close button. It reports show, click, the end of its play
// time and close; a test finds it by TTAdSdk.AD_VIEW_TAG / AD_CLOSE_TAG.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

class AdScreen extends FrameLayout {
    /** How long a video ad "plays" before it counts as watched. */
    static final long PLAY_MILLIS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Events {
        default void onShow() {
        }

        default void onClick() {
        }

        default void onPlayed() {
        }

        default void onClose(boolean played) {
        }
    }

    private final Events events;
    private final long playMillis;
    private boolean shown;
    private boolean played;
    private final Runnable playEnd = this::playEnd;

    AdScreen(Context context, String codeId, long playMillis, Events events) {
        super(context);
        this.events = events;
        this.playMillis = playMillis;
        setTag(TTAdSdk.AD_VIEW_TAG);
        setBackgroundColor(0xFF000000 | (String.valueOf(codeId).hashCode() & 0xFFFFFF));
        setClickable(true);
        setOnClickListener(v -> events.onClick());
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(40);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 16);
        close.setTag(TTAdSdk.AD_CLOSE_TAG);
        close.setOnClickListener(v -> close());
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Lays the ad over the whole activity; false when the activity is gone. */
    static boolean over(Activity activity, AdScreen screen) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(screen,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shown) {
            return;
        }
        shown = true;
        events.onShow();
        if (playMillis > 0) {
            MAIN.postDelayed(playEnd, playMillis);
        }
    }

    private void playEnd() {
        played = true;
        events.onPlayed();
    }

    void close() {
        MAIN.removeCallbacks(playEnd);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        events.onClose(played);
    }
}
