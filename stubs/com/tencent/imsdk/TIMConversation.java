// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): a conversation (here a group chat); there is no IM server on this build, so sending fails through the callback, on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMConversation {

    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(TIMManager.ERR_NOT_AVAILABLE, TIMManager.NOT_AVAILABLE));
        }
    }
}
