// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): the user's own profile; with no IM server reading and changing it fail through the callback, on the main thread.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMFriendshipManager {

    /** The profile fields to change. */
    public static class ModifyUserProfileParam {
        private String faceUrl;
        private String nickname;

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    private static TIMFriendshipManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TIMFriendshipManager getInstance() {
        if (instance == null) {
            instance = new TIMFriendshipManager();
        }
        return instance;
    }

    public void modifyProfile(ModifyUserProfileParam param, TIMCallBack callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(TIMManager.ERR_NOT_AVAILABLE, TIMManager.NOT_AVAILABLE));
        }
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        if (callback != null) {
            handler.post(() -> callback.onError(TIMManager.ERR_NOT_AVAILABLE, TIMManager.NOT_AVAILABLE));
        }
    }
}
