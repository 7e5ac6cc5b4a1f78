// Stand-in for the Pangle ad SDK (not served): a native express ad; render() makes the plain AD
// view at the slot's accepted size, which reports show and click, and its close button stands for
// the dislike choice.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Unlike the real SDK, which renders the ad's own creative, render here only builds the local AD
 * view in a task posted to the main thread. It fails with code -1 when setDislikeCallback gave no
 * unfinished activity.
 */
public class TTFeedAd {
    private final AdSlot slot;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private Activity activity;
    private AdScreen view;

    TTFeedAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.activity = activity;
        this.dislikeCallback = callback;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MediationExpressRenderListener l = renderListener;
            if (activity == null || activity.isFinishing()) {
                if (l != null) l.onRenderFail(null, "no activity to render in", -1);
                return;
            }
            view = new AdScreen(activity, slot.getCodeId(), 0, new AdScreen.Events() {
                @Override
                public void onShow() {
                    if (l != null) l.onAdShow();
                }

                @Override
                public void onClick() {
                    if (l != null) l.onAdClick();
                }

                @Override
                public void onClose(boolean played) {
                    if (dislikeCallback != null) dislikeCallback.onSelected(0, "close", false);
                }
            });
            float density = activity.getResources().getDisplayMetrics().density;
            int width = (int) (slot.getExpressViewAcceptedWidth() * density);
            int height = (int) (slot.getExpressViewAcceptedHeight() * density);
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            if (l != null) l.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight(), true);
        });
    }

    public View getAdView() {
        return view;
    }

    /** The stand-in runs no mediation, so there is no ecpm to report. */
    public MediationNativeManager getMediationManager() {
        return null;
    }
}
