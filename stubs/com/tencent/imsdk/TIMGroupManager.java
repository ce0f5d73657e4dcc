// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): joining and leaving groups; with no IM server both fail through the callback, on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMGroupManager {

    private static TIMGroupManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TIMGroupManager getInstance() {
        if (instance == null) {
            instance = new TIMGroupManager();
        }
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        fail(callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        fail(callback);
    }

    private void fail(TIMCallBack callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(TIMManager.ERR_NOT_AVAILABLE, TIMManager.NOT_AVAILABLE));
        }
    }
}
