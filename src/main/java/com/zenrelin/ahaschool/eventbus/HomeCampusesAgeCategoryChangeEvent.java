/*
 * Empty marker type; its class alone signals an age category change.
 */
package com.zenrelin.ahaschool.eventbus;

public class HomeCampusesAgeCategoryChangeEvent {

    public HomeCampusesAgeCategoryChangeEvent() {

    }
}
