/*
 * Empty marker type; its class alone signals a request to select a TV device.
 */
package com.zenrelin.ahaschool.eventbus;

public class TvPlaySelectDeviceEvent {

    public TvPlaySelectDeviceEvent(){

    }
}
