/*
 * Contract for keeping a selected IDevice and for registering AV transport and rendering control
 * with a Context, then clearing the selection and tearing down.
 */
package com.zenrelin.ahaschool.third.cling.service.manager;

import android.content.Context;

import com.zenrelin.ahaschool.third.cling.entity.IDevice;

public interface IDeviceManager {

    void setSelectedDevice(IDevice selectedDevice);

    IDevice getSelectedDevice();

    void registerAVTransport(Context context);

    void registerRenderingControl(Context context);

    void cleanSelectedDevice();

    void destroy();
}
