/*
 * Null-tolerant wrappers around the single process-wide default EventBus.
 */
package com.zenrelin.ahaschool.basic.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers with the default EventBus at most once, so register and unregister may be called
 * more than once.
 */
public class EventBusUtil {

    private EventBusUtil() {
    }

    public static void register(Object subscriber) {
        // The isRegistered check avoids the EventBusException that register throws for a
        // subscriber that is already registered.
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Posting needs no registration; it goes to every subscriber on the default bus whose method
     * takes the event's type.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
