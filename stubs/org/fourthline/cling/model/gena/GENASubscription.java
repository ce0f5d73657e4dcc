// Stand-in for the Cling UPnP library (not served): an event subscription and the last values of the evented state variables.
package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.Map;

public class GENASubscription {

    private final Service service;
    private final Map<String, StateVariableValue> currentValues;

    public GENASubscription(Service service, Map<String, StateVariableValue> currentValues) {
        this.service = service;
        this.currentValues = currentValues;
    }

    public Service getService() {
        return service;
    }

    public Map<String, StateVariableValue> getCurrentValues() {
        return currentValues;
    }
}
