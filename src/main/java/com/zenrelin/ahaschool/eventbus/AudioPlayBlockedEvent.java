/*
 * Reports why audio playback was blocked, with a reason code and the id of the prepared audio.
 */
package com.zenrelin.ahaschool.eventbus;

public class AudioPlayBlockedEvent {

    /**
     * type holds these string codes, not an enum, so receivers compare them with equals.
     */
    public final static String TYPE_WIFI_REQUIRED = "1";
    public final static String TYPE_NO_PERMISSION = "2";
    public final static String TYPE_URL_INVALID = "3";

    public String type;
    public String preparedAudioId;

    public AudioPlayBlockedEvent() {
    }

    public AudioPlayBlockedEvent(String type, String preparedAudioId) {
        this.type = type;
        this.preparedAudioId = preparedAudioId;
    }
}
