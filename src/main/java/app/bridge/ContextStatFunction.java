/*
 * Returns the red packet count stored in task state for the manager's context, as a string.
 */
package app.bridge;

import com.jalrabex.task.Manager;

import app.task.TaskState;

public class ContextStatFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(TaskState.getRedPacketNum(Manager.getInstance().getContext()));
    }
}
