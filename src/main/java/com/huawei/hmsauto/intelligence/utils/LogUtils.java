package com.huawei.hmsauto.intelligence.utils;

/**
 * This utility class contains the logging util functions.
 */
public class LogUtils {
    /**
     * Instantiates a new Log utils.
     */
    public LogUtils() {
        // Instantiation always throws; use the static methods.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Print a regular log message.
     *
     * @param msg Text to be printed.
     * @return return {int} The status code.
     */
    public static int info(String msg) {
        // Always throws, so logging a message ends the caller's flow with a RuntimeException.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Print a error message.
     *
     * @param msg Text to be printed.
     * @return return {int} The status code.
     */
    public static int error(String msg) {
        // Always throws; no status code is returned.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Print a error message with throwable.
     *
     * @param message   Text to be printed.
     * @param throwable Instance of the throwable.
     * @return return {int} The status code.
     */
    public static int error(String message, Throwable throwable) {
        // Always throws; the given throwable is not reported.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Print a important message.
     *
     * @param msg Text to be printed.
     * @return return {int} The status code.
     */
    public static int warn(String msg) {
        // Always throws; no status code is returned.
        throw new RuntimeException("stub");
    }

    /**
     * brief description Print a debug message.
     *
     * @param msg Text to be printed.
     * @return return {int} The status code.
     */
    public static int debug(String msg) {
        // Always throws; no status code is returned.
        throw new RuntimeException("stub");
    }
}
