/*
 * Shows a rewarded ad for a task id and, if the ad paid a reward before closing, hands an AdReward
 * command with the id to the fragment's params. The static task method does the work so
 * DailyTaskClick can reuse it with ad id 16, while invoke uses 19.
 */
package com.jalrabex.task.invoke;

import com.zaldelix.taskad.Ad;
import com.zaldelix.taskad.LoadAd;
import com.zaldelix.taskad.LoadListener;
import com.zaldelix.taskad.ShowAdListener;
import com.jalrabex.task.Manager;
import com.jalrabex.task.ui.fragments.TaskMainFragment;
import com.jalrabex.task.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class NewTask implements IVMethod {
    private TaskMainFragment fragment;

    /**
     * 是否领过奖
     */
    private static boolean isReward;

    public NewTask(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            task(param[0], 19, fragment);
        }
    }

    public static void task(String id, int adId, TaskMainFragment fragment) {
        // Reset before the context check, so even a call that returns early clears a pending
        // reward of an earlier ad.
        isReward = false;

        // A fragment with no context ends the call before any source is stored or ad loaded.
        if (fragment.getContext() == null)
            return;

        Util.setSource(id, fragment.getContext());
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
                        // The ecpm is left in the shared Util field for later requests that read
                        // it, such as AddGold.
                        Util.ecpm = ecpm;
                        isReward = true;
                    }

                    @Override
                    public void onClose() {
                        // A close without a reward sends nothing to the fragment.
                        if (isReward) {
                            List<String> param = new ArrayList<>();
                            param.add("AdReward");
                            param.add(id);
                            // For id 5 this sets [AdReward, 5]; unlike IsSoCick, the list is set
                            // directly in onClose, not through runMain.
                            fragment.params.set(param);
                        }
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, adId, null, fragment.getActivity());
    }
}
