/*
 * Each register call turns one service of a TV into a stream of app broadcasts. It ends the
 * previous subscription of that kind, builds a LastChangeSubscriptionCallback on the device's
 * service, and starts it through ClingManager's control point. cling then calls eventReceived for
 * every event, and the LastChange XML goes to the anonymous onLastChange, which pulls one value
 * out with a regular expression and broadcasts it. Receivers can follow the TV without holding
 * this object, and destroy ends both subscriptions.
 */
package com.zenrelin.ahaschool.third.cling.control;

import android.content.Context;
import android.content.Intent;

import com.zenrelin.ahaschool.third.cling.entity.IDevice;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subscribes to the selected TV's events. Playback (AVTransport) changes of state are sent as app
 * broadcasts ("com.zane.androidupnpdemo.action.playing", ".paused_playback", ".stopped",
 * ".transitioning"), volume (RenderingControl) changes as ".volume_callback" with the volume in
 * ".extra_volume". One subscription of each kind is kept; a new one ends the old.
 */
public class SubscriptionControl implements ISubscriptionControl<Device> {

    /**
     * The actions and the extra key are public so receivers can register for them; only their
     * string values matter.
     */
    public static final String ACTION_PLAYING = "com.zane.androidupnpdemo.action.playing";
    public static final String ACTION_PAUSED_PLAYBACK = "com.zane.androidupnpdemo.action.paused_playback";
    public static final String ACTION_STOPPED = "com.zane.androidupnpdemo.action.stopped";
    public static final String ACTION_TRANSITIONING = "com.zane.androidupnpdemo.action.transitioning";
    public static final String ACTION_VOLUME_CALLBACK = "com.zane.androidupnpdemo.action.volume_callback";
    public static final String EXTRA_VOLUME = "com.zane.androidupnpdemo.action.extra_volume";

    /**
     * Seconds a subscription is asked to last; cling renews it while it runs.
     */
    private static final int SUBSCRIPTION_DURATION = 600;
    /**
     * Finds the state in LastChange. For example, <TransportState val="PAUSED_PLAYBACK"/> gives
     * PAUSED_PLAYBACK; only upper-case letters and underscores are captured.
     */
    private static final Pattern TRANSPORT_STATE_PATTERN = Pattern.compile("<TransportState\\s+val=\"([A-Z_]+)\"");
    /**
     * Allows other attributes before val. For example, <Volume channel="Master" val="35"/> gives
     * 35; only the first Volume element found is used.
     */
    private static final Pattern VOLUME_PATTERN = Pattern.compile("<Volume\\s+[^>]*val=\"(\\d+)\"");

    /**
     * The live subscription of each kind, kept so it can be ended; null when there is none.
     */
    private SubscriptionCallback avTransportSubscriptionCallback;
    private SubscriptionCallback renderingControlSubscriptionCallback;

    @Override
    public void registerAVTransport(IDevice<Device> device, Context context) {
        // The old subscription ends before the new device is checked, so if the new one cannot be
        // made, none of this kind is left running.
        if (avTransportSubscriptionCallback != null) {
            avTransportSubscriptionCallback.end();
            avTransportSubscriptionCallback = null;
        }
        Service service = findService(device, ClingManager.AV_TRANSPORT_SERVICE);
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (service == null || controlPoint == null) {
            return;
        }
        // The application context is captured, so the callback, which lives as long as the
        // subscription, holds no Activity.
        final Context appContext = context.getApplicationContext();
        avTransportSubscriptionCallback = new LastChangeSubscriptionCallback(service) {
            @Override
            void onLastChange(String lastChange) {
                Matcher matcher = TRANSPORT_STATE_PATTERN.matcher(lastChange);
                // Events without a TransportState broadcast nothing.
                if (!matcher.find()) {
                    return;
                }
                String action;
                switch (matcher.group(1)) {
                    case "PLAYING":
                        action = ACTION_PLAYING;
                        break;
                    case "PAUSED_PLAYBACK":
                        action = ACTION_PAUSED_PLAYBACK;
                        break;
                    case "STOPPED":
                        action = ACTION_STOPPED;
                        break;
                    case "TRANSITIONING":
                        action = ACTION_TRANSITIONING;
                        break;
                    // Other states, such as NO_MEDIA_PRESENT, are ignored.
                    default:
                        return;
                }
                // setPackage keeps the broadcast inside this app, so only its own receivers get
                // it.
                appContext.sendBroadcast(new Intent(action).setPackage(appContext.getPackageName()));
            }
        };
        // Starts the subscription; events begin arriving through eventReceived once the TV accepts
        // it.
        controlPoint.execute(avTransportSubscriptionCallback);
    }

    @Override
    public void registerRenderingControl(IDevice<Device> device, Context context) {
        if (renderingControlSubscriptionCallback != null) {
            renderingControlSubscriptionCallback.end();
            renderingControlSubscriptionCallback = null;
        }
        Service service = findService(device, ClingManager.RENDERING_CONTROL_SERVICE);
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (service == null || controlPoint == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        renderingControlSubscriptionCallback = new LastChangeSubscriptionCallback(service) {
            @Override
            void onLastChange(String lastChange) {
                Matcher matcher = VOLUME_PATTERN.matcher(lastChange);
                // Only a change that carries a Volume element is broadcast, so a mute change alone
                // sends nothing.
                if (matcher.find()) {
                    Intent intent = new Intent(ACTION_VOLUME_CALLBACK).setPackage(appContext.getPackageName());
                    // The volume travels as an int extra under EXTRA_VOLUME, for example 35.
                    intent.putExtra(EXTRA_VOLUME, Integer.parseInt(matcher.group(1)));
                    appContext.sendBroadcast(intent);
                }
            }
        };
        controlPoint.execute(renderingControlSubscriptionCallback);
    }

    @Override
    public void destroy() {
        if (avTransportSubscriptionCallback != null) {
            avTransportSubscriptionCallback.end();
            avTransportSubscriptionCallback = null;
        }
        if (renderingControlSubscriptionCallback != null) {
            renderingControlSubscriptionCallback.end();
            renderingControlSubscriptionCallback = null;
        }
    }

    /**
     * IDevice<Device> gives a typed Device, so no cast is needed. A missing device or service
     * yields null, and the register call then does nothing.
     */
    private static Service findService(IDevice<Device> device, org.fourthline.cling.model.types.ServiceType serviceType) {
        if (device == null || device.getDevice() == null) {
            return null;
        }
        return device.getDevice().findService(serviceType);
    }

    /**
     * Both services report their changes in the evented "LastChange" variable, an XML text.
     */
    private abstract static class LastChangeSubscriptionCallback extends SubscriptionCallback {

        LastChangeSubscriptionCallback(Service service) {
            super(service, SUBSCRIPTION_DURATION);
        }

        /**
         * Called once for each event that carries LastChange.
         */
        abstract void onLastChange(String lastChange);

        /**
         * Failures, the start and end of the subscription, and missed events are all ignored:
         * nothing is broadcast and nothing is retried here.
         */
        @Override
        protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
        }

        @Override
        protected void established(GENASubscription subscription) {
        }

        @Override
        protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
        }

        @Override
        protected void eventReceived(GENASubscription subscription) {
            Map<String, StateVariableValue> values = subscription.getCurrentValues();
            // An event without a LastChange value is skipped.
            if (values == null || values.get("LastChange") == null) {
                return;
            }
            // toString gives the value's text, which the patterns then search.
            onLastChange(values.get("LastChange").toString());
        }

        @Override
        protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
        }
    }
}
