/*
 * Adds the number given as the first parameter to the stored red-packet count; without parameters
 * it does nothing.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 添加红包数量
 */
public class AddRedPacket implements IVMethod {
    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            int num = 0;
            try {
                // A non-numeric value leaves num at 0, so the add call still runs, with zero.
                num = Integer.valueOf(param[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Util.addRedPacketNum(Manager.getInstance().getContext(), num);
        }
    }
}
