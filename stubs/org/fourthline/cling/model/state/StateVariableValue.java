// Stand-in for the Cling UPnP library (not served): the value of an evented state variable; toString gives the value.
package org.fourthline.cling.model.state;

public class StateVariableValue {

    private final String name;
    private final Object value;

    /**
     * Cling builds this from a StateVariable, not a name.
     */
    public StateVariableValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value != null ? value.toString() : "";
    }
}
