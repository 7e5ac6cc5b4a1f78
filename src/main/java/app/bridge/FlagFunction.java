/*
 * Returns the stored watch-video time for the manager's context, as a string.
 */
package app.bridge;

import com.jalrabex.task.Manager;

import app.task.TaskState;

public class FlagFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(TaskState.getWatchVideoTime(Manager.getInstance().getContext()));
    }
}
