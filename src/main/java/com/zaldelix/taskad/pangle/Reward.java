/*
 * Wraps a loaded rewarded video as an Ad. show registers an interaction listener and then plays
 * the video on the stored activity. The listener maps show to onSuccess, playback errors to
 * onError, and both close and skip to onClose. A valid reward goes to onReward with the ad's ecpm
 * parsed as a float, and ecpm and id work as in the other wrappers.
 */
package com.zaldelix.taskad.pangle;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;

public class Reward implements Ad {
    TTRewardVideoAd ttRewardVideoAd;
    Activity activity;
    String id;

    public Reward(TTRewardVideoAd ttRewardVideoAd, Activity activity, String id) {
        this.ttRewardVideoAd = ttRewardVideoAd;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void show(ViewGroup group, ShowAdListener listener) {
        // The listener is registered before showRewardVideoAd, so it is in place for every event
        // of this playback. Video completion and bar clicks are ignored.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (listener!=null)listener.onSuccess();
            }
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                if (listener!=null)listener.onClose();
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {
                if(listener!=null)listener.onError("play error");
            }

            //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Unverified rewards are dropped silently. Amount, name and error fields are not
                // used; only the ecpm is passed on.
                if(!rewardVerify)
                    return;
                float ecpm = 0;
                // ecpm() returns a string. For example, "12.5" becomes 12.5f, but a null or
                // non-numeric value throws here and the reward is still reported with ecpm 0.
                try{
                    ecpm = Float.valueOf(ecpm());
                }catch (Exception e){

                }
                if(listener!=null)listener.onReward(ecpm);
            }

            @Override
            public void onSkippedVideo() {
                // Skipping is reported exactly like onAdClose.
                if(listener!=null)listener.onClose();
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Same check, parse and report as onRewardVerify, keyed on isRewardValid. Each of
                // the two callbacks calls onReward on its own when its flag is true.
                if(!isRewardValid)
                    return;
                float ecpm = 0;
                try{
                    ecpm = Float.valueOf(ecpm());
                }catch (Exception e){

                }
                if(listener!=null)listener.onReward(ecpm);
            }
        });
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public String ecpm() {
        // Returns "0" when there is no mediation manager or no shown-ecpm info. That value parses
        // cleanly in the reward callbacks above.
        MediationRewardManager reward = ttRewardVideoAd.getMediationManager();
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
