// Stand-in for the Cling UPnP library (not served): a UPnP device. No device is ever found on this
// build (there is no UPnP stack), so none is made by the stand-in itself.
package org.fourthline.cling.model.meta;

public class Device {

    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
