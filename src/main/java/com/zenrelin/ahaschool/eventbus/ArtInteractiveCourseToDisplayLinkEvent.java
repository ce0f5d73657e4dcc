/*
 * Holds a link id and a video URL; the no-argument constructor leaves both null.
 */
package com.zenrelin.ahaschool.eventbus;

public class ArtInteractiveCourseToDisplayLinkEvent {
    public String linkId;
    public String videoUrl;

    public ArtInteractiveCourseToDisplayLinkEvent() {
    }

    public ArtInteractiveCourseToDisplayLinkEvent(String linkId, String videoUrl) {
        this.linkId = linkId;
        this.videoUrl = videoUrl;
    }
}
