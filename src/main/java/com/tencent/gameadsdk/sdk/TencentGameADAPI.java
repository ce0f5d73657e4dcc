/*
 * Static entry point for the SDK: every call forwards to the single SdkCore instance, so callers
 * never hold SdkCore themselves. Init must come first, because it sets the shared debug flag,
 * hands the Application to the core and then starts SdkStarter. Login info and the PayAPI calls
 * then go to that same core. PayAPI only groups the payment forwards and adds no checks of its
 * own.
 */
package com.tencent.gameadsdk.sdk;

import android.app.Application;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.gameadsdk.sdk.impl.startup.SdkStarter;
import com.tencent.gameadsdk.sdk.impl.SdkCore;
import com.tencent.gameadsdk.sdk.impl.modules.modulesinterface.ModulePayInterface;

public class TencentGameADAPI {
    public static void Init(Application app, boolean debug) {
        // In debug mode a short toast warns on screen, and the same Toast object is also passed to
        // VdsAgent.
        if (debug) {
            Toast toast = Toast.makeText(app, "当前TencentGameAD_SDK运行在Debug模式下，发布前请关闭", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
        // The static flag is assigned before init and start run, so it already holds its value
        // while they run.
        SdkCore.debug = debug;
        SdkCore.getInstance().init(app);
        SdkStarter.start(debug);
    }

    public static void setLoginInfo(final TencentGameADLoginInfo loginInfo) {
        SdkCore.getInstance().setLoginInfo(loginInfo);
    }

    public static final class PayAPI {
        public static void pay(String productId, boolean environment, String productName, TencentGameADLoginInfo ADLoginInfo,
                        String linkCodeUrl, int cost, int count, String payTitle, String payDesc, ModulePayInterface.PayResultCallBack callBack) {
            SdkCore.getInstance().pay(productId, environment, productName, ADLoginInfo,
                    linkCodeUrl, cost, count, payTitle, payDesc, callBack);
        }

        public static void payItem(String productId, String productName, String productDesc, TencentGameADLoginInfo ADLoginInfo,
                                   String productPrice, String topLevelProductId, String linkCodeUrl, ModulePayInterface.PayResultCallBack callBack) {
            SdkCore.getInstance().payItem(productId, productName, productDesc, ADLoginInfo,
                    productPrice, topLevelProductId, linkCodeUrl, callBack);
        }

        public static void getPFData(TencentGameADLoginInfo loginInfo, String productId, ModulePayInterface.PFDataCallBack pfDataCallBack) {
            SdkCore.getInstance().getPFData(loginInfo, productId, pfDataCallBack);
        }
    }

    /**
     * A fixed string is returned as is.
     */
    public static String getVersion() {
        return "1.0.6";
    }
}
