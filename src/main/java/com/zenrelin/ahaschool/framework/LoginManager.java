/*
 * Keeps the app's login state in MetaTableManager keys and drives the login and logout flows from
 * one shared instance. A session counts as logged in only while four keys are all non-empty;
 * onLoginSuccessful writes the flag key and clearLoginInfo blanks it with the rest, so these two
 * bracket a session. For one-tap verification, canJVerificationLogin decides whether the flow is
 * offered, and showJVerificationLoginPage builds a dialog or full-screen config, starts the SDK
 * auth and maps its result code onto the caller's listener. logout and reLogin both clear state
 * and post a LogoutEvent before sending the user to another page.
 */
package com.zenrelin.ahaschool.framework;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jpush.android.api.JPushInterface;

import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.business.account.request.SendVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.dora.DoraAccountManager;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.listener.OnJVerificationResultListener;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.DeviceManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.util.PushManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    /**
     * Created on first call; the lock is taken only while the instance is still null, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }


    /**
     * All four keys must be non-empty; a stored token without the flag written by
     * onLoginSuccessful still reads as logged out.
     */
    public Boolean isLogin() {
        return !TextUtils.isEmpty(MetaTableManager.getValueByKey("user_info7.4.8+")) &&
                !TextUtils.isEmpty(MetaTableManager.getValueByKey("user_auth_token7.4.8+")) &&
                !TextUtils.isEmpty(MetaTableManager.getValueByKey("user_union_id7.4.8+")) &&
                !TextUtils.isEmpty(MetaTableManager.getValueByKey("login_flag7.4.8+"));
    }

    public Boolean progressIsLoginAndShowPage(Activity activity) {
        return progressIsLoginAndShowPage(activity, null);
    }

    public Boolean progressIsLoginAndShowPage(Activity activity, String SourceVariable) {
        return progressIsLoginAndShowPage(activity, "", SourceVariable);
    }

    /**
     * Returns true with no side effect when logged in; otherwise opens the login page with the
     * scheme URL and source and returns false, so callers stop their action on false.
     */
    public Boolean progressIsLoginAndShowPage(Activity activity, String schemeUrl, String SourceVariable) {
        if (isLogin()) {
            return true;
        } else {
            CommonPageExchange.goLoginPage(new AhaschoolHost(activity), schemeUrl, SourceVariable);
            return false;
        }
    }

    /**
     * Keys are blanked rather than removed, which is enough because isLogin treats an empty value
     * as missing. The two offline-data keys carry the current app version name as a suffix, so
     * only that version's entries are blanked. After the store update, the IM session, the
     * in-memory user and child managers and the analytics super properties are reset.
     */
    public void clearLoginInfo(Context context) {
        DoraAccountManager.clearLoginInfo();
        List<Pair<String, String>> keyValuePairList = new ArrayList<>();
        keyValuePairList.add(new Pair<>("user_union_id7.4.8+", ""));
        keyValuePairList.add(new Pair<>("user_auth_token7.4.8+", ""));
        keyValuePairList.add(new Pair<>("user_create_at_time7.4.8+", ""));
        keyValuePairList.add(new Pair<>("user_info7.4.8+", ""));
        keyValuePairList.add(new Pair<>("child_list_info7.4.8+", ""));
        keyValuePairList.add(new Pair<>("current_child_info7.4.8+", ""));
        keyValuePairList.add(new Pair<>("user_membership_info7.4.8+", ""));
        keyValuePairList.add(new Pair<>("login_flag7.4.8+", ""));
        keyValuePairList.add(new Pair<>("offline_data_home_campuses_feature_course" + VersionManager.getInstance().getAppVersionName(), ""));
        keyValuePairList.add(new Pair<>("offline_data_home_study" + VersionManager.getInstance().getAppVersionName(), ""));
        keyValuePairList.add(new Pair<>("user_protect_eye_config_info", ""));
        // The IM account is signed out and its keys blanked, as LoginUtil.logout does.
        keyValuePairList.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.IM_TOKEN), ""));
        keyValuePairList.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.IM_USER), ""));
        MetaTableManager.update(keyValuePairList);
        TIMUtil.logout();
        UserInfoManager.getInstance().clear();
        ChildInfoManager.getInstance().clear();
        ThinkingAnalyticsSdkUtil.resetSuperProperties();
    }

    public void reLogin(String errorMsg) {
        // The toast shows only for a non-empty message. State is cleared and LogoutEvent posted
        // before the relogin page opens, using the application context because no activity is
        // given.
        if (!TextUtils.isEmpty(errorMsg)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), errorMsg);
        }
        clearLoginInfo(App.getInstance());
        EventBus.getDefault().post(new LogoutEvent());
        CommonPageExchange.reLogin(new AhaschoolHost(App.getInstance().getApplicationContext()));
    }

    public String getPushRegisterId() {
        return MetaTableManager.getValueByKey("push_register_id");
    }

    public void setPushRegisterId(String regId) {
        MetaTableManager.update("push_register_id", regId);
    }

    /**
     * The push alias is set only when a user id is present; with an empty id nothing is sent.
     */
    public void setPushUserAccount(Context context) {
        String userId = UserInfoManager.getInstance().getUserInfo().user_id;
        if (!TextUtils.isEmpty(userId)) {
            JPushInterface.setAlias(context, 0, userId);
        }
    }

    /**
     * Repairs partial state: if any of the four login keys is empty, everything is cleared so no
     * leftover user data remains.
     */
    public void syncLoginStatus(Context context) {
        if (!isLogin()) {
            clearLoginInfo(context);
        }
    }

    /**
     * verifyType picks the request type. "4" sends type "3", and "5" sends type "7" with the
     * current user id and uses the verify endpoint. Any other value, null included, sends type "4"
     * to the plain endpoint.
     */
    public void sendVerificationCode(String countryCode, String phoneNumber, String verifyType, String verificationCodeType, String changedToken, AppBusinessCallback<SendVerificationCodeResponse> appBusinessCallback) {
        SendVerificationCodeRequest verificationCodeRequest = new SendVerificationCodeRequest();
        verificationCodeRequest.mobile = phoneNumber;
        if (TextUtils.equals(verifyType, "4")) {
            verificationCodeRequest.type = "3";
        } else if (TextUtils.equals(verifyType, "5")) {
            verificationCodeRequest.type = "7";
            verificationCodeRequest.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        } else {
            verificationCodeRequest.type = "4";
        }
        verificationCodeRequest.channel = verificationCodeType;
        verificationCodeRequest.country_code = StringUtil.formatCountryCode(countryCode);
        verificationCodeRequest.changed_token = changedToken;

        if (TextUtils.equals(verifyType, "5")) {
            // Each path enqueues a clone of the call the service returns, so the returned call
            // object itself is never executed.
            Api.getService().sendVerificationCodeForVerify(verificationCodeRequest).clone().enqueue(appBusinessCallback);
        } else {
            Api.getService().sendVerificationCode(verificationCodeRequest).clone().enqueue(appBusinessCallback);
        }
    }

    /**
     * The flag is written first, so isLogin turns true from here on, given the other three keys
     * are already stored.
     */
    public void onLoginSuccessful(Context context) {
        MetaTableManager.update("login_flag7.4.8+", String.valueOf(1));

        //上报通知权限打开状态
        String notifyOpenFlag = NotificationOnOffUtil.areNotificationsEnabled(context) ? "1" : "2";
        EventAnalyticsUtil.onEventUploadSystemNotificationStatus(notifyOpenFlag);

        //上报设备信息，更新push token
        Build.getOaid(oaid ->
                DeviceUtil.uploadDeviceInfo(
                        context,
                        UserInfoManager.getInstance().getUserInfo().user_id,
                        VersionManager.getInstance().getAppVersionNameNoSuffix(),
                        Build.getPublishChannel(),
                        Build.getAppType(),
                        PushManager.getPushRegisterId(context),
                        notifyOpenFlag,
                        oaid,
                        new AppBusinessCallback<>()
                )
        );
        // The device upload runs inside the callback given to Build.getOaid, so it gets the OAID
        // delivered there; the steps from here do not use its result.
        DeviceManager.handleUserIdentity();
        //ta登录
        ThinkingAnalyticsSdkUtil.onLogin();
        LoginUtil.loginIM(context);
    }

    public void jVerificationPreLogin(Context context) {
        // 5000 ms timeout; the result callback is empty, so a failed pre-login is neither reported
        // nor retried here.
        int timeOut = 5000;
        JVerificationInterface.preLogin(context, timeOut, (code, content, jsonObject) -> {
        });
    }

    /**
     * All four must hold, checked in order: the server config switch, not a large-screen channel,
     * SDK initialised, then the SDK's environment check, which runs only if the first three pass.
     */
    public boolean canJVerificationLogin(Context context) {
        return ConfigInfoManager.getInstance().getBasicDataConfigBean().fast_login_control
                && !Build.isLargeScreenChannel()
                && JVerificationInterface.isInitSuccess()
                && JVerificationInterface.checkVerifyEnable(context);
    }

    /**
     * Defaults both isLandscape and isDialogStyle to true.
     */
    public void showJVerificationLoginPage(AhaschoolHost ahaschoolHost, String source, String verifyType, OnJVerificationResultListener onJVerificationResultListener) {
        showJVerificationLoginPage(ahaschoolHost, source, verifyType, true, true, onJVerificationResultListener);
    }

    /**
     * isDialogStyle chooses the dialog or full-screen builder. The listener is wrapped weakly so
     * pending SDK callbacks do not keep it alive, and each callback checks it for null.
     */
    public void showJVerificationLoginPage(AhaschoolHost ahaschoolHost, String source, String verifyType, boolean isLandscape, boolean isDialogStyle, OnJVerificationResultListener onJVerificationResultListener) {
        WeakReference<OnJVerificationResultListener> listenerWeakReference = new WeakReference<>(onJVerificationResultListener);
        JVerifyUIConfig jVerifyUIConfig;
        if (isDialogStyle) {
            JVertifyUiDialogConfigBuilder handler = new JVertifyUiDialogConfigBuilder(ahaschoolHost, source, verifyType, listenerWeakReference);
            jVerifyUIConfig = handler.getConfig()
                    .build();
        } else {
            JVertifyUiFullScreenConfigBuilder handler = new JVertifyUiFullScreenConfigBuilder(ahaschoolHost, source, verifyType, listenerWeakReference);
            jVerifyUIConfig = handler.getConfig()
                    .build();
        }

        //设置授权页样式
        JVerificationInterface.setCustomUIWithConfig(jVerifyUIConfig, jVerifyUIConfig);
        // The same config object goes in both arguments above. Here auto-finish is on and the auth
        // timeout is 10 * 1000 = 10000 ms.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(10 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                if (listenerWeakReference.get() != null) {
                    // Only event 2 is forwarded, as onJVerificationPageShowed; all other events
                    // are ignored.
                    if (cmd == 2) {
                        listenerWeakReference.get().onJVerificationPageShowed();
                    }
                }
            }
        });
        JVerificationInterface.loginAuth(ahaschoolHost.context.getApplicationContext(), settings,
                (code, content, operator, operatorReturn) -> {
                    // The submit-click event is recorded for every result, before the listener
                    // check, so cancels and failures count too. verifyType "2" logs the bind event
                    // and all others log the login event.
                    if (TextUtils.equals(verifyType, "2")) {
                        EventAnalyticsUtil.jverifyBindSubmitClick(source, Build.getPublishChannel(), isDialogStyle);
                        TaEventUtil.jverifyBindSubmitClick(source, Build.getPublishChannel(), isDialogStyle);
                    } else {
                        EventAnalyticsUtil.jverifyLoginSubmitClick(source, Build.getPublishChannel(), isDialogStyle);
                        TaEventUtil.jverifyLoginSubmitClick(source);
                    }

                    if (listenerWeakReference.get() == null) {
                        return;
                    }
                    // Code 6000 passes content to onJVerificationSuccess and 6002 reports a
                    // cancel. The four grouped codes carry a fixed message saying one-tap login is
                    // unavailable here, while any other code carries none. Both error paths record
                    // the code in the two analytics utilities.
                    switch (code) {
                        case 6000:
                            listenerWeakReference.get().onJVerificationSuccess(verifyType, content);
                            break;
                        case 6002:
                            listenerWeakReference.get().onJVerificationCancel(verifyType);
                            break;
                        case 6001:
                        case 7001:
                        case 2016:
                        case 2003:
                            listenerWeakReference.get().onJVerificationError(verifyType, code, "当前环境不支持一键登录，请使用其他登录方式");
                            EventAnalyticsUtil.jverifyFailed(code);
                            TaEventUtil.jverifyFailed(code);
                            break;
                        default:
                            listenerWeakReference.get().onJVerificationError(verifyType, code, "");
                            EventAnalyticsUtil.jverifyFailed(code);
                            TaEventUtil.jverifyFailed(code);
                            break;
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout(Activity activity) {
        // Audio is released and the activity stack trimmed, given the current and home activity
        // class names, before any login state is cleared.
        AudioBrowserManager.getInstance().release();
        ActivityStackManager.getInstance().finishAllActivity(activity.getComponentName().getClassName(), NewHomeActivity.class.getName());
        LoginManager.getInstance().clearLoginInfo(activity.getApplicationContext());
        SharedPreferenceManager.clear(activity.getApplicationContext(), "increasingPlanId");
        SharedPreferenceManager.clear(activity.getApplicationContext(), "refreshRecentStudiesFlag");
        //清空用户身份信息
        DeviceManager.setIdentityBean(null);
        // Runs after the identity bean is set to null, so it works from an empty identity.
        DeviceManager.handleUserIdentity();
        //发送退出登录信息
        EventBus.getDefault().post(new LogoutEvent());
        // Ends by opening the home page from the given activity, after subscribers have been sent
        // the LogoutEvent.
        CommonPageExchange.goHome(new AhaschoolHost(activity));
    }
}
