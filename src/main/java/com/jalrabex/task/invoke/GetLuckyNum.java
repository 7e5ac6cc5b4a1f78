/*
 * Returns the manager's lucky number as a string, ignoring any parameters.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;

public class GetLuckyNum implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Manager.getInstance().getLuckyNum());
    }
}
