/*
 * Binds a WeChat account after the inherited auth flow succeeds, by sending the same login request
 * to the bind check. A conflict goes to the onThirdBindConflict hook with the keys the server
 * returned, and that hook does nothing here. Otherwise the returned user is saved and the view is
 * told of success, and errors reach bindWechatFail.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.basic.business.account.bean.ThirdAuthBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CheckBindResponse;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.presenter.contract.WechatBindContract;

public class WechatBindPresenter<T extends WechatBindContract.View> extends WechatAuthPresenter<T> {

    @Override
    protected void onWechatAuthSuccess(ThirdAuthBean wechatUserInfoBean) {
        checkThirdBind(wechatUserInfoBean);
    }

    protected void checkThirdBind(ThirdAuthBean wechatUserInfoBean) {
        Api.getService().checkThirdBind(createWechatLoginRequest(wechatUserInfoBean)).clone().enqueue(new BusinessCallback<CheckBindResponse>() {
            @Override
            public void onBusinessOk(CheckBindResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                if (businessResponse != null && businessResponse.data != null) {
                    // The conflict branch leaves both the view and the stored user untouched, so
                    // whatever happens next is up to a subclass override.
                    if (businessResponse.data.isBindConflict()) {
                        onThirdBindConflict(businessResponse.data.check_key, businessResponse.data.wechat_user_key);
                    } else {
                        if (view != null){
                            // The user is saved only while a view is attached, so a response that
                            // arrives after detach leaves the stored user info unchanged.
                            UserInfoManager.getInstance().saveUserInfo(businessResponse.data.user);
                            view.bindWechatSuccessful();
                        }
                    }
                }
            }
            @Override
            public void onBusinessException(BusinessResponse result) {
                super.onBusinessException(result);
                if (view != null){
                    view.bindWechatFail(result.message);
                }
            }
        });
    }

    protected void onThirdBindConflict(String check_key,String wechat_user_key){

    }
}
