/*
 * Carries a playback position and a separately tracked valid play time, both longs whose units the
 * sender sets.
 */
package com.zenrelin.ahaschool.eventbus;

public class AudioPlayProgressChangedEvent {
    public long position;
    public long validPlayTime;

    public AudioPlayProgressChangedEvent(long position, long validPlayTime){
        this.position = position;
        this.validPlayTime = validPlayTime;
    }
}
