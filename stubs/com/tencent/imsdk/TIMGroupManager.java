// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): joining and leaving groups of the in-memory IM service (InMemoryIMService) as the logged-in member; the result comes through the callback, on the main thread.
package com.tencent.imsdk;

public class TIMGroupManager {

    private static TIMGroupManager instance;

    public static synchronized TIMGroupManager getInstance() {
        if (instance == null) {
            instance = new TIMGroupManager();
        }
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user != null) {
            // The reason is ignored and the join always succeeds, whereas in the real SDK some
            // groups need an administrator's approval first.
            InMemoryIMService.joinGroup(groupId, user);
        }
        TIMManager.answer(callback, user == null ? InMemoryIMService.ERR_NOT_LOGGED_IN : 0);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        TIMManager.answer(callback, user == null ? InMemoryIMService.ERR_NOT_LOGGED_IN
                : InMemoryIMService.quitGroup(groupId, user) ? 0 : InMemoryIMService.ERR_NOT_GROUP_MEMBER);
    }
}
