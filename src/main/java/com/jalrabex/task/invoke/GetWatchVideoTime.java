/*
 * Returns the stored watch-video count as a string; LuckShowAd raises it after rewarded ads whose
 * source is not 1.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 获取看视频的次数
 */
public class GetWatchVideoTime implements IRMethod {
    @Override
    public String invoke(String... param) {
        return String.valueOf(Util.getWatchVideoTime(Manager.getInstance().getContext()));
    }
}
