/*
 * Carries the outcome of one UPnP action call back to whoever started it. Which constructor was
 * used tells the case: the invocation alone, a response value for queries, or the device's
 * UpnpResponse and a message for failures.
 */
package com.zenrelin.ahaschool.third.cling.entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

/**
 * The answer to a UPnP action: the invocation, and on failure the device's response status and
 * message; a query's answer (a PositionInfo, a volume) is its response value.
 */
public class ClingResponse implements IResponse<Object> {

    /**
     * Set by every constructor; upnpResponse stays null unless the failure constructor was used.
     */
    private ActionInvocation actionInvocation;
    private UpnpResponse upnpResponse;
    private String defaultMsg;
    private Object response;

    public ClingResponse(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ClingResponse(ActionInvocation actionInvocation, Object response) {
        this.actionInvocation = actionInvocation;
        this.response = response;
    }

    public ClingResponse(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultMsg) {
        this.actionInvocation = actionInvocation;
        this.upnpResponse = upnpResponse;
        this.defaultMsg = defaultMsg;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public UpnpResponse getUpnpResponse() {
        return upnpResponse;
    }

    @Override
    public Object getResponse() {
        return response;
    }

    /**
     * Replaces the value, so a caller can attach a parsed result after construction.
     */
    @Override
    public void setResponse(Object response) {
        this.response = response;
    }
}
