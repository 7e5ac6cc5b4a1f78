/*
 * Returns the manager's device id as a string, ignoring any arguments passed.
 */
package app.bridge;

import com.jalrabex.task.Manager;

public class DeviceIdFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return String.valueOf(Manager.getInstance().getDeviceId());
    }
}
