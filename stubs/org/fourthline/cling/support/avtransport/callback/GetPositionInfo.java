// Stand-in for the Cling UPnP library (not served): AVTransport GetPositionInfo; a success hands the PositionInfo read from the answer to received().
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {

    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service, "GetPositionInfo"));
        actionInvocation.setInput("InstanceID", 0L);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Object relCount = invocation.getOutput("RelCount");
        // Only three outputs are read, and a missing one becomes "null"; Cling reads every output.
        PositionInfo positionInfo = new PositionInfo(
                String.valueOf(invocation.getOutput("TrackDuration")),
                String.valueOf(invocation.getOutput("RelTime")),
                relCount != null ? Integer.parseInt(relCount.toString()) : 0);
        received(invocation, positionInfo);
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
