/*
 * Callback contract BrowseRegistryListener uses to report renderers entering or leaving the shared
 * list.
 */
package com.zenrelin.ahaschool.third.cling.listener;

import com.zenrelin.ahaschool.third.cling.entity.IDevice;

/**
 * Told when a media renderer appears on or leaves the network.
 */
public interface DeviceListChangedListener {

    void onDeviceAdded(IDevice device);

    void onDeviceRemoved(IDevice device);
}
