// Stand-in for the Cling UPnP library (not served): a service of a device (AVTransport, RenderingControl, ...).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Service {

    private final ServiceType serviceType;

    /**
     * Cling's Service is abstract and also holds its id, actions and state variables.
     */
    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
