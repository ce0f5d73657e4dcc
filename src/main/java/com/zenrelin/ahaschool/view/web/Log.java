/*
 * Holds one timestamped log entry. Its type is one of the prefix constants, to which callers may
 * append a method name, and toString prints the time, the type and the message on separate lines.
 */
package com.zenrelin.ahaschool.view.web;

import java.util.Calendar;
import java.util.Locale;

public class Log {
    public static final String TYPE_EXCEPTION = "Exception::";
    public static final String TYPE_CALL = "Call::";
    public static final String TYPE_RETURN = "Return::";
    public static final String TYPE_APP_CALL = "APPCall::";
    public static final String TYPE_APP_RETURN = "APPReturn::";
    public String type;
    public String message;
    public long currentTime;

    public Log(final String type, final String message) {
        this.type = type;
        this.message = message;
        // The time is taken when the entry is built, not when it is printed.
        this.currentTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        calendar.setTimeInMillis(currentTime);
        // Time parts are not zero-padded, so 09:05:03 prints as 9:5:3.
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND) + "\n" + type + "\n" + message;
    }
}
