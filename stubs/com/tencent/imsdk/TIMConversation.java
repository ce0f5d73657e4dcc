// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): a conversation (here a group chat) on the in-memory IM service (InMemoryIMService): a message the logged-in member sends to a group it is in goes to the group and back to the sender's callback, on the main thread.
package com.tencent.imsdk;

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
        String user = TIMManager.getInstance().getLoginUser();
        int code = user == null ? InMemoryIMService.ERR_NOT_LOGGED_IN
                : InMemoryIMService.sendGroupMessage(peer, user, msg) ? 0 : InMemoryIMService.ERR_NOT_GROUP_MEMBER;
        if (callback != null) {
            TIMManager.post(() -> {
                if (code == 0) {
                    callback.onSuccess(msg);
                } else {
                    callback.onError(code, InMemoryIMService.describe(code));
                }
            });
        }
    }
}
