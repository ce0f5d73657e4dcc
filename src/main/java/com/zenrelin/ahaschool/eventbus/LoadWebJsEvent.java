/*
 * Carries one methodInfo string for a web JavaScript load; this class does not parse it.
 */
package com.zenrelin.ahaschool.eventbus;

public class LoadWebJsEvent {
    public String methodInfo;

    public LoadWebJsEvent() {
    }

    public LoadWebJsEvent(String methodInfo) {
        this.methodInfo = methodInfo;
    }
}
