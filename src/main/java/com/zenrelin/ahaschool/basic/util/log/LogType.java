/*
 * A fixed set of log kinds, each with a lower-case text name.
 */
package com.zenrelin.ahaschool.basic.util.log;

/**
 * Kind of a log message, so a LogAdapter can route it; the name goes into the log tag.
 */
public enum LogType {
    INFO("info"),
    ERROR("error"),
    BUSINESS("business"),
    NET("net"),
    WEB("web");

    /**
     * Separate from name(), which gives the upper-case constant, e.g. NET as against net.
     */
    private final String name;

    LogType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
