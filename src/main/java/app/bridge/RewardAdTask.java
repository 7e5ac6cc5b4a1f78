/*
 * Shows a rewarded ad for a TaskMainFragment and reports back once the viewer earns the reward.
 * run passes its first argument as the ad source to showRewardAd, which clears the static rewarded
 * flag, saves the source in TaskState, loads the ad through Manager's loader and shows it.
 * onReward stores the price as TaskState.ecpm and sets the flag. onClose then writes the list
 * ["AdReward", source] into the fragment's params, but only if the flag is set.
 */
package app.bridge;

import com.jalrabex.task.utils.ConstantPool;
import app.task.TaskState;

import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;

import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.ShowAdListener;

import java.util.ArrayList;
import java.util.List;

public class RewardAdTask implements ArgsRunnable{

    public TaskMainFragment fragment;
    public RewardAdTask(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A static flag shared by all instances; it is reset at the start of each showRewardAd and set
     * in onReward.
     */
    public static boolean rewarded;

    public static void showRewardAd(String source, int rewardId, TaskMainFragment fragment) {
        RewardAdTask.setRewarded(false);
        // Returns before saving the source when the fragment has no context, which leaves the flag
        // false.
        if (fragment.getContext() == null) {
            return;
        }
        TaskState.saveSource(source, fragment.getContext());
        LoadAd loader = Manager.getInstance().getLoadAd();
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
                        RewardAdTask.setRewarded(true);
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
                            List<String> params = new ArrayList<>();
                            params.add("AdReward");
                            params.add(source);
                            fragment.params.set(params);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {

            }
        }, rewardId, null, fragment.getActivity());
    }

    /**
     * Returns the value just stored, so a caller can set and test the flag in one step.
     */
    public static boolean setRewarded(boolean rewarded) {
        RewardAdTask.rewarded = rewarded;
        return RewardAdTask.rewarded;
    }

    public static boolean isRewarded() {
        return rewarded;
    }

    @Override
    public void run(String... args) {
        //args[0]为广告来源
        if (args != null && args.length > 0) {
            showRewardAd(args[0], ConstantPool.AD_TYPE_NEW_TASK_REWARD, fragment);
        }
    }

}
