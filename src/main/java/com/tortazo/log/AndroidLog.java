/*
 * Writes each message to Android's logcat at the matching priority, always under the fixed tag
 * "AndroidLog", with the caller's tag placed inside the message text.
 */
package com.tortazo.log;

import android.util.Log;

public class AndroidLog extends AbsLog {
    private static final String TAG = "AndroidLog";

    private int lever2log(@Lever int lever) {
        switch (lever) {
            case LEVER_V:
                return Log.VERBOSE;
            case LEVER_D:
                return Log.DEBUG;
            case LEVER_I:
                return Log.INFO;
            case LEVER_W:
                return Log.WARN;
            case LEVER_E:
                return Log.ERROR;
            // Any value outside the five levels falls back to DEBUG priority.
            default:
                return Log.DEBUG;
        }
    }

    @Override
    public void print(int lever, String tag, String message) {
        // For example, tag "Main" and message "hi" print as "TAG:Main,MSG:hi".
        Log.println(lever2log(lever), TAG, String.format("TAG:%s,MSG:%s", tag, message));
    }
}
