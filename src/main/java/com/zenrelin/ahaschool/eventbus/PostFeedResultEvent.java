/*
 * Carries one message string describing the result of posting a feed.
 */
package com.zenrelin.ahaschool.eventbus;

public class PostFeedResultEvent {

    public String msg;

    public PostFeedResultEvent(String msg) {
        this.msg = msg;
    }

}
