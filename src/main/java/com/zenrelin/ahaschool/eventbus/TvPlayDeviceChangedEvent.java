/*
 * Empty marker type; its class alone signals a change of TV play device.
 */
package com.zenrelin.ahaschool.eventbus;

public class TvPlayDeviceChangedEvent {

    public TvPlayDeviceChangedEvent(){

    }
}
