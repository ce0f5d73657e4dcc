/*
 * Keeps the user's identity for this device. handleUserIdentity asks the server for it, and
 * setIdentityBean caches the answer both in a static field and in the meta table under
 * userIdentityBean. getIdentityBean serves the cached value, reading the stored JSON when the
 * field is empty.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.account.request.UserIdentityRequest;
import com.zenrelin.ahaschool.basic.business.account.response.UserIdentityResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;

public class DeviceManager {

    private static UserIdentityResponse.IdentityBean identityBean;

    private DeviceManager(){

    }

    public static void handleUserIdentity() {
        UserIdentityRequest request = new UserIdentityRequest();
        request.app_type = Build.getAppType();
        request.device_id = DeviceUtil.getIdentity(App.getInstance().getApplicationContext());
        // Asynchronous: the identity changes only when the callback arrives, and a response with
        // null data clears it.
        Api.getService().getUserIdentity(request).clone().enqueue(new AppBusinessCallback<UserIdentityResponse>() {
            @Override
            public void onBusinessOk(UserIdentityResponse response) {
                super.onBusinessOk(response);
                if (response!=null) {
                    setIdentityBean(response.data);
                }
            }
        });
    }

    public static UserIdentityResponse.IdentityBean getIdentityBean() {
        if (identityBean == null) {
            String identityBeanString = MetaTableManager.getValueByKey("userIdentityBean");
            // When nothing is stored, a fresh empty bean is returned and not cached, so callers
            // get a bean rather than null.
            if (TextUtils.isEmpty(identityBeanString)) {
                return new UserIdentityResponse.IdentityBean();
            } else {
                identityBean = JSON.parseObject(identityBeanString, UserIdentityResponse.IdentityBean.class);
            }
            if (identityBean == null) {
                return new UserIdentityResponse.IdentityBean();
            }
        }
        return identityBean;
    }

    public static void setIdentityBean(UserIdentityResponse.IdentityBean identityBean) {
        DeviceManager.identityBean = identityBean;
        // Null is stored as an empty string, which getIdentityBean reads as no identity.
        MetaTableManager.update("userIdentityBean", identityBean == null ? "" : JSON.toJSONString(identityBean));
    }

}
