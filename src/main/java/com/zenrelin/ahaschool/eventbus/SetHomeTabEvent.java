/*
 * A plain event-bus message. The String constructor parses the index, so "2" gives 2 and
 * non-digits throw NumberFormatException.
 */
package com.zenrelin.ahaschool.eventbus;

/**
 * Asks the home screen to show the tab of the given index.
 */
public class SetHomeTabEvent {
    public int tabIndex;

    public SetHomeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public SetHomeTabEvent(String tabIndex) {
        this.tabIndex = Integer.parseInt(tabIndex);
    }
}
