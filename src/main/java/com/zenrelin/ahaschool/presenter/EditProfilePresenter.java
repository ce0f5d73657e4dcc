/*
 * Edits the signed-in user's nickname and avatar and manages linked third-party accounts,
 * reporting every outcome to the view. Changing the avatar takes two steps: the image file is
 * uploaded through FileUploadManager, and the returned string is then sent with the stored
 * nickname in a profile update request. The nickName and avatar fields keep the last values set
 * and are reused by every later update, so a nickname change also resends an avatar uploaded
 * earlier. Fetching the bind list and unbinding are single network calls, and WeChat and Huawei
 * auth failures reported by the ThirdAccountBindPresenter superclass become view error messages.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAccountBindBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAccountUnbindRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdAccountBindListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserInfoResponse;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.EditProfileContract;
import com.zenrelin.ahaschool.util.FileUploadManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class EditProfilePresenter extends ThirdAccountBindPresenter<EditProfileContract.View> implements EditProfileContract.Presenter {

    /**
     * Last nickname passed to updateUserNickName; it is null until then and is sent as-is in every
     * update request, including those triggered by an avatar upload.
     */
    private String nickName;

    /**
     * String returned by the last successful image upload; once set, it is included in every later
     * update request.
     */
    private String avatar;

    @Inject
    public EditProfilePresenter() {
    }

    @Override
    public void updateUserAvatar(String avatarFilePath) {
        // An empty path is ignored without any view callback; "avatar" is passed as the upload
        // path argument.
        if (!TextUtils.isEmpty(avatarFilePath)) {
            uploadPicture("avatar", avatarFilePath);
        }
    }

    @Override
    public void updateUserNickName(String nickName) {
        this.nickName = nickName;
        updateUserInfo();
    }

    @Override
    public void uploadPicture(String path, String filePath) {
        FileUploadManager.uploadImage(path, filePath, new OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(String key, String retStr, Integer info) {
                // An upload can report success with an empty result string; that is treated as a
                // failure because there is no avatar value to save.
                if (!TextUtils.isEmpty(retStr)) {
                    avatar = retStr;
                    updateUserInfo();
                } else {
                    if (view != null) {
                        view.updateUserInfoFail(App.getInstance().getString(R.string.edit_profile_avatar_upload_fail_tips));
                    }
                }
            }

            @Override
            public void uploadPictureFail() {
                if (view != null) {
                    view.updateUserInfoFail(App.getInstance().getString(R.string.edit_profile_avatar_upload_fail_tips));
                }
            }
        });
    }

    @Override
    protected void onWechatAuthFail() {
        if(view != null) {
            view.thirdAccountBindFail(App.getInstance().getString(R.string.wechat_bind_fail));
        }
    }

    @Override
    protected void onHuaweiAuthFail(int code) {
        if(view != null) {
            // The numeric code is appended directly to the end of the localized message.
            view.thirdAccountBindFail(App.getInstance().getString(R.string.huawei_bind_fail) + code);
        }
    }

    @Override
    public void getThirdAccountBindList() {
        Api.getService().getThirdAccountBindList().clone().enqueue(new AppBusinessCallback<ThirdAccountBindListResponse>() {
            @Override
            public void onBusinessOk(ThirdAccountBindListResponse response) {
                super.onBusinessOk(response);
                if(view != null && response != null && response.data != null) {
                    // Keeps only bindings for this app type, and of those only the WeChat channel,
                    // plus the Huawei channel when the build is a Huawei build; everything else is
                    // dropped, so the view may receive an empty list.
                    List<ThirdAccountBindBean> data = new ArrayList<>();
                    for(ThirdAccountBindBean bean : response.data) {
                        if(TextUtils.equals(bean.app_type, Build.getAppType())) {
                            if(TextUtils.equals(bean.channel, App.getInstance().getString(R.string.third_account_channel_wechat))) {
                                data.add(bean);
                            } else if(Build.isHuaweiChannel() && TextUtils.equals(bean.channel, App.getInstance().getString(R.string.third_account_channel_huawei))) {
                                data.add(bean);
                            }
                        }
                    }
                    view.getThirdBindListSuccessful(data);
                }
            }

            @Override
            public void onBusinessException(ThirdAccountBindListResponse response) {
                super.onBusinessException(response);
                // A failure that arrives without a response object produces no view callback.
                if(view != null && response != null) {
                    view.getThirdBindListFail(response.message);
                }
            }
        });
    }

    @Override
    public void thirdAccountUnbind(String id) {
        if(TextUtils.isEmpty(id)) {
            return;
        }
        ThirdAccountUnbindRequest thirdAccountUnbindRequest = new ThirdAccountUnbindRequest();
        // The id is always sent in the wei_xin_id field, whichever channel the binding belongs to.
        thirdAccountUnbindRequest.wei_xin_id = id;
        Api.getService().thirdAccountUnbind(thirdAccountUnbindRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessOk(SimpleResponse response) {
                super.onBusinessOk(response);
                if(view != null) {
                    view.thirdAccountUnbindSuccessful();
                }
            }

            @Override
            public void onBusinessException(SimpleResponse response) {
                super.onBusinessException(response);
                if(view != null) {
                    view.thirdAccountUnbindFail(response.message);
                }
            }
        });
    }

    /**
     * Sends the stored nickname and, when present, the avatar in one request; on success the
     * returned user data replaces the cached user info before the view is told.
     */
    private void updateUserInfo() {
        UpdateUserInfoRequest request = new UpdateUserInfoRequest();
        request.name = nickName;
        // An empty avatar is left unset on the request rather than sent.
        if (!TextUtils.isEmpty(avatar)) {
            request.avatar = avatar;
        }
        Api.getService().updateUserInfo(request).clone().enqueue(new AppBusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessOk(UserInfoResponse userInfoResponse) {
                super.onBusinessOk(userInfoResponse);
                // The cache is written first, so a view that reads UserInfoManager in its success
                // callback sees the new values.
                UserInfoManager.getInstance().saveUserInfo(userInfoResponse.data);
                if (view != null) {
                    view.updateUserInfoSuccessful();
                }
            }

            @Override
            public void onBusinessException(UserInfoResponse userInfoResponse) {
                super.onBusinessException(userInfoResponse);
                if (view != null) {
                    view.updateUserInfoFail(userInfoResponse.message);
                }
            }
        });
    }
}
