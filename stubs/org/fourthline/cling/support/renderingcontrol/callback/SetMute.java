// Stand-in for the Cling UPnP library (not served): RenderingControl SetMute.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetMute extends ActionCallback {

    public SetMute(Service service, boolean desiredMute) {
        super(new ActionInvocation(service, "SetMute"));
        actionInvocation.setInput("InstanceID", 0L);
        actionInvocation.setInput("Channel", "Master");
        actionInvocation.setInput("DesiredMute", desiredMute);
    }
}
