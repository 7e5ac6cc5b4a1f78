/*
 * Contract for loading an ad asynchronously and reporting it through a LoadListener.
 */
package com.zaldelix.taskad;

import android.app.Activity;
import android.util.Size;

public interface LoadAd {
    void loadAd(LoadListener listener, int payCoin, Size size, Activity activity);

}
