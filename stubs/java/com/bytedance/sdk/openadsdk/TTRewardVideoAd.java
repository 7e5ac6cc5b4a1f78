// Stand-in for the Pangle ad SDK (not served): a reward video shown as the plain AD view; once it
// has played through it reports complete and reward verify, closing earlier gives no reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        boolean shown = AdScreen.over(activity, new AdScreen(activity, slot.getCodeId(), AdScreen.PLAY_MILLIS, new AdScreen.Events() {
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
                if (l == null) return;
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "", 0, "");
            }

            @Override
            public void onClose(boolean played) {
                if (l != null) l.onAdClose();
            }
        }));
        if (!shown && l != null) l.onVideoError();
    }

    /** The stand-in runs no mediation, so there is no ecpm to report. */
    public MediationRewardManager getMediationManager() {
        return null;
    }
}
