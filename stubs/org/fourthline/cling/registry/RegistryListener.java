// Stand-in for the Cling UPnP library (not served): hears of devices added to and removed from a
// Registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

public interface RegistryListener {

    /**
     * Cling's listener has remote and local device events instead.
     */
    void deviceAdded(Registry registry, Device device);

    void deviceRemoved(Registry registry, Device device);
}
