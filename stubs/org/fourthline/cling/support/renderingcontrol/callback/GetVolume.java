// Stand-in for the Cling UPnP library (not served): RenderingControl GetVolume; a success hands the volume read from the answer to received().
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {

    public GetVolume(Service service) {
        super(new ActionInvocation(service, "GetVolume"));
        actionInvocation.setInput("InstanceID", 0L);
        actionInvocation.setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation invocation) {
        Object volume = invocation.getOutput("CurrentVolume");
        // A missing volume gives 0 here; Cling reports a parse failure.
        received(invocation, volume != null ? Integer.parseInt(volume.toString()) : 0);
    }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
