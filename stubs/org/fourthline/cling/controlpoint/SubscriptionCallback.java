// Stand-in for the Cling UPnP library (not served): a subscription to a device service's events.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class SubscriptionCallback {

    protected final Service service;
    protected final int requestedDurationSeconds;
    private GENASubscription subscription;

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    /** Ends the subscription if it was established. */
    public synchronized void end() {
        // Nothing in this stub ever sets subscription, so end() never calls ended(); in Cling it
        // is set once the subscription is established.
        if (subscription != null) {
            GENASubscription ending = subscription;
            subscription = null;
            ended(ending, null, null);
        }
    }

    protected abstract void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg);

    protected abstract void established(GENASubscription subscription);

    protected abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus);

    protected abstract void eventReceived(GENASubscription subscription);

    protected abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
