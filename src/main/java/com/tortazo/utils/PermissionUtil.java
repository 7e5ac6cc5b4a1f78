/*
 * Checks and requests the right to install packages. From O on the right is per app, so the
 * settings page for this package is opened; older versions send the user to the general security
 * settings.
 */
package com.tortazo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtil {

    /**
     * Whether this app may install packages; always true before O, where the grant is global.
     */
    public static boolean isInstallUnknownAppGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    public static void goToInstallUnknownAppsSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package: uri opens the unknown-sources page for this app only.
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        activity.startActivity(intent);
    }
}
