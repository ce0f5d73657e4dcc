// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): the SDK's core: the application, the login and the pay calls. There is no pay service on this build: no payment is ever made, so no pay result is reported.
package com.tencent.gameadsdk.sdk.impl;

import android.app.Application;

import com.tencent.gameadsdk.sdk.TencentGameADLoginInfo;
import com.tencent.gameadsdk.sdk.impl.base.ResourceHelper;
import com.tencent.gameadsdk.sdk.impl.modules.modulesinterface.ModulePayInterface;

public class SdkCore {

    public static boolean debug;

    private static SdkCore instance;
    private Application application;
    private TencentGameADLoginInfo loginInfo;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public void init(Application app) {
        this.application = app;
        ResourceHelper.init(app);
    }

    public void setLoginInfo(TencentGameADLoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void pay(String productId, boolean environment, String productName, TencentGameADLoginInfo loginInfo,
                    String linkCodeUrl, int cost, int count, String payTitle, String payDesc,
                    ModulePayInterface.PayResultCallBack callBack) {
    }

    public void payItem(String productId, String productName, String productDesc, TencentGameADLoginInfo loginInfo,
                        String productPrice, String topLevelProductId, String linkCodeUrl,
                        ModulePayInterface.PayResultCallBack callBack) {
    }

    public void getPFData(TencentGameADLoginInfo loginInfo, String productId, ModulePayInterface.PFDataCallBack callBack) {
    }
}
