/*
 * Turns registry add and remove events into changes of the shared ClingDeviceList, keeping only
 * media renderers. Each change is then passed to one optional DeviceListChangedListener.
 */
package com.zenrelin.ahaschool.third.cling.listener;

import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.ClingDeviceList;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * Watches the UPnP registry: media renderers that appear are added to ClingDeviceList and those
 * that leave are taken out, and the listener is told of each change. Other kinds of devices are
 * ignored.
 */
public class BrowseRegistryListener extends DefaultRegistryListener {

    /**
     * Optional; when null the list is still kept up to date but nobody is told.
     */
    private DeviceListChangedListener onDeviceListChangedListener;

    public void setOnDeviceListChangedListener(DeviceListChangedListener onDeviceListChangedListener) {
        this.onDeviceListChangedListener = onDeviceListChangedListener;
    }

    @Override
    public void deviceAdded(Registry registry, Device device) {
        if (!isMediaRenderer(device)) {
            return;
        }
        // addDevice returns the wrapper held in the list, and that same object is passed on to the
        // listener.
        ClingDevice clingDevice = ClingDeviceList.getInstance().addDevice(device);
        if (onDeviceListChangedListener != null) {
            onDeviceListChangedListener.onDeviceAdded(clingDevice);
        }
    }

    @Override
    public void deviceRemoved(Registry registry, Device device) {
        if (!isMediaRenderer(device)) {
            return;
        }
        // removeDevice can return null when the device was not in the list, and then no removal is
        // reported.
        ClingDevice clingDevice = ClingDeviceList.getInstance().removeDevice(device);
        if (clingDevice != null && onDeviceListChangedListener != null) {
            onDeviceListChangedListener.onDeviceRemoved(clingDevice);
        }
    }

    private boolean isMediaRenderer(Device device) {
        // A null device, or one whose type does not implement the MediaRenderer type in
        // ClingManager, is dropped before the list is touched.
        return device != null && device.getType().implementsVersion(ClingManager.DMR_DEVICE_TYPE);
    }
}
