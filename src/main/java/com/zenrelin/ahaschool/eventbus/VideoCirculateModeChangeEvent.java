/*
 * Event holder that carries one circulate-mode string, which its only constructor sets.
 */
package com.zenrelin.ahaschool.eventbus;

public class VideoCirculateModeChangeEvent {

    public String circulateMode;

    public VideoCirculateModeChangeEvent(String circulateMode) {
        this.circulateMode = circulateMode;
    }
}
