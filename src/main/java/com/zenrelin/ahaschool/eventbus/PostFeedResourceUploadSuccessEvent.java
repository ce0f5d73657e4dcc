/*
 * Carries one opaque param string for an uploaded feed resource; null by default.
 */
package com.zenrelin.ahaschool.eventbus;

public class PostFeedResourceUploadSuccessEvent {

    public String param;

    public PostFeedResourceUploadSuccessEvent() {
    }

    public PostFeedResourceUploadSuccessEvent(String param) {
        this.param = param;
    }

}
