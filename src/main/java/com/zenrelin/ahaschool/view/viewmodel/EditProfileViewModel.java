/*
 * Edits the user's nickname and avatar, lists the third-party accounts bound to this app, and
 * unbinds one. Nickname and avatar changes share one path: each public method replaces the result
 * field, stores its input in nickName or avatar, then calls updateUserInfo. updateUserInfo sends
 * both stored values and posts the reply into whatever result holds when the reply arrives.
 * Because result is a single field, a second update started before the first replies makes the
 * first reply land in the second LiveData. An avatar is first uploaded as a file, and only the
 * remote path that comes back is saved.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAccountBindBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAccountUnbindRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdAccountBindListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserInfoResponse;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.FileUploadManager;

import java.util.ArrayList;
import java.util.List;

public class EditProfileViewModel extends BaseViewModel {

    /**
     * LiveData of the latest avatar or nickname update. It is replaced when each update starts and
     * written by updateUserInfo's callback.
     */
    private MutableLiveData<ViewModelResponse<?>> result;
    /**
     * nickName and avatar persist between calls. An avatar update resends the stored nickname
     * (null if none was set), and a nickname update resends any avatar uploaded earlier.
     */
    private String nickName;
    private String avatar;


    public MutableLiveData<ViewModelResponse<?>> updateUserAvatar(String localFilePath) {
        result = new MutableLiveData<>();
        // With an empty path nothing is uploaded, and the returned LiveData never receives a
        // value.
        if (!TextUtils.isEmpty(localFilePath)) {
            FileUploadManager.uploadImage("avatar", localFilePath, new OnUploadFileListener() {
                @Override
                public void uploadFileSuccess(String localFilePath, String requestFilePath, Integer index) {
                    // A successful upload that returns an empty remote path is treated as a
                    // failure and posts code -1 with the upload-failed message.
                    if (!TextUtils.isEmpty(requestFilePath)) {
                        // Stored before updateUserInfo runs so that the request picks it up.
                        avatar = requestFilePath;
                        updateUserInfo();
                    } else {
                        result.setValue(new ViewModelResponse(-1, App.getInstance().getString(R.string.edit_profile_avatar_upload_fail_tips)));
                    }
                }

                @Override
                public void uploadPictureFail() {
                    result.setValue(new ViewModelResponse(-1, App.getInstance().getString(R.string.edit_profile_avatar_upload_fail_tips)));
                }
            });
        }
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> updateUserNickName(String nickName) {
        result = new MutableLiveData<>();
        this.nickName = nickName;
        updateUserInfo();
        return result;
    }


    /**
     * 查询已绑定的三方账号列表接口
     */
    public MutableLiveData<ViewModelResponse<List<ThirdAccountBindBean>>> getThirdAccountBindList() {
        MutableLiveData<ViewModelResponse<List<ThirdAccountBindBean>>> responseResult = new MutableLiveData<>();
        Api.getService().getThirdAccountBindList().clone().enqueue(new AppBusinessCallback<ThirdAccountBindListResponse>() {

            @Override
            public void onBusinessOk(ThirdAccountBindListResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // When the reply or its data is null, no value is posted.
                if (businessResponse != null && businessResponse.data != null) {
                    List<ThirdAccountBindBean> needShowThirdAccountListInfo = new ArrayList<>();
                    for (ThirdAccountBindBean data : businessResponse.data) {
                        // Keeps only entries whose app_type matches this build. Of those, WeChat
                        // entries are always kept, and Huawei entries only on the Huawei channel.
                        // For example, a Huawei entry on another channel is dropped, and so is any
                        // entry with a different app type.
                        if (TextUtils.equals(data.app_type, Build.getAppType())) {
                            if (TextUtils.equals(data.channel, App.getInstance().getString(R.string.third_account_channel_wechat))) {
                                needShowThirdAccountListInfo.add(data);
                            } else if (Build.isHuaweiChannel() && TextUtils.equals(data.channel, App.getInstance().getString(R.string.third_account_channel_huawei))) {
                                needShowThirdAccountListInfo.add(data);
                            }
                        }
                    }
                    // Posted with code 0 and the filtered list, which may be empty.
                    responseResult.setValue(new ViewModelResponse<>(0, needShowThirdAccountListInfo));
                }
            }

            @Override
            public void onBusinessException(ThirdAccountBindListResponse businessResponse) {
                super.onBusinessException(businessResponse);
                // A business failure is posted as code -999 with the server's message.
                responseResult.setValue(new ViewModelResponse<>(-999, businessResponse.message));
            }
        });
        return responseResult;
    }

    /**
     * 解绑第三方账号
     */
    public MutableLiveData<ViewModelResponse<?>> thirdAccountUnbind(String openId) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // With an empty openId no request is sent, and the returned LiveData stays empty.
        if (!TextUtils.isEmpty(openId)) {
            ThirdAccountUnbindRequest thirdAccountUnbindRequest = new ThirdAccountUnbindRequest();
            // The id is always sent in the wei_xin_id field.
            thirdAccountUnbindRequest.wei_xin_id = openId;
            Api.getService().thirdAccountUnbind(thirdAccountUnbindRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
                @Override
                public void onBusinessResponse(SimpleResponse businessResponse, boolean isSuccess) {
                    super.onBusinessResponse(businessResponse, isSuccess);
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            });
        }
        return result;
    }


    private void updateUserInfo() {
        UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
        // name is always set, even to null. avatar is set only once an upload has produced a path,
        // so a nickname-only edit leaves it unset.
        updateUserInfoRequest.name = nickName;
        if (!TextUtils.isEmpty(avatar)) {
            updateUserInfoRequest.avatar = avatar;
        }
        Api.getService().updateUserInfo(updateUserInfoRequest).clone().enqueue(new AppBusinessCallback<UserInfoResponse>() {
            @Override
            public void onBusinessResponse(UserInfoResponse businessResponse, boolean isSuccess) {
                super.onBusinessResponse(businessResponse, isSuccess);
                // Local user info is saved only on success, before the value is posted, so
                // observers that read UserInfoManager see the new data.
                if (isSuccess) {
                    UserInfoManager.getInstance().saveUserInfo(businessResponse.data);
                }
                result.setValue(new ViewModelResponse(businessResponse));
            }
        });
    }

}
