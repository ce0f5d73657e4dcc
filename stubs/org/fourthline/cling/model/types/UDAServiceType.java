// Stand-in for the Cling UPnP library (not served): a service type of the UPnP Device Architecture (schemas-upnp-org), version 1.
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {

    public UDAServiceType(String type) {
        super("schemas-upnp-org", type, 1);
    }
}
