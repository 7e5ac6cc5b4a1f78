package com.tortazo.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each line to every sink added with addLog. Messages use {0}-style placeholders.
 */
public class Logger {
    private static final List<ILog> logs = new CopyOnWriteArrayList<>();

    public static void addLog(ILog log) {
        logs.add(log);
    }

    public static void e(String tag, String sFormat, Object... args) {
        for (ILog log : logs) {
            log.e(tag, sFormat, args);
        }
    }

    public static void e(String sFormat, Object... args) {
        untagged(AbsLog.LEVER_E, sFormat, args);
    }

    public static void i(String sFormat, Object... args) {
        untagged(AbsLog.LEVER_I, sFormat, args);
    }

    // AbsLog takes the tag from stack frame 5: getStackTrace, getTag, the sink's i/e, this method,
    // Logger's e/i, then the class that called Logger.
    private static void untagged(int lever, String sFormat, Object... args) {
        for (ILog log : logs) {
            if (lever == AbsLog.LEVER_E) {
                log.e(sFormat, args);
            } else {
                log.i(sFormat, args);
            }
        }
    }
}
