// Stand-in for the Cling UPnP library (not served): sends searches, actions and event subscriptions to devices.
package org.fourthline.cling.controlpoint;

public interface ControlPoint {

    /** Asks the network for devices; answers reach the registry. */
    void search();

    void execute(ActionCallback callback);

    void execute(SubscriptionCallback callback);
}
