// Stand-in for the Pangle ad SDK (not served): init records the config; loads answer on the main
// thread with an ad that shows a plain coloured view with the word "AD" (see AdScreen).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    /** Tags of the shown ad view and of its close button, so a test can find and drive them. */
    public static final String AD_VIEW_TAG = "pangle_ad";
    public static final String AD_CLOSE_TAG = "pangle_ad_close";

    private static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean isInitSuccess() {
        return config != null && !TextUtils.isEmpty(config.getAppId());
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
