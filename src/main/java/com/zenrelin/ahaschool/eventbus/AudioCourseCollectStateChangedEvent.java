/*
 * Carries one free-form string param; nothing in this class parses it.
 */
package com.zenrelin.ahaschool.eventbus;

public class AudioCourseCollectStateChangedEvent {

    public String param;

    public AudioCourseCollectStateChangedEvent(String param) {
        this.param = param;
    }
}
