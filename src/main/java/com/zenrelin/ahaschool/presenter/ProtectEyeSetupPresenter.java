/*
 * Reads and updates eye protection settings. User config loading is inherited from
 * GetPersonalInfoPresenter, and its success hook is overridden here to pass the config data on to
 * the view. An update copies the continuous use time and the status from the bean into a request
 * and sends it through Api. On success the bean is stored with UserInfoManager, and then the view
 * is told.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.request.UpdateProtectEyeInfoRequest;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.contract.ProtectEyeSetupContract;

import javax.inject.Inject;

public class ProtectEyeSetupPresenter extends GetPersonalInfoPresenter<ProtectEyeSetupContract.View>
        implements ProtectEyeSetupContract.Presenter {

    @Inject
    public ProtectEyeSetupPresenter() {

    }

    @Override
    protected void getUserConfigInfoSuccessful(UserConfigInfoResponse response) {
        // The parent's handling runs first. The view then gets response.data, but only when both
        // the view and the response are present.
        super.getUserConfigInfoSuccessful(response);
        if (view == null || response == null) {
            return;
        }
        view.getUserConfigInfoSuccessful(response.data);
    }

    @Override
    public void updateProtectEyeInfo(final ProtectEyeInfoBean protectEyeInfoBean) {
        // protectEyeInfoBean must be non-null, and only its continue_use_time and status go into
        // the request.
        UpdateProtectEyeInfoRequest updateProtectEyeInfoRequest = new UpdateProtectEyeInfoRequest();
        updateProtectEyeInfoRequest.setContinue_use_time(protectEyeInfoBean.getContinue_use_time());
        updateProtectEyeInfoRequest.setStatus(protectEyeInfoBean.getStatus());
        Api.getService().updateProtectEyeInfo(updateProtectEyeInfoRequest).clone()
                .enqueue(new AppBusinessCallback<SimpleResponse>() {
                    @Override
                    public void onBusinessOk(SimpleResponse businessResponse) {
                        super.onBusinessOk(businessResponse);
                        // The local copy is saved before the view check, so the settings are kept
                        // even when no view is set anymore.
                        UserInfoManager.getInstance().saveUserProtectEyeInfo(protectEyeInfoBean);
                        if (view == null) {
                            return;
                        }
                        // The view gets the same bean that was passed in, not data from the server
                        // reply.
                        view.updateProtectEyeInfoSuccessful(protectEyeInfoBean);

                    }

                    @Override
                    public void onBusinessException(SimpleResponse businessResponse) {
                        super.onBusinessException(businessResponse);
                        if (view == null || businessResponse == null) {
                            return;
                        }
                        view.updateProtectEyeInfoFail(businessResponse.message);
                    }
                });
    }
}
