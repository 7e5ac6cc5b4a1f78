/*
 * Wraps a loaded feed ad as an Ad that renders into a caller-supplied container. show registers a
 * render listener and a dislike callback and then starts rendering. A successful render inserts
 * the ad view into the group, and the SDK's show event is reported as success. Render failures are
 * reported as errors, and a dislike choice removes the ad and is reported as a close. ecpm and id
 * mirror the other wrappers, with "0" as the fallback price.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;

public class Native implements Ad {
    Activity activity;
    TTFeedAd feedAd;
    String id;

    public Native(Activity activity, TTFeedAd feedAd, String id) {
        this.activity = activity;
        this.feedAd = feedAd;
        this.id = id;
    }

    @Override
    public void show(ViewGroup group, ShowAdListener listener) {
        // Rendering is asynchronous: the ad view enters the group only once render succeeds, so
        // the group must still be valid then. Success to the caller comes from onAdShow, not from
        // the render result.
        feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String s, int i) {
                if (listener!=null)listener.onError(s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                // Clears whatever the group held before, so the container shows only this ad.
                group.removeAllViews();
                group.addView(feedAd.getAdView());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {
                if (listener!=null)listener.onSuccess();
            }
        });
        // Choosing any dislike reason removes the ad from the group and reports a close.
        // Cancelling or merely showing the dislike dialog does nothing.
        feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                group.removeAllViews();
                if (listener!=null)listener.onClose();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        // Rendering starts only after both callbacks are registered, so render results and dislike
        // choices reach them.
        feedAd.render(); //调用render方法进行渲染
    }

    @Override
    public String ecpm() {
        // Returns "0" when there is no mediation manager or no shown-ecpm info. Otherwise it
        // returns the SDK's ecpm string.
        MediationNativeManager reward = feedAd.getMediationManager();
        if (reward ==null)return "0";
        MediationAdEcpmInfo ecpmInfo = reward.getShowEcpm();
        if (ecpmInfo == null)return "0";
        return ecpmInfo.getEcpm();
    }

    @Override
    public String id() {
        return id;
    }
}
