/*
 * Wraps a loaded full-screen video as an Ad. show registers an interaction listener that relays
 * only show and close events, then plays the video on the stored activity. ecpm reads the shown
 * ad's price from the SDK's mediation manager, and id returns the slot id the loader requested.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;

public class FullScreen implements Ad {
    Activity activity;
    TTFullScreenVideoAd screenVideoAd;
    String id;
    public FullScreen(Activity activity, TTFullScreenVideoAd screenVideoAd, String id) {
        this.activity = activity;
        this.screenVideoAd = screenVideoAd;
        this.id = id;
    }

    @Override
    public void show(ViewGroup group, ShowAdListener listener) {
        // The listener is attached before playback is requested, so it is in place when events
        // arrive. Clicks, completion and skips are ignored, and no error callback is ever sent to
        // the caller's listener.
        screenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow() {
                if(listener!=null)listener.onSuccess();
            }


            @Override
            public void onAdClose() {
                if(listener!=null)listener.onClose();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        screenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public String ecpm() {
        // Falls back to the string "0.0" when there is no mediation manager or no shown-ecpm info.
        // Otherwise it returns the SDK's ecpm string unchanged.
        MediationFullScreenManager reward = screenVideoAd.getMediationManager();
        if (reward ==null)return "0.0";
        MediationAdEcpmInfo ecpmInfo = reward.getShowEcpm();
        if (ecpmInfo == null)return "0.0";
        return ecpmInfo.getEcpm();
    }

    @Override
    public String id() {
        return id;
    }
}
