// Stand-in for the Cling UPnP library (not served): the UPnP devices known on the network; its listeners hear of devices added and removed.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

import java.util.Collection;

public interface Registry {

    void addListener(RegistryListener listener);

    /** The known devices of the given type. */
    Collection<Device> getDevices(DeviceType deviceType);
}
