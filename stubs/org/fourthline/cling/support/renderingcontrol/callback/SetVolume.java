// Stand-in for the Cling UPnP library (not served): RenderingControl SetVolume (0 to 100).
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetVolume extends ActionCallback {

    public SetVolume(Service service, long newVolume) {
        super(new ActionInvocation(service, "SetVolume"));
        actionInvocation.setInput("InstanceID", 0L);
        actionInvocation.setInput("Channel", "Master");
        // A plain long here; Cling wraps it in UnsignedIntegerTwoBytes.
        actionInvocation.setInput("DesiredVolume", newVolume);
    }
}
