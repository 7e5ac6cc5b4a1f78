package app.bridge;

import com.jalrabex.task.utils.ConstantPool;
import com.jalrabex.task.ui.fragments.TaskMainFragment;

public class TaskFragmentAction implements ArgsRunnable {
    public TaskMainFragment fragment;

    public TaskFragmentAction(TaskMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(String... args) {
        // Only the first argument, the source, is used, with the task reward's ad position.
        if(args == null || args.length <= 0) return;
        RewardAdTask.showRewardAd(args[0], ConstantPool.AD_TYPE_TASK_REWARD, fragment);
    }
}
