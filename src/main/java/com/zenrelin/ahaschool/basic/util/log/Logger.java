/*
 * Static front for logging: callers use per-type methods that forward to one shared LogAdapter,
 * which decides the format and whether anything is printed. Every call does nothing until
 * setLogAdapter has been given a non-null adapter.
 */
package com.zenrelin.ahaschool.basic.util.log;

public class Logger {

    /**
     * Shared by all callers, so replacing it changes every later log call, and setting null turns
     * logging off.
     */
    private static LogAdapter logAdapter;

    private Logger() {}

    public static void setLogAdapter(LogAdapter logAdapter) {
        Logger.logAdapter = logAdapter;
    }

    public static boolean isShow() {
        // Reports false while no adapter is set, so callers can check it before building long
        // messages.
        return logAdapter != null && logAdapter.isShow();
    }

    public static void info(final String msg) {
        info(msg, null);
    }

    public static void info(final String msg, final Throwable throwable) {
        if (logAdapter != null) {
            logAdapter.log(LogType.INFO, msg, throwable);
        }
    }

    public static void error(final String msg) {
        error(msg, null);
    }

    public static void error(final String msg, final Throwable throwable) {
        if (logAdapter != null) {
            logAdapter.log(LogType.ERROR, msg, throwable);
        }
    }

    public static void business(final String msg) {
        business(msg, null);
    }

    public static void business(final String msg, final Throwable throwable) {
        if (logAdapter != null) {
            logAdapter.log(LogType.BUSINESS, msg, throwable);
        }
    }

    public static void net(final String msg) {
        net(msg, null);
    }

    public static void net(final String msg, final Throwable throwable) {
        if (logAdapter != null) {
            logAdapter.log(LogType.NET, msg, throwable);
        }
    }

    public static void web(final String msg) {
        web(msg, null);
    }

    public static void web(final String msg, final Throwable throwable) {
        if (logAdapter != null) {
            logAdapter.log(LogType.WEB, msg, throwable);
        }
    }
}
