/*
 * The wrapped cling Device is fixed at construction. Only the selection flag changes; it starts
 * false, and setting it on one entry does not clear it on others.
 */
package com.zenrelin.ahaschool.third.cling.entity;

import org.fourthline.cling.model.meta.Device;

/**
 * A media renderer (a TV or box that can play a video by URL) found through cling, and whether the
 * user chose it for casting.
 */
public class ClingDevice implements IDevice<Device> {

    private Device device;
    private boolean isSelected;

    public ClingDevice(Device device) {
        this.device = device;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
