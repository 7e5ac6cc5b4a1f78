/*
 * Marks TaskState as watching video and adds to the red packet count a number taken from the first
 * argument.
 */
package app.bridge;

import app.task.TaskState;

import com.jalrabex.task.Manager;

public class ShowDialogTask implements ArgsRunnable {
    @Override
    public void run(String... args) {
        //args[0]为数量，解析失败时为5
        if (args != null && args.length > 0) {
            int num = 5;
            try {
                num = Integer.parseInt(args[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Both updates run only when at least one argument exists, so a call with no arguments
            // changes nothing; for example, "x" adds 5.
            TaskState.setWatchingVideo(Manager.getInstance().getContext(), true);
            TaskState.addRedPacketNum(Manager.getInstance().getContext(), num);

        }

    }
}
