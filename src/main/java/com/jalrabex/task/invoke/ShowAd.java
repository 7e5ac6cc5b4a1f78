/*
 * Shows a rewarded ad with the ad id given at construction and, when it closes after a reward,
 * notifies the AdReward listener. Before loading it stores the source from the first parameter and
 * a gold amount from the optional second one; ad id 28 also calls addLuckyNum on the manager.
 */
package com.jalrabex.task.invoke;

import android.app.Activity;

import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.ShowAdListener;
import com.jalrabex.task.Manager;
import com.jalrabex.task.listeners.AdReward;
import com.jalrabex.task.utils.Util;

public class ShowAd implements IVMethod {
    private Activity activity;
    private int adId;

    /**
     * 是否领过奖
     */
    private static boolean isReward;

    private AdReward reward;

    public ShowAd(Activity activity, AdReward reward, int adId) {
        this.activity = activity;
        this.reward = reward;
        this.adId = adId;
    }

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            /**
             * 设置广告来源
             */
            Util.setSource(param[0], activity);
            /**
             * 设置广告金币
             */
            Util.setCurrentGold(0);
            // Gold defaults to 0: ["a", "30"] stores 30, while ["a", "x"] or ["a"] store 0.
            if (param.length > 1) {
                try {
                    Util.setCurrentGold(Integer.parseInt(param[1]));
                } catch (NumberFormatException e) {
                    Util.setCurrentGold(0);
                }
            }

            /**
             * 是否领过奖
             */
            isReward = false;
            // Being static, isReward can be cleared by another ShowAd started before this ad
            // closes.
            LoadAd loadAd = Manager.getInstance().getLoadAd();
            // A missing ad loader ends the call with the source and gold already stored.
            if (loadAd == null)
                return;
            loadAd.loadAd(new LoadListener() {
                @Override
                public void onError(String error) {

                }

                @Override
                public void onSuccess(Ad ad) {
                    ad.show(null, new ShowAdListener() {
                        @Override
                        public void onError(String error) {

                        }

                        @Override
                        public void onReward(float ecpm) {
                            // The ecpm stays in the shared Util field for a follow-up gold
                            // request.
                            Util.ecpm = ecpm;
                            isReward = true;
                        }

                        @Override
                        public void onClose() {
                            if (isReward) {
                                // Only ad id 28 touches the lucky number, while every rewarded
                                // close still reaches the listener.
                                if (adId == 28)
                                    Manager.getInstance().addLuckyNum();
                                reward.onAdReward();
                            }
                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }, adId, null, activity);
        }
    }
}
