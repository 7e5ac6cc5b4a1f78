/*
 * Returns as a string whether the stored watched-video flag is set; WatchVideo sets it to true.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.Manager;
import com.jalrabex.task.utils.Util;

/**
 * 是否看过视频
 */
public class IsWatchVideo implements IRMethod {

    @Override
    public String invoke(String... param) {
        return String.valueOf(Util.isWatchVideo(Manager.getInstance().getContext()));
    }
}
