/*
 * Reads the device's Android ID from secure settings and the release string of the running OS.
 */
package com.tortazo.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PhoneUtil {

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
