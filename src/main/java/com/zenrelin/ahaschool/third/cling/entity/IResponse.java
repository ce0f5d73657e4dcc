/*
 * Generic so each implementation picks its result type, as ClingResponse does with Object.
 */
package com.zenrelin.ahaschool.third.cling.entity;

/**
 * The answer to a command sent to a device: the value it carries (if any).
 */
public interface IResponse<T> {

    T getResponse();

    void setResponse(T response);
}
