package app.bridge;

import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class TaskFragmentAction implements ArgsRunnable {
    public TaskMainFragment fragment;

    public TaskFragmentAction(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(String... args) {
        // Only the first argument, the source, is used. 16 is the ad position passed along.
        if(args == null || args.length <= 0) return;
        RewardAdTask.showRewardAd(args[0], 16, fragment);
    }
}
