// Stand-in for the Lebo Hpplay cast SDK (not served): the play state a receiver reports (times in
// seconds; state "playing", "loading", "paused", "stoped" or "error").
package com.hpplay.bean;

public class MediaStateInfo {

    private final String state;
    private final int duration;
    private final int position;

    public MediaStateInfo(String state, int duration, int position) {
        this.state = state;
        this.duration = duration;
        this.position = position;
    }

    public String getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }
}
