/*
 * Base logger that builds a message from a format string and arguments and passes it, with a level
 * and a tag, to the subclass's print. The tagged methods are final and format through Util.format
 * before printing. The untagged methods take the tag from a class found on the current stack and
 * then call the tagged ones. One debug flag, on by default, gates every path, so when it is off
 * nothing is formatted or printed.
 */
package com.tortazo.log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbsLog implements ILog {
    public static final int LEVER_V = 0;
    public static final int LEVER_D = 1;
    public static final int LEVER_I = 2;
    public static final int LEVER_W = 3;
    public static final int LEVER_E = 4;

    /**
     * Limits annotated int parameters to the five level constants for lint checks only; with
     * source retention, nothing of it remains at run time.
     */
    @IntDef({LEVER_V, LEVER_D, LEVER_I, LEVER_W, LEVER_E})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Lever {
    }

    public abstract void print(@Lever int lever, String tag, String message);

    /**
     * Uses the class at a fixed depth of the current stack, so the tag names the intended caller
     * only while the call chain keeps exactly that depth.
     */
    private static String getTag() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = stackTrace[5].getClassName();
        Class<?> aClass = null;
        try {
            aClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // A class that cannot be loaded gives the literal tag "null". Otherwise the package is
        // dropped and only the simple name is kept.
        return aClass == null ? "null" : aClass.getSimpleName();
    }

    @Override
    public final void v(String TAG, String sFormat, Object... args) {
        // The flag is checked before formatting, so turning logging off also skips the format
        // work.
        if (debug) print(LEVER_V, TAG, Util.format(sFormat, args));
    }

    @Override
    public final void d(String TAG, String sFormat, Object... args) {
        if (debug) print(LEVER_D, TAG, Util.format(sFormat, args));
    }

    @Override
    public final void i(String TAG, String sFormat, Object... args) {
        if (debug) print(LEVER_I, TAG, Util.format(sFormat, args));
    }

    @Override
    public final void w(String TAG, String sFormat, Object... args) {
        if (debug) print(LEVER_W, TAG, Util.format(sFormat, args));
    }

    @Override
    public final void e(String TAG, String sFormat, Object... args) {
        if (debug) print(LEVER_E, TAG, Util.format(sFormat, args));
    }

    /**
     * Starts true, so a new logger prints until setDebug(false) is called.
     */
    private boolean debug = true;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void v(String sFormat, Object... args) {
        // The flag is checked here as well, so the stack walk in getTag is skipped when logging is
        // off.
        if (debug) v(getTag(), sFormat, args);
    }

    @Override
    public void d(String sFormat, Object... args) {
        if (debug) d(getTag(), sFormat, args);
    }

    @Override
    public void i(String sFormat, Object... args) {
        if (debug) i(getTag(), sFormat, args);
    }

    @Override
    public void w(String sFormat, Object... args) {
        if (debug) w(getTag(), sFormat, args);
    }

    @Override
    public void e(String sFormat, Object... args) {
        if (debug) e(getTag(), sFormat, args);
    }

}
