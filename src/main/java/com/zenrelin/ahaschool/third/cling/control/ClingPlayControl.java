/*
 * Every command follows one pattern. It looks up the needed service on the device ClingManager has
 * selected, wraps a cling action callback around it, and hands it to ClingManager's control point.
 * The control point runs the action and later calls success or failure, which are turned into
 * ClingResponse objects for the caller's ControlCallback. Commands share no state except the play
 * state field, and each call stands alone apart from playNew, which chains stop, setAVTransportURI
 * and play. When the device, the service or the control point is missing, a command returns
 * without ever calling its callback.
 */
package com.zenrelin.ahaschool.third.cling.control;

import android.text.TextUtils;

import com.zenrelin.ahaschool.third.cling.control.callback.ControlCallback;
import com.zenrelin.ahaschool.third.cling.control.callback.ControlReceiveCallback;
import com.zenrelin.ahaschool.third.cling.entity.ClingResponse;
import com.zenrelin.ahaschool.third.cling.entity.IDevice;
import com.zenrelin.ahaschool.third.cling.entity.IResponse;
import com.zenrelin.ahaschool.third.cling.service.manager.ClingManager;
import com.zenrelin.ahaschool.third.cling.util.Utils;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

/**
 * Sends the playback commands to the selected TV as UPnP actions (AVTransport for the video,
 * RenderingControl for the volume) and reports each outcome to its callback. Without a selected
 * TV, or one that lacks the service, nothing is sent. The play state (1 playing, 2 paused,
 * 3 stopped) is kept here for the caller, which sets it from the TV's events.
 */
public class ClingPlayControl implements IPlayControl {

    /**
     * Opening tag of the DIDL-Lite document. It declares the DIDL-Lite, Dublin Core (dc) and UPnP
     * (upnp) namespaces that the elements in createItemMetadata use.
     */
    private static final String DIDL_LITE_HEADER = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
            + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">";

    /**
     * None of the commands here change this value; only setCurrentState does. It is therefore as
     * fresh as the last event the caller passed in.
     */
    private int currentState = 3;

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    @Override
    public void playNew(final String url, final ControlCallback callback) {
        // The steps run strictly one after another: the new URI is sent only after the TV confirms
        // stop, and play only after the TV accepts the URI. So callback's success comes from play,
        // and a failure at any step goes to callback.fail.
        stop(new ControlCallback() {
            @Override
            public void success(IResponse response) {
                setAVTransportURI(url, new ControlCallback() {
                    @Override
                    public void success(IResponse response) {
                        // callback may be null; play passes it on, and onSuccess checks for null.
                        play(callback);
                    }

                    @Override
                    public void fail(IResponse response) {
                        if (callback != null) {
                            callback.fail(response);
                        }
                    }
                });
            }

            @Override
            public void fail(IResponse response) {
                if (callback != null) {
                    callback.fail(response);
                }
            }
        });
    }

    /**
     * Hands the video's URL to the TV (with a DIDL-Lite description), ready to play.
     */
    public void setAVTransportURI(String url, final ControlCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        // An empty url, or a TV without AVTransport, returns without calling callback, so a
        // playNew chain stops silently here.
        if (TextUtils.isEmpty(url) || service == null) {
            return;
        }
        // The DIDL-Lite metadata goes along with the URI as the action's CurrentURIMetaData
        // argument.
        execute(new SetAVTransportURI(service, url, createItemMetadata(url)) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void play(final ControlCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        // Uses cling's defaults: instance 0 and speed "1".
        execute(new Play(service) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void pause(final ControlCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        execute(new Pause(service) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void stop(final ControlCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        execute(new Stop(service) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * position in milliseconds; the TV takes it as H:MM:SS.
     */
    @Override
    public void seek(int position, final ControlCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        // The target is a relative time within the track (cling's REL_TIME seek mode), so position
        // counts from the start of the video.
        execute(new Seek(service, Utils.getStringTime(position)) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void setMute(boolean desiredMute, final ControlCallback callback) {
        // Mute and volume go to RenderingControl, a different service from AVTransport; a device
        // may offer one without the other.
        Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            return;
        }
        execute(new SetMute(service, desiredMute) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void getVolume(final ControlReceiveCallback callback) {
        Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            return;
        }
        execute(new GetVolume(service) {
            @Override
            public void received(ActionInvocation invocation, int currentVolume) {
                // On a good answer only receive is called, never success; the value is the volume
                // as an int.
                if (callback != null) {
                    callback.receive(new ClingResponse(invocation, currentVolume));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                // ControlReceiveCallback extends ControlCallback, so it fits onFailure, and its
                // fail method is the error path.
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * The answer (receive) carries the TV's PositionInfo.
     */
    @Override
    public void getPositionInfo(final ControlReceiveCallback callback) {
        Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            return;
        }
        execute(new GetPositionInfo(service) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                // The TV's PositionInfo, with its track duration and elapsed time, goes to
                // receive.
                if (callback != null) {
                    callback.receive(new ClingResponse(invocation, positionInfo));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * progress: the volume, 0 to 100.
     */
    @Override
    public void setVolume(int progress, final ControlCallback callback) {
        Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            return;
        }
        // progress is passed to the action unchanged.
        execute(new SetVolume(service, progress) {
            @Override
            public void success(ActionInvocation invocation) {
                onSuccess(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                onFailure(callback, invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Shared by all commands. It reads the selection from ClingManager on each call, so switching
     * TVs takes effect on the next command.
     */
    private static Service findService(ServiceType serviceType) {
        IDevice selectedDevice = ClingManager.getInstance().getSelectedDevice();
        // getSelectedDevice returns a raw IDevice, so the wrapped object is checked to be a cling
        // Device before the cast; a null device fails the same check.
        if (selectedDevice == null || !(selectedDevice.getDevice() instanceof Device)) {
            return null;
        }
        // Null when the device does not offer serviceType.
        return ((Device) selectedDevice.getDevice()).findService(serviceType);
    }

    /**
     * Sends the action through ClingManager's control point. The call returns at once, and the
     * outcome arrives later through actionCallback.
     */
    private static void execute(ActionCallback actionCallback) {
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        // Without a control point the action is dropped, and no callback is ever called.
        if (controlPoint != null) {
            controlPoint.execute(actionCallback);
        }
    }

    /**
     * Both helpers accept a null callback, so a command can be sent without anyone waiting for its
     * outcome.
     */
    private static void onSuccess(ControlCallback callback, ActionInvocation invocation) {
        if (callback != null) {
            callback.success(new ClingResponse(invocation));
        }
    }

    /**
     * On failure the response also keeps the UPnP response and cling's default message.
     */
    private static void onFailure(ControlCallback callback, ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if (callback != null) {
            callback.fail(new ClingResponse(invocation, operation, defaultMsg));
        }
    }

    /**
     * DIDL-Lite description of a video item at url, as renderers expect with SetAVTransportURI.
     */
    private static String createItemMetadata(String url) {
        // The URL is escaped for XML, so a query like a.mp4?x=1&y=2 becomes a.mp4?x=1&amp;y=2 and
        // the document stays well formed.
        String escapedUrl = TextUtils.htmlEncode(url);
        // One item with a fixed id, title and video class. Its res element carries the URL over
        // http-get, with the network, MIME type and extra fields left as wildcards.
        return DIDL_LITE_HEADER
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\">"
                + "<dc:title>video</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class>"
                + "<res protocolInfo=\"http-get:*:*:*\">" + escapedUrl + "</res>"
                + "</item></DIDL-Lite>";
    }
}
