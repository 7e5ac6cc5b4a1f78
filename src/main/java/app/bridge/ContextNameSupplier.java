/*
 * Returns, as a string, TaskState's sign-in state for Manager's context; arguments are ignored.
 */
package app.bridge;

import app.task.TaskState;

import com.jalrabex.task.Manager;

public class ContextNameSupplier implements ValueFunction {

    @Override
    public String call(String... args) {
        return String.valueOf(TaskState.getSignInState(Manager.getInstance().getContext()));
    }
}
