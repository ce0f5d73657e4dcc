// Stand-in for the Cling UPnP library (not served): a device type of the UPnP Device Architecture (schemas-upnp-org), version 1.
package org.fourthline.cling.model.types;

public class UDADeviceType extends DeviceType {

    public UDADeviceType(String type) {
        super("schemas-upnp-org", type, 1);
    }
}
