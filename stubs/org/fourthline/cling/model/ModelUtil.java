// Stand-in for the Cling UPnP library (not served): reads UPnP time strings.
package org.fourthline.cling.model;

public class ModelUtil {

    /**
     * Seconds in a UPnP time string "H+:MM:SS" with optional fraction, e.g. "01:02:05" gives
     * 3725; a fraction of a second is dropped.
     *
     * @throws IllegalArgumentException when the string is not of that form
     */
    public static long fromTimeString(String time) {
        if (time == null) {
            throw new IllegalArgumentException("No time string");
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            throw new IllegalArgumentException("Not a time string: " + time);
        }
        try {
            long hours = Long.parseLong(parts[0]);
            long minutes = Long.parseLong(parts[1]);
            String secondsPart = parts[2];
            int dot = secondsPart.indexOf('.');
            long seconds = Long.parseLong(dot >= 0 ? secondsPart.substring(0, dot) : secondsPart);
            return hours * 3600 + minutes * 60 + seconds;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a time string: " + time, e);
        }
    }
}
