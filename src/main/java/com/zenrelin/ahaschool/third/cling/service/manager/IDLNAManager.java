/*
 * Contract the casting screens use: search, read the current renderers, pick one, register event
 * subscriptions for it, and destroy when done.
 */
package com.zenrelin.ahaschool.third.cling.service.manager;

import android.content.Context;

import com.zenrelin.ahaschool.third.cling.entity.ClingDevice;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;

import java.util.Collection;

/**
 * Casting to TVs on the local network (DLNA): finding media renderers, choosing one, and following
 * its playback and volume.
 */
public interface IDLNAManager {

    void searchDevices();

    Collection<ClingDevice> getDmrDevices();

    IDevice getSelectedDevice();

    void setSelectedDevice(IDevice device);

    void cleanSelectedDevice();

    /**
     * Needs a selected device; with none, the implementation does nothing.
     */
    void registerAVTransport(Context context);

    void registerRenderingControl(Context context);

    void destroy();
}
