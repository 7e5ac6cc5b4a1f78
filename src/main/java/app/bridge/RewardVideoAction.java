/*
 * Shows a rewarded ad and reports the reward to a listener once the ad closes. run saves the
 * source and gold into TaskState, then loads an ad for the configured position through the
 * manager's loader and shows it. onReward records the ecpm and raises the static pending flag.
 * onClose checks that flag before calling the listener's onAdReward.
 */
package app.bridge;

import com.jalrabex.task.utils.ConstantPool;
import android.app.Activity;

import com.jalrabex.task.Manager;

import app.ads.RewardAdListener;
import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;
import app.task.TaskState;

/**
 * Shows a rewarded ad for a task. args[0] is the task source and the optional args[1] is the task's
 * gold.
 */
public class RewardVideoAction implements ArgsRunnable{
    /**
     * Shared by all instances: it is cleared at each run, set on reward and read when the ad
     * closes.
     */
    public static boolean rewardPending;
    public Activity activity;
    public RewardAdListener rewardVideo;
    public int adType; // ad position passed to the loader; 28 also adds a lucky number
    public RewardVideoAction(Activity activity, RewardAdListener rewardVideo, int adType){
        this.activity = activity;
        this.rewardVideo = rewardVideo;
        this.adType = adType;
    }

    @Override
    public void run(String... args) {
        // Without a source nothing is stored and no ad loads.
        if(args == null || args.length <= 0) return;
        TaskState.saveSource(args[0], activity);
        // The gold defaults to 0, so a missing or non-numeric second argument still leaves a
        // defined gold.
        TaskState.setCurrentGold(0);
        if(args.length > 1) {
            try {
                TaskState.setCurrentGold(Integer.parseInt(args[1]));
            } catch (NumberFormatException e) {
                TaskState.setCurrentGold(0);
            }
        }
        // Cleared before loading, so a reward left over from an earlier show cannot trigger this
        // one's callback.
        rewardPending = false;
        LoadAd adLoader = Manager.getInstance().getLoadAd();
        // The source and gold stay saved even when no loader exists.
        if(adLoader == null){
            return;
        }
        adLoader.loadAd(new LoadListener() {
            @Override
            public void onSuccess(Ad loadedAd) {
                loadedAd.show(null, new ShowAdListener() {
                    @Override
                    public void onClose() {
                        // Closing without a prior reward does nothing. After a reward, the lucky
                        // number is increased for the random-coin position before the listener is
                        // told.
                        if(isRewardPending()){
                            if(getAdType(RewardVideoAction.this) == ConstantPool.AD_TYPE_RANDOM_COIN_REWARD) {
                                Manager.getInstance().addLuckyNum();
                            }
                            getRewardVideo(RewardVideoAction.this).onAdReward();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onReward(float ecpm) {
                        // The reward's ecpm goes into shared task state before the pending flag is
                        // raised.
                        TaskState.ecpm = ecpm;
                        setRewardPending(true);
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            @Override
            public void onError(String msg) {
            }
        }, adType, null, activity);
    }

    public static RewardAdListener getRewardVideo(RewardVideoAction receiver) {
        return receiver.rewardVideo;
    }

    public static int getAdType(RewardVideoAction receiver) {
        return receiver.adType;
    }

    /**
     * Returns the new value, not the previous one.
     */
    public static boolean setRewardPending(boolean rewardPending) {
        RewardVideoAction.rewardPending = rewardPending;
        return rewardPending;
    }

    public static boolean isRewardPending() {
        return rewardPending;
    }
}
