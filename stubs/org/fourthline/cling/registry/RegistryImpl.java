// Stand-in for the Cling UPnP library (not served): the device registry. Nothing on this build finds devices, so it stays empty.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistryImpl implements Registry {

    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Never filled, so getDevices always returns an empty list and listeners never fire, unlike
     * Cling's discovery.
     */
    private final List<Device> devices = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(RegistryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public Collection<Device> getDevices(DeviceType deviceType) {
        List<Device> result = new ArrayList<>();
        for (Device device : devices) {
            if (deviceType == null || device.getType().implementsVersion(deviceType)) {
                result.add(device);
            }
        }
        return result;
    }
}
