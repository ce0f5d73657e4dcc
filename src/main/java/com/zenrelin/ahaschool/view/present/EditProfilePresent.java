/*
 * Backs the profile editing screen: logging out, saving a new nickname and avatar URL, and
 * fetching an upload token for an avatar image. getUploadToken asks the server for a key, token
 * and url for the given path and hands them to the activity's uploadAvatar. When updateUserInfo
 * succeeds, it stores the returned profile locally, sets RESULT_OK and closes the screen. Every
 * failure hides the progress dialog and shows the server's message.
 */
package com.zenrelin.ahaschool.view.present;

import android.app.Activity;

import com.zenrelin.ahaschool.base.BasePresent;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.GetUploadTokenBean;
import com.zenrelin.ahaschool.business.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.GetUploadTokenResponse;
import com.zenrelin.ahaschool.business.response.UserInfoResponse;
import com.zenrelin.ahaschool.framework.LoginUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.activity.EditProfileActivity;

public class EditProfilePresent extends BasePresent<EditProfileActivity>{

    public void onLogout() {
        LoginUtil.logout();
    }

    /**
     * Does not show a progress dialog itself; its callbacks only hide one.
     */
    public void updateUserInfo(String nickname, String avatarUrl) {
        String userId = UserInfoManager.getInstance().getUserInfo().user_id;
        UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
        updateUserInfoRequest.name = nickname;
        updateUserInfoRequest.avatar = avatarUrl;
        Api.getService().updateUserInfo(userId, updateUserInfoRequest).clone().enqueue(new BusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                // The cache is updated even when no activity is attached, so the saved change
                // persists whatever the screen state.
                UserInfoManager.getInstance().saveUserInfoToLocal(((UserInfoResponse) businessResponse).data);
                CommonUtil.showToast("修改成功");
                if (activity != null) {
                    activity.hideProgressDialog();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }

    public void getUploadToken(String avatarPath) {
        // The first argument fixes the upload category to avatar, and the local path is sent as
        // the second.
        Api.getService().getUploadToken("avatar", avatarPath).clone().enqueue(new BusinessCallback<GetUploadTokenResponse>() {
            @Override
            public void onBusinessOk(BusinessResponse businessResponse) {
                GetUploadTokenBean getUploadTokenBean = ((GetUploadTokenResponse) businessResponse).data;
                if (activity != null) {
                    // On success the progress dialog is not hidden here; hiding it is left to the
                    // activity's upload step.
                    activity.uploadAvatar(getUploadTokenBean.key, getUploadTokenBean.token, getUploadTokenBean.url);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse businessResponse) {
                if (activity != null) {
                    activity.hideProgressDialog();
                }
                CommonUtil.showToast(businessResponse.message);
            }
        });
    }
}
