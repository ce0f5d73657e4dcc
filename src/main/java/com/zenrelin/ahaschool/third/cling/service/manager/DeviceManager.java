/*
 * Holds the chosen renderer and keeps the selected flags in the shared ClingDeviceList in step
 * with it, so at most one device is flagged. Subscription requests go to one SubscriptionControl,
 * for the selected device only.
 */
package com.zenrelin.ahaschool.third.cling.service.manager;

import android.content.Context;

import com.zenrelin.ahaschool.third.cling.control.SubscriptionControl;
import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.ClingDeviceList;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;

/**
 * Keeps the media renderer the user chose (marked selected in ClingDeviceList) and subscribes to
 * its playback (AVTransport) and volume (RenderingControl) events.
 */
public class DeviceManager implements IDeviceManager {

    private ClingDevice selectedDevice;
    private final SubscriptionControl subscriptionControl = new SubscriptionControl();

    @Override
    public void setSelectedDevice(IDevice selectedDevice) {
        // Clearing every flag first leaves a single flagged device; passing null just clears them
        // all.
        for (ClingDevice clingDevice : ClingDeviceList.getInstance().getClingDeviceList()) {
            clingDevice.setSelected(false);
        }
        // The argument must be a ClingDevice or null, or the cast throws ClassCastException.
        this.selectedDevice = (ClingDevice) selectedDevice;
        if (this.selectedDevice != null) {
            this.selectedDevice.setSelected(true);
        }
    }

    @Override
    public IDevice getSelectedDevice() {
        return selectedDevice;
    }

    @Override
    public void registerAVTransport(Context context) {
        // Does nothing until a device is selected, so select one before registering.
        if (selectedDevice != null) {
            subscriptionControl.registerAVTransport(selectedDevice, context);
        }
    }

    @Override
    public void registerRenderingControl(Context context) {
        if (selectedDevice != null) {
            subscriptionControl.registerRenderingControl(selectedDevice, context);
        }
    }

    @Override
    public void cleanSelectedDevice() {
        if (selectedDevice != null) {
            selectedDevice.setSelected(false);
            selectedDevice = null;
        }
    }

    @Override
    public void destroy() {
        // Subscriptions end before the selection is cleared, while the device is still known.
        subscriptionControl.destroy();
        cleanSelectedDevice();
    }
}
