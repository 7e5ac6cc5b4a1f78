/*
 * Returns the manager's device id converted to a string, ignoring any parameters.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

/**
 * 获取DevicesId
 */
public class GetDeviceId implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Manager.getInstance().getDeviceId());
    }
}
