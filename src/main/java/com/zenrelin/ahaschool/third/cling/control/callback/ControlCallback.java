/*
 * ClingPlayControl calls at most one of these per command, never both.
 */
package com.zenrelin.ahaschool.third.cling.control.callback;

import com.zenrelin.ahaschool.third.cling.entity.IResponse;

/**
 * Outcome of one command sent to the TV (a UPnP action).
 */
public interface ControlCallback {

    void success(IResponse response);

    void fail(IResponse response);
}
