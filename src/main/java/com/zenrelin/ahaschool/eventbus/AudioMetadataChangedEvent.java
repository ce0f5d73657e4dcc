/*
 * Wraps a MediaMetadataCompat snapshot so a metadata change travels as one event object.
 */
package com.zenrelin.ahaschool.eventbus;

import android.support.v4.media.MediaMetadataCompat;

public class AudioMetadataChangedEvent {
    public MediaMetadataCompat metadata;

    public AudioMetadataChangedEvent(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }
}
