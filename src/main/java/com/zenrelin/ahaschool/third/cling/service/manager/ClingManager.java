/*
 * One app-wide facade over casting. The bound ClingUpnpService supplies the registry and control
 * point used for searching, and an IDeviceManager handles selection and event subscriptions. Both
 * are injected through setters, and every method does nothing or returns null or an empty list
 * until they are set, so setUpnpService and setDeviceManager must come first. Search results
 * arrive later through the registry, not from searchDevices.
 */
package com.zenrelin.ahaschool.third.cling.service.manager;

import android.content.Context;

import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.ClingDeviceList;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;
import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Entry point of TV casting: holds the bound UPnP service and the device manager, searches the
 * network, and keeps which media renderer is selected.
 */
public class ClingManager implements IClingManager {

    /**
     * DMR_DEVICE_TYPE is also the filter used by BrowseRegistryListener and getDmrDevices.
     */
    public static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");
    public static final ServiceType RENDERING_CONTROL_SERVICE = new UDAServiceType("RenderingControl");
    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer");

    private static ClingManager instance;

    private ClingUpnpService upnpService;
    private IDeviceManager deviceManager;

    private ClingManager() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ClingManager getInstance() {
        if (instance == null) {
            instance = new ClingManager();
        }
        return instance;
    }

    @Override
    public void setUpnpService(ClingUpnpService upnpService) {
        this.upnpService = upnpService;
    }

    @Override
    public void setDeviceManager(IDeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    @Override
    public Registry getRegistry() {
        return upnpService != null ? upnpService.getRegistry() : null;
    }

    public ControlPoint getControlPoint() {
        return upnpService != null ? upnpService.getControlPoint() : null;
    }

    /**
     * Sends a search for devices to the network; answers arrive through the registry listener.
     */
    @Override
    public void searchDevices() {
        ControlPoint controlPoint = getControlPoint();
        if (controlPoint != null) {
            // Returns at once; matching devices reach the registry later and are reported through
            // its listeners.
            controlPoint.search();
        }
    }

    /**
     * The media renderers the registry knows now.
     */
    @Override
    public Collection<ClingDevice> getDmrDevices() {
        // Returns an empty list, never null, when no service is bound.
        Collection<ClingDevice> devices = new ArrayList<>();
        Registry registry = getRegistry();
        if (registry != null) {
            // Reads only what the registry holds right now, so devices that have not yet answered
            // a search are missing. Each one goes through ClingDeviceList.addDevice so callers get
            // the list's wrapper objects.
            for (Device device : registry.getDevices(DMR_DEVICE_TYPE)) {
                devices.add(ClingDeviceList.getInstance().addDevice(device));
            }
        }
        return devices;
    }

    @Override
    public IDevice getSelectedDevice() {
        return deviceManager != null ? deviceManager.getSelectedDevice() : null;
    }

    @Override
    public void setSelectedDevice(IDevice device) {
        // Selection calls are dropped without a device manager, and getSelectedDevice then returns
        // null.
        if (deviceManager != null) {
            deviceManager.setSelectedDevice(device);
        }
    }

    @Override
    public void cleanSelectedDevice() {
        if (deviceManager != null) {
            deviceManager.cleanSelectedDevice();
        }
    }

    @Override
    public void registerAVTransport(Context context) {
        if (deviceManager != null) {
            deviceManager.registerAVTransport(context);
        }
    }

    @Override
    public void registerRenderingControl(Context context) {
        if (deviceManager != null) {
            deviceManager.registerRenderingControl(context);
        }
    }

    /**
     * Ends the subscriptions and forgets the service and the selection.
     */
    @Override
    public void destroy() {
        // The device manager is destroyed before the references are dropped, so its subscriptions
        // end while it is still reachable. After this, both setters must be called again before
        // use.
        if (deviceManager != null) {
            deviceManager.destroy();
            deviceManager = null;
        }
        upnpService = null;
    }
}
