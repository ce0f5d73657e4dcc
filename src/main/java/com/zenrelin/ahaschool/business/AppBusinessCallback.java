/*
 * Handles the server's special outcomes before reaching the caller. An invalid child id triggers a
 * fetch of the child list and a switch to the first child, and is then reported as a failure. An
 * invalid token triggers a re-login. A too-low version is reported as a failure and then starts a
 * version check. A system upgrade opens the upgrading page. Plain success and failure both funnel
 * into `onBusinessResponse` with a flag, which subclasses override to get one entry point.
 */
package com.zenrelin.ahaschool.business;

import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.business.BaseBusinessCallback;
import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.response.ChildListResponse;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;

public class AppBusinessCallback<T extends BusinessResponse<?>> extends BaseBusinessCallback<T> {

    @Override
    public void onInvalidChildId(final T businessResponse) {
        // The nested callbacks are `AppBusinessCallback`s too, so their own special outcomes are
        // handled the same way.
        ChildInfoManager.getInstance().getChildAccountList(new AppBusinessCallback<ChildListResponse>() {
            @Override
            public void onBusinessOk(ChildListResponse childAccountResponse) {
                // With no children to switch to, the original response is reported as a failure
                // unchanged.
                if (childAccountResponse.data == null || childAccountResponse.data.isEmpty()) {
                    AppBusinessCallback.this.onBusinessException(businessResponse);
                    return;
                }
                // Always switches to the first child in the list.
                final ChildInfoBean childInfoBean = childAccountResponse.data.get(0);
                ChildInfoManager.getInstance().changeChildAccount(childInfoBean.kid_id, new AppBusinessCallback<BusinessResponse<BusinessBean>>() {
                    @Override
                    public void onBusinessOk(BusinessResponse<BusinessBean> changeChildResponse) {
                        // Appends the new child's name in quotes to the original message; message
                        // m and name n give m"n".
                        businessResponse.message += "\"" + childInfoBean.name + "\"";
                        CommonUtil.showToast(App.getInstance().getApplicationContext(), businessResponse.message);
                        // The original request still ends as a failure even after a successful
                        // switch, so the caller can retry or react.
                        AppBusinessCallback.this.onBusinessException(businessResponse);
                    }

                    @Override
                    public void onBusinessException(BusinessResponse<BusinessBean> changeChildResponse) {
                        AppBusinessCallback.this.onBusinessException(businessResponse);
                    }
                });
            }

            @Override
            public void onBusinessException(ChildListResponse childListResponse) {
                // The child-list error message replaces the original one before the failure is
                // reported.
                businessResponse.message = childListResponse.message;
                AppBusinessCallback.this.onBusinessException(businessResponse);
            }
        });
    }

    @Override
    public void onAccessTokenInvalid(T businessResponse) {
        LoginManager.getInstance().reLogin(businessResponse.message);
    }

    @Override
    public void onVersionTooLow(T businessResponse) {
        // The failure is reported first; the version check runs afterwards through its own
        // callback.
        onBusinessException(businessResponse);
        VersionManager.getInstance().checkVersion(checkVersionBean -> {
            // 检查更新信息，并弹出更新窗口
            if (checkVersionBean == null) {
                return;
            }
            // 有新版本，显示对话框提示更新
            if (checkVersionBean.version > VersionManager.getInstance().getAppVersionCode()
                    && ActivityStackManager.getInstance().currentActivity() instanceof BaseAppActivity) {
                VersionManager.getInstance().showUpdateVersionDialog((BaseAppActivity) ActivityStackManager.getInstance().currentActivity(), checkVersionBean, true);
            }
        });
    }

    @Override
    public void onSystemUpgrading(T businessResponse) {
        CommonPageExchange.goSystemUpgradingActivity(businessResponse.redirect_url);
    }

    @Override
    public void onBusinessOk(T businessResponse) {
        // Success and failure share one override point, distinguished by the boolean.
        onBusinessResponse(businessResponse, true);
    }

    @Override
    public void onBusinessException(T businessResponse) {
        onBusinessResponse(businessResponse, false);
    }

    /**
     * @param requestOk        是否业务请求成功
     */
    public void onBusinessResponse(T businessResponse, boolean requestOk) {

    }
}
