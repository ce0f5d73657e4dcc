// Stand-in for the Cling UPnP library (not served): the registry of UPnP devices found on the
// network; its listeners hear of devices added and removed.
package org.fourthline.cling.registry;

public interface Registry {

    void addListener(RegistryListener listener);
}
