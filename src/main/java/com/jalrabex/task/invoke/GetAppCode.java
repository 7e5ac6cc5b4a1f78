/*
 * Returns the manager's app code as a string, whatever parameters are passed.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

/**
 * 获取AppCode
 */
public class GetAppCode implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Manager.getInstance().getAppCode());
    }
}
