// Stand-in for the Lebo Hpplay cast SDK (not served): outcome of a receiver search.
package com.hpplay.callback;

import com.hpplay.bean.CastDeviceInfo;

import java.util.List;

public interface CastDeviceServiceCallback {
    void onNoneCastDeviceService();

    void onCastDeviceServiceAvailable(List<CastDeviceInfo> list);
}
