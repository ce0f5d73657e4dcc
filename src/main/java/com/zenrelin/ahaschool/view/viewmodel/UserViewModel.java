/*
 * Wraps account-related server calls, each returning a LiveData that starts empty and later
 * receives one ViewModelResponse built from the asynchronous reply. Four of the five methods write
 * successful replies into the shared UserInfoManager or ChildInfoManager singletons before setting
 * the LiveData, so observers that then read those caches see fresh values. Every method sets the
 * LiveData whether or not the business call succeeded, leaving callers to check the response
 * themselves.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.PersonalInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserConfigInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserCreditBean;
import com.zenrelin.ahaschool.basic.business.account.request.PersonalInfoDownloadRequest;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserCreditResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.request.UpdateProtectEyeInfoRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;

public class UserViewModel extends BaseViewModel {

    /**
     * Fetches the full profile. On success with a non-null payload, it saves the user, the
     * membership and the children, in that order, before publishing.
     */
    public MutableLiveData<ViewModelResponse<PersonalInfoBean>> getPersonalInfo() {
        final MutableLiveData<ViewModelResponse<PersonalInfoBean>> result = new MutableLiveData<>();
        Api.getService().getUserInfo().clone().enqueue(new AppBusinessCallback<PersonalInfoResponse>() {
            @Override
            public void onBusinessResponse(PersonalInfoResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                // The null check on data guards only the three saves. The reply is still published
                // when data is null or when the call failed.
                if (isBusinessSuccess && businessResponse.data != null) {
                    UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                    UserInfoManager.getInstance().saveUserMembershipInfo(businessResponse.data.member);
                    ChildInfoManager.getInstance().saveUserChildren(businessResponse.data.kids);
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<UserConfigInfoBean>> getUserConfigInfo() {
        final MutableLiveData<ViewModelResponse<UserConfigInfoBean>> result = new MutableLiveData<>();
        Api.getService().getUserConfigInfoInfo().clone().enqueue(new AppBusinessCallback<UserConfigInfoResponse>() {
            @Override
            public void onBusinessResponse(UserConfigInfoResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                // Only the eye-protection part of the config is cached here; callers see the other
                // config fields only through the published response.
                if (isBusinessSuccess) {
                    UserInfoManager.getInstance().saveUserProtectEyeInfo(businessResponse.data.getEye_protection_vo());
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * Any argument may be null, which leaves that field unset on the request. For example, time 30
     * with a null status and null individuation sets only the continue-use time.
     */
    public MutableLiveData<ViewModelResponse<?>> updateProtectEyeInfo(Integer time, String status, Boolean individuation) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        UpdateProtectEyeInfoRequest updateProtectEyeInfoRequest = new UpdateProtectEyeInfoRequest();
        if (time != null) {
            updateProtectEyeInfoRequest.setContinue_use_time(time);
        }
        if (status != null) {
            updateProtectEyeInfoRequest.setStatus(status);
        }
        if (individuation != null) {
            updateProtectEyeInfoRequest.setIndividuation_push_status(individuation);
        }
        Api.getService().updateProtectEyeInfo(updateProtectEyeInfoRequest).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                if (isBusinessSuccess && (time != null || status != null)) {
                    // The local cache is rebuilt from the arguments rather than the reply, and
                    // only when a time or status was sent.
                    ProtectEyeInfoBean protectEyeInfoBean = new ProtectEyeInfoBean(time, status);
                    // The bean takes both arguments as given. Sending time 30 with a null status
                    // therefore caches a bean whose status is null.
                    UserInfoManager.getInstance().saveUserProtectEyeInfo(protectEyeInfoBean);
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * Fetches the user credit record. On success, its payload is cached through saveUserGoldCoin
     * before the reply is published.
     */
    public MutableLiveData<ViewModelResponse<UserCreditBean>> getUserGoldCoin() {
        final MutableLiveData<ViewModelResponse<UserCreditBean>> result = new MutableLiveData<>();
        Api.getService().getUserCredit().clone().enqueue(new AppBusinessCallback<UserCreditResponse>() {
            @Override
            public void onBusinessResponse(UserCreditResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                if (isBusinessSuccess) {
                    UserInfoManager.getInstance().saveUserGoldCoin(businessResponse.data);
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    /**
     * Asks the server to send a personal-info export to the given email. The user id is read from
     * the cached user info at call time, so a user must already be cached, for example by
     * getPersonalInfo.
     */
    public MutableLiveData<ViewModelResponse<BusinessBean>> personalInfoDownload(String email) {
        final MutableLiveData<ViewModelResponse<BusinessBean>> result = new MutableLiveData<>();
        PersonalInfoDownloadRequest request = new PersonalInfoDownloadRequest();
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        request.email = email;
        Api.getService().personalInfoDownload(request).clone().enqueue(new AppBusinessCallback<SimpleResponse>() {
            @Override
            public void onBusinessResponse(SimpleResponse businessResponse, boolean isBusinessSuccess) {
                super.onBusinessResponse(businessResponse, isBusinessSuccess);
                // No cache is touched here; the reply is only forwarded.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

}
