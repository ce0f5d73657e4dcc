// Stand-in for the Cling UPnP library (not served): the UPnP stack of this build. It has no network part: searches send nothing, so no device is ever found, and actions and subscriptions fail through their callbacks.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;

public class UpnpServiceImpl implements UpnpService {

    private final Registry registry = new RegistryImpl();
    private final ControlPoint controlPoint = new ControlPointImpl();

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    /**
     * Does nothing here, unlike Cling, whose shutdown stops the registry and network router.
     */
    @Override
    public void shutdown() {
    }
}
