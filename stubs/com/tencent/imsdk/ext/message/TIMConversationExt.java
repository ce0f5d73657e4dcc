// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): message history of a group conversation on the in-memory IM service (InMemoryIMService), for a logged-in member of the group; the result comes through the callback, on the main thread.
package com.tencent.imsdk.ext.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.InMemoryIMService;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {

    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count messages before lastMsg (null: the newest), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        boolean member = user != null && InMemoryIMService.isGroupMember(conversation.getPeer(), user);
        List<TIMMessage> messages = member ? InMemoryIMService.getGroupMessages(conversation.getPeer(), count, lastMsg) : null;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (member) {
                    callback.onSuccess(messages);
                } else {
                    int code = user == null ? InMemoryIMService.ERR_NOT_LOGGED_IN : InMemoryIMService.ERR_NOT_GROUP_MEMBER;
                    callback.onError(code, InMemoryIMService.describe(code));
                }
            });
        }
    }
}
