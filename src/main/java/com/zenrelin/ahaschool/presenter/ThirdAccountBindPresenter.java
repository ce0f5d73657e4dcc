/*
 * Turns a successful third-party authorization into an account-binding request. The parent
 * presenter fires the WeChat or Huawei success hook, and each hook builds its request with an
 * inherited factory method. Both hooks then hand the request to the one shared thirdBind path,
 * which reports the outcome to the view.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdBindResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.ThirdAccountBindContract;

public class ThirdAccountBindPresenter<T extends ThirdAccountBindContract.View> extends ThirdAccountAuthPresenter<T> {

    @Override
    protected void onWechatAuthSuccess(ThirdAuthBean thirdAuthBean) {
        thirdBind(createWechatAuthRequest(thirdAuthBean));
    }

    @Override
    protected void onHuaweiAuthSuccess(ThirdAuthBean thirdAuthBean) {
        thirdBind(createHuaweiAuthRequest(thirdAuthBean));
    }

    /**
     * Sends the bind request asynchronously and reports success only when the reply carries data.
     */
    protected void thirdBind(ThirdAuthRequest thirdAuthRequest) {
        Api.getService().thirdBind(thirdAuthRequest).clone().enqueue(new AppBusinessCallback<ThirdBindResponse>() {
            @Override
            public void onBusinessOk(ThirdBindResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Each check returns before the view is touched, so a reply with null data reaches
                // no view method at all.
                if(view == null || businessResponse == null || businessResponse.data == null) {
                    return;
                }
                view.thirdAccountBindSuccessful();
            }

            @Override
            public void onBusinessException(ThirdBindResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view == null) {
                    return;
                }
                view.thirdAccountBindFail(businessResponse.message);
            }
        });
    }
}
