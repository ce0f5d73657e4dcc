// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): the logged-in member's own profile on the in-memory IM service (InMemoryIMService); the result comes through the callback, on the main thread.
package com.tencent.imsdk;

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

    public static synchronized TIMFriendshipManager getInstance() {
        if (instance == null) {
            instance = new TIMFriendshipManager();
        }
        return instance;
    }

    public void modifyProfile(ModifyUserProfileParam param, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user != null) {
            InMemoryIMService.setProfile(user, param.nickname, param.faceUrl);
        }
        TIMManager.answer(callback, user == null ? InMemoryIMService.ERR_NOT_LOGGED_IN : 0);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (callback != null) {
            TIMManager.post(() -> {
                if (user == null) {
                    callback.onError(InMemoryIMService.ERR_NOT_LOGGED_IN, InMemoryIMService.describe(InMemoryIMService.ERR_NOT_LOGGED_IN));
                } else {
                    callback.onSuccess(InMemoryIMService.getProfile(user));
                }
            });
        }
    }
}
