/*
 * A process-wide registry. getInstance creates it on first use, the add and remove methods keep at
 * most one entry per Device, and readers get copies. Every method locks the instance, so discovery
 * threads and the UI can use it at the same time. destroy empties it and drops the singleton.
 */
package com.zenrelin.ahaschool.third.cling.entity;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The media renderers found so far on the network, in the order they were found. Kept up to date
 * by the registry listener.
 */
public class ClingDeviceList {

    private static ClingDeviceList instance;

    /**
     * Guarded by this object's lock and never handed out directly.
     */
    private final List<ClingDevice> clingDeviceList = new ArrayList<>();

    private ClingDeviceList() {
    }

    public static synchronized ClingDeviceList getInstance() {
        if (instance == null) {
            instance = new ClingDeviceList();
        }
        return instance;
    }

    public synchronized Collection<ClingDevice> getClingDeviceList() {
        // A copy, so callers can iterate while devices are added or removed.
        return new ArrayList<>(clingDeviceList);
    }

    /**
     * Replaces the list with devices (none when null).
     */
    public synchronized void setClingDeviceList(Collection<ClingDevice> devices) {
        clingDeviceList.clear();
        if (devices != null) {
            clingDeviceList.addAll(devices);
        }
    }

    /**
     * The entry for device, or null when it is not in the list.
     */
    public synchronized ClingDevice getClingDevice(Device device) {
        for (ClingDevice clingDevice : clingDeviceList) {
            // Matching uses Device.equals, and entries holding a null device never match.
            if (clingDevice.getDevice() != null && clingDevice.getDevice().equals(device)) {
                return clingDevice;
            }
        }
        return null;
    }

    /**
     * Adds device unless it is listed already; returns its entry.
     */
    public synchronized ClingDevice addDevice(Device device) {
        ClingDevice clingDevice = getClingDevice(device);
        // A device seen again keeps its existing entry and its selection flag.
        if (clingDevice == null) {
            clingDevice = new ClingDevice(device);
            clingDeviceList.add(clingDevice);
        }
        return clingDevice;
    }

    /**
     * Removes device; returns the entry it had, or null when it was not listed.
     */
    public synchronized ClingDevice removeDevice(Device device) {
        ClingDevice clingDevice = getClingDevice(device);
        if (clingDevice != null) {
            clingDeviceList.remove(clingDevice);
        }
        return clingDevice;
    }

    public synchronized void destroy() {
        clingDeviceList.clear();
        // The next getInstance builds a new, empty list; callers still holding the old one see it
        // empty and detached.
        instance = null;
    }
}
