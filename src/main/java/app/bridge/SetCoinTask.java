/*
 * Adds the number given as the first argument to TaskState's red packet count for Manager's
 * context.
 */
package app.bridge;

import app.task.TaskState;

import com.jalrabex.task.Manager;

public class SetCoinTask implements ArgsRunnable{

    @Override
    public void run(String... args) {
        //args[0]为数量
        if (args != null && args.length > 0) {
            int num = 0;
            try {
                // An unparsable value is logged and 0 is added instead.
                num = Integer.valueOf(args[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            TaskState.addRedPacketNum(Manager.getInstance().getContext(), num);

        }
    }
}
