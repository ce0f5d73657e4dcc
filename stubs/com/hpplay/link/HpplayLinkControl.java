// Stand-in for the Lebo Hpplay cast SDK (not served): casting to a TV. There is no cast stack on this
// build: a search finds the receivers of RECEIVERS (none unless a test puts some there) and otherwise
// ends in onNoneCastDeviceService, a connect ends in onConnectError, and every command answers false;
// callbacks come on the main thread, a search's after SEARCH_MILLIS (a search takes its time).
package com.hpplay.link;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.bean.CastDeviceInfo;
import com.hpplay.callback.CastDeviceCallback;
import com.hpplay.callback.CastDeviceServiceCallback;
import com.hpplay.callback.ConnectStateCallback;
import com.hpplay.callback.ExecuteResultCallBack;

import java.util.ArrayList;
import java.util.List;

public class HpplayLinkControl {

    /** The receivers on the network. */
    public static final List<CastDeviceInfo> RECEIVERS = new ArrayList<>();

    private static final long SEARCH_MILLIS = 500;

    private static HpplayLinkControl instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private String appKey;
    private CastDeviceCallback castDeviceCallback;

    public static synchronized HpplayLinkControl getInstance() {
        if (instance == null) {
            instance = new HpplayLinkControl();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void initHpplayLink(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void castServiceDiscovery(Context context, CastDeviceServiceCallback callback) {
        if (callback != null && RECEIVERS.isEmpty()) {
            handler.postDelayed(callback::onNoneCastDeviceService, SEARCH_MILLIS);
        } else if (callback != null) {
            List<CastDeviceInfo> found = new ArrayList<>(RECEIVERS);
            handler.postDelayed(() -> callback.onCastDeviceServiceAvailable(found), SEARCH_MILLIS);
        }
    }

    /**
     * This has an empty body, so a search already posted still calls back after SEARCH_MILLIS,
     * whereas the SDK's stop ends a running search.
     */
    public void castServiceStopDiscovery() {
    }

    public void castConnectDevice(CastDeviceInfo device, ConnectStateCallback callback) {
        if (callback != null) {
            handler.post(callback::onConnectError);
        }
    }

    public void castDisconnectDevice() {
    }

    /**
     * The callback is only kept: this stub never reports a MediaStateInfo to it, while the SDK
     * passes on a connected receiver's play states.
     */
    public void castDeviceCallback(CastDeviceCallback callback) {
        this.castDeviceCallback = callback;
    }

    public void castStartMediaPlay(ExecuteResultCallBack callBack, int state, String url, int mediaType) {
        answerFalse(callBack, state);
    }

    public void castPlayControl(ExecuteResultCallBack callBack, int state, boolean play) {
        answerFalse(callBack, state);
    }

    public void castSeek(ExecuteResultCallBack callBack, int state, int seconds) {
        answerFalse(callBack, state);
    }

    public void stopPlay(ExecuteResultCallBack callBack, int state) {
        answerFalse(callBack, state);
    }

    private void answerFalse(ExecuteResultCallBack callBack, int state) {
        if (callBack != null) {
            handler.post(() -> callBack.onResultDate(Boolean.FALSE, state));
        }
    }
}
