// Stand-in for the Pangle ad SDK (not served): a full-screen (interstitial) video shown as the
// plain AD view, reporting show, click, complete and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {
    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        AdScreen.over(activity, new AdScreen(activity, slot.getCodeId(), AdScreen.PLAY_MILLIS, new AdScreen.Events() {
            @Override
            public void onShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            public void onClick() {
                if (l != null) l.onAdVideoBarClick();
            }

            @Override
            public void onPlayed() {
                if (l != null) l.onVideoComplete();
            }

            @Override
            public void onClose(boolean played) {
                if (l == null) return;
                if (!played) l.onSkippedVideo();
                l.onAdClose();
            }
        }));
    }

    /** The stand-in runs no mediation, so there is no ecpm to report. */
    public MediationFullScreenManager getMediationManager() {
        return null;
    }
}
