// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): SDK entry: set-up, login and message listeners. The client of the in-memory IM service (InMemoryIMService): a login as the identifier the app gives (with a signature) makes it that member, until logout; the group messages of the other members come to its message listeners; callbacks come on the main thread.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {

    private static TIMManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private String loginUser;

    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        handler.post(() -> {
            // Any non-empty signature is accepted here, unlike the real SDK, where the server
            // checks the signature before the login succeeds.
            if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
                if (callback != null) {
                    callback.onError(InMemoryIMService.ERR_INVALID_ACCOUNT, InMemoryIMService.describe(InMemoryIMService.ERR_INVALID_ACCOUNT));
                }
                return;
            }
            loginUser = identifier;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(TIMCallBack callback) {
        loginUser = null;
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    /** Hands the messages to the listeners while the member is logged in here; a listener that returns true keeps them from the rest. */
    void deliver(String member, List<TIMMessage> msgs) {
        if (!member.equals(loginUser)) {
            return;
        }
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(msgs)) {
                return;
            }
        }
    }

    /** Runs the task on the main thread, where the callbacks come. */
    static void post(Runnable task) {
        getInstance().handler.post(task);
    }

    /** The callback's success (code 0) or error, on the main thread. */
    static void answer(TIMCallBack callback, int code) {
        if (callback != null) {
            post(() -> {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, InMemoryIMService.describe(code));
                }
            });
        }
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
