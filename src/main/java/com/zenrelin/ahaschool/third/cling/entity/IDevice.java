/*
 * Lets callers hold a discovered device without depending on the UPnP stack's type.
 */
package com.zenrelin.ahaschool.third.cling.entity;

/**
 * A device found on the local network, wrapping the UPnP stack's own device object.
 */
public interface IDevice<T> {

    T getDevice();
}
