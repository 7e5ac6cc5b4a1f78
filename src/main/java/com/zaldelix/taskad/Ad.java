/*
 * An ad shown into a given view group, exposing its ecpm and id as strings.
 */
package com.zaldelix.taskad;

import android.view.ViewGroup;

public interface Ad {
    void show(ViewGroup group, ShowAdListener listener);

    String ecpm();

    String id();
}
