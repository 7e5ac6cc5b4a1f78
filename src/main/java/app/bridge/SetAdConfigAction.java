/*
 * Parses args[0] as a red packet count, falling back to 1 when it is not numeric, so "abc" adds 1.
 * It then sets sign-in state 2 and adds the count.
 */
package app.bridge;

import com.jalrabex.task.Manager;

import app.task.TaskState;

public class SetAdConfigAction implements ArgsRunnable {
    @Override
    public void run(String... args) {
        if(args == null || args.length <= 0){
            return;
        }
        int redPacketNum = 1;
        try {
            redPacketNum = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        TaskState.setSignInState(Manager.getInstance().getContext(), 2);
        TaskState.addRedPacketNum(Manager.getInstance().getContext(), redPacketNum);
    }
}
