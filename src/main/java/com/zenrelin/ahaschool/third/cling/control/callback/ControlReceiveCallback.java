/*
 * For the queries in ClingPlayControl, receive replaces success; an error still arrives through
 * the inherited fail.
 */
package com.zenrelin.ahaschool.third.cling.control.callback;

import com.zenrelin.ahaschool.third.cling.entity.IResponse;

/**
 * Outcome of a query sent to the TV; receive carries the value the TV answered with.
 */
public interface ControlReceiveCallback extends ControlCallback {

    void receive(IResponse response);
}
