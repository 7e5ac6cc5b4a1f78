/*
 * Reads the stored red-packet balance through Util and returns it as a string, ignoring
 * parameters.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 获取红包余额
 */
public class GetMoney implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Util.getMoney(Manager.getInstance().getContext()));
    }
}
