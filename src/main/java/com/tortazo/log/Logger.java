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

    // The sinks are called straight from here: AbsLog reads the caller's class at a fixed stack
    // depth.
    public static void e(String tag, String sFormat, Object... args) {
        for (ILog log : logs) {
            log.e(tag, sFormat, args);
        }
    }

    public static void e(String sFormat, Object... args) {
        for (ILog log : logs) {
            log.e(sFormat, args);
        }
    }

    public static void i(String sFormat, Object... args) {
        for (ILog log : logs) {
            log.i(sFormat, args);
        }
    }
}
