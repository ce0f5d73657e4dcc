/*
 * Pairs a short video id with its new collected state so receivers can update that single item.
 */
package com.zenrelin.ahaschool.eventbus;

public class ShortVideoCollectUpdateEvent {

    public String id;
    public boolean isCollected;

    public ShortVideoCollectUpdateEvent(String id, boolean isCollected) {
        this.id = id;
        this.isCollected = isCollected;
    }
}
