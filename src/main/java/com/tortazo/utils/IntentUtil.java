package com.tortazo.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

    /**
     * The launch intent of the package, or null when it has none.
     */
    public static Intent run(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
