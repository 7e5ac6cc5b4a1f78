/*
 * Returns the stored red-packet count as a string; AddRedPacket, LuckSignIn and WatchVideo add to
 * this count.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 获取当前红包数量
 */
public class GetRedPacketNum implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Util.redPacketNum(Manager.getInstance().getContext()));
    }
}
