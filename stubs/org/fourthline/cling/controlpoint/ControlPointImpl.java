// Stand-in for the Cling UPnP library (not served): the control point of this build. With no network part a search sends nothing, and every action and subscription fails through its callback.
package org.fourthline.cling.controlpoint;

public class ControlPointImpl implements ControlPoint {

    private static final String NOT_AVAILABLE = "UPnP network not available";

    @Override
    public void search() {
    }

    /**
     * Fails at once, unlike Cling, which sends the action to the device.
     */
    @Override
    public void execute(ActionCallback callback) {
        if (callback != null) {
            callback.failure(callback.getActionInvocation(), null, NOT_AVAILABLE);
        }
    }

    @Override
    public void execute(SubscriptionCallback callback) {
        if (callback != null) {
            callback.failed(null, null, null, NOT_AVAILABLE);
        }
    }
}
