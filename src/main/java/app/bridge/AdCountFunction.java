/*
 * Returns the task state's watching-video value for the manager's context, as a string.
 */
package app.bridge;

import com.jalrabex.task.Manager;

import app.task.TaskState;

public class AdCountFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(TaskState.isWatchingVideo(Manager.getInstance().getContext()));
    }
}
