/*
 * Records that a video was watched and adds red packets: the first parameter gives the count,
 * falling back to 5 when it is not a number.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 看视频领取红包
 */
public class WatchVideo implements IVMethod {

    @Override
    public void invoke(String... param) {
        if (param != null && param.length > 0) {
            // "3" adds 3 and "x" adds 5; with no parameters neither the flag nor the count
            // changes.
            int num = 5;
            try {
                num = Integer.parseInt(param[0]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            /**
             * 设置看视频为true
             */
            Util.setIsWatchVideo(Manager.getInstance().getContext(), true);
            /**
             * 添加红包数量
             */
            Util.addRedPacketNum(Manager.getInstance().getContext(), num);
        }
    }
}
