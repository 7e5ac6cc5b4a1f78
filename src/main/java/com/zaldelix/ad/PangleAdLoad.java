/*
 * Implements IAdLoad over the Pangle SDK; the constructor calls the SDK's init, so each instance
 * initialises it. Each load builds a one-ad slot sized to the screen. On the SDK's ready callback
 * (render success for splash, cached for the two videos) it hands the listener an Ad lambda.
 * Calling show on that Ad attaches an SDK interaction listener, which maps show, click and close
 * onto AdListener, and then displays the ad. Load-time SDK errors become AdLoadListener.onError.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * IAdLoad over Pangle: the splash ad, a full-screen video as the interaction ad and a reward video
 * as the incentive ad.
 */
class PangleAdLoad implements IAdLoad {
    static final String SPLASH_ID = "YOUR_SPLASH_SLOT_ID";
    static final String INTERACTION_ID = "YOUR_INTERACTION_SLOT_ID";
    static final String INCENTIVE_ID = "YOUR_INCENTIVE_SLOT_ID";
    static final int SPLASH_TIMEOUT = 3500;

    PangleAdLoad(Context context, String appId, String appName) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).appName(appName).build());
    }

    /**
     * Sizes the express view to the full screen in dp, pixels divided by density, e.g. a 1080x2400
     * px screen at density 3.0 gives 360x800.
     */
    private static AdSlot slot(String codeId, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSlot.Builder().setCodeId(codeId).setAdCount(1).setOrientation(1)
                .setExpressViewAcceptedSize(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density)
                .build();
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity) {
        // A new TTAdNative is created for each load, bound to the given activity.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot(SPLASH_ID, activity), new TTAdNative.CSJSplashAdListener() {
            // Load success is ignored; the listener is called only after rendering, so the Ad it
            // receives is ready to show.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                listener.onError();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The Ad is a lambda: nothing is displayed until the caller calls show on it,
                // which then attaches the listener and displays the splash.
                listener.onSuccess(adListener -> showSplash(ad, activity, adListener));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                listener.onError();
            }
        }, SPLASH_TIMEOUT);
    }

    private void showSplash(CSJSplashAd ad, Activity activity, AdListener listener) {
        // An activity that is already finishing cannot host the ad, so the show fails at once
        // through onError.
        if (activity.isFinishing()) {
            listener.onError();
            return;
        }
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                listener.onSuccess();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                listener.onClick();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                listener.onClose();
            }
        });
        // The splash view is shown inside the activity's content root.
        ad.showSplashView((ViewGroup) activity.findViewById(android.R.id.content));
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity) {
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot(INTERACTION_ID, activity), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError();
            }

            // The ad is offered only from the one-argument cached callback, so the video can play
            // without waiting on the network; the plain load callback and the no-argument cached
            // variant are ignored.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                listener.onSuccess(adListener -> showInteraction(ad, activity, adListener));
            }
        });
    }

    private void showInteraction(TTFullScreenVideoAd ad, Activity activity, AdListener listener) {
        if (activity.isFinishing()) {
            listener.onError();
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                listener.onSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            // Completion and skip are not passed on; the caller learns only that the ad was shown,
            // clicked or closed.
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity) {
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot(INCENTIVE_ID, activity), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                listener.onSuccess(adListener -> showIncentive(ad, activity, adListener));
            }
        });
    }

    private void showIncentive(TTRewardVideoAd ad, Activity activity, AdListener listener) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                listener.onSuccess();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdClose() {
                listener.onClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A playback error after showing reaches the listener as onError, so it can follow
                // onSuccess.
                listener.onError();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward is reported only when the SDK verifies it and the caller passed an
                // IncentiveAdListener; a plain AdListener never hears of it, and the amount, name
                // and error details are dropped.
                if (rewardVerify && listener instanceof IncentiveAdListener) {
                    ((IncentiveAdListener) listener).onIncentive();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            // onRewardArrived is not used; the reward signal comes only from onRewardVerify above.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }
        });
        ad.showRewardVideoAd(activity);
    }
}
