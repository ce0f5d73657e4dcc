// Stand-in for the Cling UPnP library (not served): the playback position a renderer reports
// (AVTransport GetPositionInfo).
package org.fourthline.cling.support.model;

/**
 * Cling's PositionInfo also holds track, URI, metadata and absolute time.
 */
public class PositionInfo {

    private final String trackDuration;
    private final String relTime;
    private final int relCount;

    public PositionInfo(String trackDuration, String relTime, int relCount) {
        this.trackDuration = trackDuration;
        this.relTime = relTime;
        this.relCount = relCount;
    }

    /** Length of the track, "H+:MM:SS". */
    public String getTrackDuration() {
        return trackDuration;
    }

    /** Position in the track, "H+:MM:SS". */
    public String getRelTime() {
        return relTime;
    }

    public int getRelCount() {
        return relCount;
    }
}
