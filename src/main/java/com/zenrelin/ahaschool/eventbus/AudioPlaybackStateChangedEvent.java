/*
 * Wraps a PlaybackStateCompat so a playback state change travels as one event object.
 */
package com.zenrelin.ahaschool.eventbus;

import android.support.v4.media.session.PlaybackStateCompat;

public class AudioPlaybackStateChangedEvent {
    public PlaybackStateCompat state;

    public AudioPlaybackStateChangedEvent(PlaybackStateCompat state) {
        this.state = state;
    }
}
