/*
 * Null checks plus conversions between a millisecond count and an "hh:mm:ss" string, which
 * round-trip for whole seconds.
 */
package com.zenrelin.ahaschool.third.cling.util;

import java.util.Formatter;
import java.util.Locale;

public class Utils {

    static public boolean isNotNull(Object object) {
        return !isNull(object);
    }

    static public boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Takes milliseconds and drops the sub-second remainder by integer division, so 3725999 gives
     * 3725 s and "01:02:05"; hours are not wrapped, so 90000000 gives "25:00:00".
     */
    static public String getStringTime(int cnt) {
        StringBuilder mStringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mStringBuilder, Locale.getDefault());
        int totalSeconds = cnt / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        mStringBuilder.setLength(0);
        return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    public static int getIntTime(String stringTime) {
        if (Utils.isNull(stringTime)) {
            return 0;
        }

        // Parts beyond the third are ignored, and a string with fewer than three parts yields 0.
        String[] split = stringTime.split(":");
        if (split.length < 3) {
            return 0;
        }
        // A non-numeric part makes Integer.valueOf throw NumberFormatException; "01:02:05" gives
        // 3600 + 120 + 5 = 3725, then 3725000 ms.
        int time = Integer.valueOf(split[0]) * 60 * 60 + Integer.valueOf(split[1]) * 60 + Integer.valueOf(split[2]);
        time = time * 1000;
        return time;
    }
}
