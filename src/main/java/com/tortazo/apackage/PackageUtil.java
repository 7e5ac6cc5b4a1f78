/*
 * Adds the application's label to the version helpers it inherits.
 */
package com.tortazo.apackage;

import android.content.Context;

/**
 * versionName(Context) comes from com.tortazo.utils.PackageUtil.
 */
public class PackageUtil extends com.tortazo.utils.PackageUtil {

    /**
     * The application's label.
     */
    public static String apkName(Context context) {
        // loadLabel returns a CharSequence, so it is converted to a String.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
