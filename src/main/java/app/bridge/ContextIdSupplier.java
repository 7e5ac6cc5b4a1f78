/*
 * Returns, as a string, TaskState's money value for Manager's context; arguments are ignored.
 */
package app.bridge;

import app.task.TaskState;

import com.jalrabex.task.Manager;

public class ContextIdSupplier implements ValueFunction {

    @Override
    public String call(String... args) {
        return String.valueOf(TaskState.getMoney(Manager.getInstance().getContext()));
    }
}
