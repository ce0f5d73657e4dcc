/*
 * Runs the cling UPnP stack inside an Android service and lets in-process clients reach it.
 * Binding returns LocalBinder, whose getService gives this instance along with its registry and
 * control point.
 */
package com.zenrelin.ahaschool.third.cling.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * The UPnP stack as an Android service: cling's Android service runs it (network, registry,
 * control point); bound clients get this service through LocalBinder.
 */
public class ClingUpnpService extends AndroidUpnpServiceImpl {

    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public Registry getRegistry() {
        // The inherited upnpService may be null, so both getters return null instead of throwing
        // and callers must check for that.
        return upnpService != null ? upnpService.getRegistry() : null;
    }

    public ControlPoint getControlPoint() {
        return upnpService != null ? upnpService.getControlPoint() : null;
    }

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }
}
