/*
 * Returns the manager's current lucky number as a string, ignoring any arguments.
 */
package app.bridge;

import com.jalrabex.task.Manager;

public class LuckyNumFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(Manager.getInstance().getLuckyNum());
    }
}
