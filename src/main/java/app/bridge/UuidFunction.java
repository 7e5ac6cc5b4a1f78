/*
 * Returns the manager's uuid as a string, ignoring any arguments passed.
 */
package app.bridge;

import com.jalrabex.task.Manager;

public class UuidFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(Manager.getInstance().getUuid());
    }
}
