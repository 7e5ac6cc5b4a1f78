/*
 * Returns the library version constant from BuildConfig, ignoring parameters.
 */
package com.jalrabex.task.invoke;

import com.jalrabex.task.BuildConfig;

public class TaskVersion implements IRMethod {
    @Override
    public String invoke(String... param) {
        return BuildConfig.VERSION;
    }
}
