// Stand-in for the Pangle ad SDK (not served): a splash ad shown as the plain AD view in the given
// container; it closes itself when its time is up (close type 2) or on its skip button (type 1).
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

public class CSJSplashAd {
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_COUNTDOWN = 2;

    private final AdSlot slot;
    private SplashAdListener listener;

    CSJSplashAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        SplashAdListener l = listener;
        AdScreen[] screen = new AdScreen[1];
        screen[0] = new AdScreen(container.getContext(), slot.getCodeId(), AdScreen.PLAY_MILLIS, new AdScreen.Events() {
            @Override
            public void onShow() {
                if (l != null) l.onSplashAdShow(CSJSplashAd.this);
            }

            @Override
            public void onClick() {
                if (l != null) l.onSplashAdClick(CSJSplashAd.this);
            }

            @Override
            public void onPlayed() {
                screen[0].close();
            }

            @Override
            public void onClose(boolean played) {
                if (l != null) l.onSplashAdClose(CSJSplashAd.this, played ? CLOSE_COUNTDOWN : CLOSE_SKIP);
            }
        });
        container.addView(screen[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
