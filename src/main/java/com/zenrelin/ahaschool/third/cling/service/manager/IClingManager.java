/*
 * Interface extending IDLNAManager that receives a device manager and a ClingUpnpService through
 * setters and exposes the Cling Registry.
 */
package com.zenrelin.ahaschool.third.cling.service.manager;

import com.zenrelin.ahaschool.third.cling.service.ClingUpnpService;

import org.fourthline.cling.registry.Registry;

public interface IClingManager extends IDLNAManager {

    void setDeviceManager(IDeviceManager deviceManager);

    void setUpnpService(ClingUpnpService upnpService);

    Registry getRegistry();
}
