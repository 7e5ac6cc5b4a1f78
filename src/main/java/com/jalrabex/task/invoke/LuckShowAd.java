/*
 * Shows a rewarded ad for the lucky red-packet page and, when the ad closes after a reward,
 * updates a stored counter and notifies the AdReward listener. The first parameter picks the case:
 * source 1 uses ad id 26 and sets sign-in state 1, any other number uses ad id 27 and adds a
 * watch-video count.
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

public class LuckShowAd implements IVMethod {
    private Activity activity;
    /**
     * Kept between calls: a non-numeric parameter leaves the previous source, initially 1, in
     * place.
     */
    private int source = 1;

    /**
     * Static, so all instances share it; each invoke resets it, so a second invoke before the
     * first ad closes can clear the first ad's reward.
     */
    private static boolean isReward;

    private AdReward reward;

    public LuckShowAd(Activity activity, AdReward reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            try {
                source = Integer.parseInt(param[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Parameter "1" gives ad 26, "3" gives ad 27, and "x" keeps the last parsed source.
            int adId = source == 1 ? 26 : 27;

            // The raw text is stored as the source even when it failed to parse.
            Util.setSource(param[0], activity);
            /**
             * 是否领过奖
             */
            isReward = false;
            LoadAd loadAd = Manager.getInstance().getLoadAd();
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
                            // The ecpm is left in the shared Util field, where a later add-gold
                            // request such as AddGold reads it.
                            Util.ecpm = ecpm;
                            isReward = true;
                        }

                        @Override
                        public void onClose() {
                            // Closing without a reward changes nothing and the listener is not
                            // called.
                            if (isReward) {
                                if (source == 1) {
                                    Util.setSignInState(Manager.getInstance().getContext(), 1);
                                } else {
                                    Util.addWatchVideoTime(Manager.getInstance().getContext());
                                }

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
