/*
 * Returns the manager's uuid, the same value sent as user id in add-gold requests, as a string.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

/**
 * 获取UserId
 */
public class GetUserId implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Manager.getInstance().getUuid());
    }
}
