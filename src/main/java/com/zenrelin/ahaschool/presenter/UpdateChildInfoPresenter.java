/*
 * Base presenter that saves a child's profile and lets subclasses react through two hooks.
 * updateChildInfo builds the request and picks the update endpoint when a kid id is given, or the
 * upload endpoint otherwise. On success it stores the returned child data in UserInfoManager and
 * then calls updateChildInfoSuccessful, and errors go to updateChildInfoFail. Both hooks do
 * nothing here, so a subclass overrides them to inform its view.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.request.UploadChildInfoRequest;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.presenter.UpdateChildInfoBasePresenter;

public class UpdateChildInfoPresenter<T extends BaseView> extends RxPresenter<T> implements UpdateChildInfoBasePresenter<T> {

    @Override
    public void updateChildInfo(String avatar, String name, String birth, Integer gender, Integer kid_id) {
        UploadChildInfoRequest uploadRequest = new UploadChildInfoRequest();
        // Avatar, kid id and name are set only when present, so empty values leave those request
        // fields at their defaults. Birth and gender are copied even when null or empty.
        if (!TextUtils.isEmpty(avatar)) {
            uploadRequest.avatar = avatar;
        }
        if (kid_id != null) {
            uploadRequest.kid_id = kid_id;
        }
        if (!TextUtils.isEmpty(name)) {
            uploadRequest.name = name;
        }
        uploadRequest.birth = birth;
        uploadRequest.gender = gender;
        BusinessCallback businessCallback = new BusinessCallback<UploadChildInfoResponse>() {
            @Override
            public void onBusinessOk(UploadChildInfoResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // A response without data stores nothing and does not call the success hook, so
                // the subclass gets no callback in that case.
                if (businessResponse != null && businessResponse.data != null) {
                    UserInfoManager.getInstance().saveUserChildInfo(businessResponse.data);
                    updateChildInfoSuccessful(businessResponse);
                }
            }

            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                updateChildInfoFail(result.message);
            }
        };
        // A non-null kid_id sends the request to the update endpoint for an existing child, and
        // null sends it to the upload endpoint.
        if (kid_id != null) {
            Api.getService().updateChildInfo(uploadRequest).clone().enqueue(businessCallback);
        } else {
            Api.getService().uploadChildInfo(uploadRequest).clone().enqueue(businessCallback);
        }
    }

    protected void updateChildInfoSuccessful(UploadChildInfoResponse businessResponse) {

    }

    protected void updateChildInfoFail(String message) {

    }
}
