/*
 * Empty marker type; its class alone signals a completed lesson link.
 */
package com.zenrelin.ahaschool.eventbus;

public class LessonLinkCompleteEvent {

    public LessonLinkCompleteEvent() {
    }

}
