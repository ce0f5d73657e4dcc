/*
 * Empty marker type; its class alone signals the audio service connection.
 */
package com.zenrelin.ahaschool.eventbus;

public class AudioServiceConnectedEvent {

    public AudioServiceConnectedEvent() {
    }
}
