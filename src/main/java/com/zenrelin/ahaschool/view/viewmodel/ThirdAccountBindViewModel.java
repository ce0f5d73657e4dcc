/*
 * Binds a third-party account to the current user. wechatBind or huaweiBind starts the provider's
 * auth and returns a LiveData. The inherited event hooks then either report a failure into that
 * LiveData or send the auth data to the bind endpoint. All flows share one result field, so only
 * the most recently returned LiveData receives outcomes.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdBindResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.framework.App;

public class ThirdAccountBindViewModel extends ThirdAccountAuthViewModel {

    /**
     * Replaced on each bind call and null until the first one; every hook writes to whatever this
     * holds at that moment.
     */
    private MutableLiveData<ViewModelResponse<?>> result;

    /**
    * 触发微信授权
    */
    public MutableLiveData<ViewModelResponse<?>> wechatBind() {
        result = new MutableLiveData<>();
        doWechatAuth(App.getInstance().getApplicationContext());
        return result;
    }

    /**
     * 触发华为授权
     */
    public MutableLiveData<ViewModelResponse<?>> huaweiBind(final Activity activity) {
        result = new MutableLiveData<>();
        doHuaweiAuth(activity);
        return result;
    }

    // Called from the event bus background thread, so the value is posted
    @Override
    protected void onWechatAuthFail() {
        result.postValue(new ViewModelResponse<>(-999, App.getInstance().getResources().getString(R.string.wechat_bind_fail)));
    }

    @Override
    protected void onWechatAuthSuccess(ThirdAuthBean thirdAuthBean) {
        // Success does not emit yet; the observer receives the response of the bind request that
        // follows.
        thirdBind(createWechatAuthRequest(thirdAuthBean));
    }

    @Override
    protected void onHuaweiAuthSuccess(ThirdAuthBean thirdAuthBean) {
        thirdBind(createHuaweiAuthRequest(thirdAuthBean));
    }

    @Override
    protected void onHuaweiAuthFail(int errorCode) {
        // The Huawei error code is appended to the fail message text under the fixed code -999,
        // while WeChat failures carry no code in the message.
        result.postValue(new ViewModelResponse<>(-999, App.getInstance().getResources().getString(R.string.huawei_bind_fail) + errorCode));
    }

    @Override
    protected void onGardebexAuthSuccess(ThirdAuthBean thirdAuthBean) {
        thirdBind(createGardebexAuthRequest(thirdAuthBean));
    }

    @Override
    protected void onGardebexAuthFail(final String errorMsg) {
        result.setValue(new ViewModelResponse<>(-999, App.getInstance().getResources().getString(R.string.huawei_bind_fail)));
    }

    private void thirdBind(ThirdAuthRequest thirdAuthRequest) {
        Api.getService().thirdBind(thirdAuthRequest).clone().enqueue(new AppBusinessCallback<ThirdBindResponse>() {
            @Override
            public void onBusinessResponse(ThirdBindResponse businessResponse, boolean success) {
                super.onBusinessResponse(businessResponse, success);
                // The whole bind response is passed on, successful or not, so the observer decides
                // the outcome.
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
    }
}
