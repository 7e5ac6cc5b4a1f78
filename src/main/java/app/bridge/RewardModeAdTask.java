/*
 * Shows a rewarded ad for one of two reward modes and marks the matching task as done when the ad
 * pays out. run parses the first argument as the mode. It picks the sign-in ad type for mode 1 and
 * the watch-video type for any other mode, saves the argument as the source, and clears the static
 * rewarded flag before loading. onReward records the price in TaskState.ecpm and sets the flag. If
 * the flag is set, onClose records sign-in state 1 or adds one to the watch-video count, and then
 * calls the callback.
 */
package app.bridge;

import com.jalrabex.task.utils.ConstantPool;
import android.app.Activity;

import app.ads.RewardAdListener;

import app.task.TaskState;

import com.jalrabex.task.Manager;

import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;

public class RewardModeAdTask implements ArgsRunnable {

    public static boolean rewarded;

    public Activity activity;
    public RewardAdListener callback;
    /**
     * Defaults to 1, and is kept as an instance field because onClose reads it after run has
     * returned.
     */
    public int rewardMode = 1;

    public RewardModeAdTask(Activity activity, RewardAdListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static boolean setRewarded(boolean rewarded) {
        RewardModeAdTask.rewarded = rewarded;
        return RewardModeAdTask.rewarded;
    }

    public static boolean isRewarded() {
        return rewarded;
    }

    @Override
    public void run(String... args) {
        //args[0]为广告来源
        if (args == null || args.length <= 0) {
            return;
        }

        try {
            // If parsing fails, rewardMode keeps its previous value, which is 1 for a new
            // instance, so "abc" selects the sign-in ad type.
            rewardMode = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        int  rewatchId = rewardMode == 1 ? ConstantPool.AD_TYPE_LUCK_SING_IN_REWARD : ConstantPool.AD_TYPE_LUCK_WATCH_VIDEO_REWARD;

        TaskState.saveSource(args[0], activity);
        RewardModeAdTask.setRewarded(false);

        LoadAd loader = Manager.getInstance().getLoadAd();
        // The flag has already been reset at this point, so without a loader nothing is credited.
        if (loader == null) {
            return;
        }

        loader.loadAd(new LoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(null, new ShowAdListener() {
                    @Override
                    public void onReward(float price) {
                        TaskState.ecpm = price;
                        RewardModeAdTask.setRewarded(true);
                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onClose() {
                        if (isRewarded()) {
                            if (rewardMode == 1) {
                                TaskState.setSignInState(Manager.getInstance().getContext(), 1);
                            } else {
                                TaskState.incrementWatchVideoTime(Manager.getInstance().getContext());
                            }
                            callback.onAdReward();
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {

            }
        }, rewatchId, null, activity);


    }
}
