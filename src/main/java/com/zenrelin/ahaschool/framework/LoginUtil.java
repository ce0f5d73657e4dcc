/*
 * Runs the session steps for the signed-in user. login first stores the tokens and user profile
 * through UserInfoManager. It then logs in to the IM service, uploads device and Xiaomi push
 * details, and adds two launcher shortcuts; these later steps read what was just stored, so saving
 * must come first. logout writes empty strings over the account entries of the meta table, drops
 * stored video play times, clears UserInfoManager, logs out of IM and removes the dynamic
 * shortcuts. The push register id is kept in the meta table by setXMPushRegisterId and read back
 * during the upload.
 */
package com.zenrelin.ahaschool.framework;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.bean.LoginBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.business.request.UploadDeviceInfoRequest;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.db.DBVideoPlayTimeUtil;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.view.activity.CourseUpdateProgressActivity;
import com.zenrelin.ahaschool.view.activity.MyQaQuestionListActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

public class LoginUtil {

    /**
     * The current login (LoginManager): UserInfoManager keeps the user info, auth token and union
     * id under the current keys, not the older ones.
     */
    public static Boolean isLogin(){
        return LoginManager.getInstance().isLogin();
    }

    /**
     * Blanks the older stored keys instead of deleting rows. Play
     * times, cached user info, IM session and shortcuts are cleared after the keys.
     */
    public static void logout(Context context){
        // Each key is the column constant turned into a String and paired with an empty value, so
        // one DBMetaUtil.update call overwrites all six entries.
        List<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.USER_UNION_ID), ""));
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.USER_AUTH_TOKEN), ""));
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.USER_INFO), ""));
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.IM_TOKEN), ""));
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.IM_USER), ""));
        list.add(new Pair<>(String.valueOf(Constants.Table.META_CLOUMN.CONVERT_INVITE_CODE_TOAST), ""));
        DBMetaUtil.update(list);
        DBVideoPlayTimeUtil.drop();
        UserInfoManager.getInstance().clear();
        TIMUtil.logout();
        // Removing every dynamic shortcut matters for the next login, because
        // registerDynamicShortcuts only builds its two shortcuts when the dynamic list is empty.
        unregisterDynamicShortCuts(context);
    }

    /**
     * Starts the IM login only when a user is logged in and an IM token is stored;
     * TextUtils.isEmpty treats both null and "" as missing, so either one skips the call.
     */
    public static void loginIM(Context context){
        if (isLogin() && !TextUtils.isEmpty(UserInfoManager.getInstance().getImToken())) {
            TIMUtil.loginIMsdk(context);
        }
    }

    /**
     * 登陆成功所需要处理的一系列方法集合
     */
    public static void login(Context context, String visitorId, String authToken, String imToken, String imUser, UserInfoBean userInfoBean) {
        // Packs the separate values into a LoginBean, so both overloads go through the same saving
        // and follow-up steps.
        LoginBean loginBean = new LoginBean();
        loginBean.visitor_id = visitorId;
        loginBean.auth_token = authToken;
        loginBean.imtoken = imToken;
        loginBean.imuser = imUser;
        loginBean.user = userInfoBean;
        login(context, loginBean);
    }

    /**
     * Saving comes before the follow-up calls because loginIM checks the stored IM token,
     * uploadDeviceInfo reads the stored user id, and registerDynamicShortcuts needs isLogin to be
     * true. With a null loginBean nothing is saved, and the follow-ups run against whatever is
     * already stored.
     */
    public static void login(Context context, LoginBean loginBean) {
        if (loginBean != null) {
            UserInfoManager.getInstance().saveLoginInfoToLocal(loginBean.visitor_id, loginBean.auth_token, loginBean.imtoken, loginBean.imuser);
            UserInfoManager.getInstance().saveUserInfoToLocal(loginBean.user);
        }
        loginIM(context);
        uploadDeviceInfo(context);
        registerDynamicShortcuts(context);
    }

    /**
     * Builds the device report from the stored user id, device name, IMEI and app version name,
     * with os fixed to "android", then sends it. The reply goes to a plain BusinessCallback and is
     * not used here.
     */
    public static void uploadDeviceInfo(Context context) {
        UploadDeviceInfoRequest request = new UploadDeviceInfoRequest();
        request.user_id = UserInfoManager.getInstance().getUserInfo().user_id;
        request.device = DeviceUtil.getDeviceName();
        request.os = "android";
        request.imei = DeviceUtil.getImei(context);
        request.version = App.getInstance().getAppVersionName();
        // The current user id is bound as the push account before the account list is read back
        // below.
        setXMPushUserAccount(context);
        String xmRegId = getXMPushRegisterId();
        // The push register id and push account are set on the request only when non-empty;
        // otherwise those fields keep the request's default.
        if (!TextUtils.isEmpty(xmRegId)) {
            request.push_regid = xmRegId;
        }
        String xmUserAccount = getXMPushUserAccount(context);
        if (!TextUtils.isEmpty(xmUserAccount)) {
            request.push_user_account = xmUserAccount;
        }
        Api.getService().uploadDeviceInfo(request).clone().enqueue(new BusinessCallback<>());
    }

    /**
     * 绑定小米推送 User Account
     */
    private static void setXMPushUserAccount(Context context) {
        // Runs only when a user id is present; every account already on the device is passed to
        // unsetUserAccount before the current user id is set.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().user_id)) {
            List<String> allUserAccounts = MiPushClient.getAllUserAccount(context);
            if (allUserAccounts != null && !allUserAccounts.isEmpty()) {
                for (String account : allUserAccounts) {
                    MiPushClient.unsetUserAccount(context, account, null);
                }
            }
            MiPushClient.setUserAccount(context, UserInfoManager.getInstance().getUserInfo().user_id, null);
        }
    }

    /**
     * 获取小米推送 User Account
     */
    public static String getXMPushUserAccount(Context context) {
        // Starts as "", so a null or empty account list yields an empty string, which
        // uploadDeviceInfo treats as absent; otherwise the first account in the list is returned.
        String xmUserAccount = "";
        List<String> xmUserAccountList = MiPushClient.getAllUserAccount(context);
        if (xmUserAccountList != null && !xmUserAccountList.isEmpty()) {
            xmUserAccount = xmUserAccountList.get(0);
        }
        return xmUserAccount;
    }

    /**
     * 获取小米推送 Register ID
     */
    public static String getXMPushRegisterId() {
        // Reads the value saved by setXMPushRegisterId from the meta table; uploadDeviceInfo
        // leaves push_regid unset when this is empty.
        return DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.XIAOMI_PUSH_REGISTER_ID);
    }

    /**
     * 保存小米推送 Register ID
     */
    public static void setXMPushRegisterId(String xmRegId) {
        DBMetaUtil.update(Constants.Table.META_CLOUMN.XIAOMI_PUSH_REGISTER_ID, xmRegId);
    }

    /**
     * 注册快捷入口
     */
    public static void registerDynamicShortcuts(Context context) {
        // Dynamic shortcuts need API 25 (N_MR1); on older systems this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 获取ShortcutManager
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                List<ShortcutInfo> shortcuts = shortcutManager.getDynamicShortcuts();
                // Shortcuts are built only when none exist and a user is logged in, so an existing
                // set is left untouched and repeated logins do not rebuild it.
                if (shortcuts == null || shortcuts.isEmpty()) {
                    if (!isLogin()) return;
                    List<ShortcutInfo> list = new ArrayList<>();
                    //构建第一个快捷方式的信息，这里包括ShortcutInfo的ShortcutId，图标，以及点击后的响应动作等
                    Intent intentFirst = new Intent(context, CourseUpdateProgressActivity.class);
                    // ShortcutInfo rejects an intent without an action, so ACTION_VIEW is set
                    // before the intent is handed to the builder.
                    intentFirst.setAction(Intent.ACTION_VIEW);
                    // Ids "1" and "2" tell the two shortcuts apart; each uses one string resource
                    // for both its short and long label.
                    ShortcutInfo shortcutInfoFirst = new ShortcutInfo.Builder(context, "1")
                            .setShortLabel(context.getString(R.string.home_class_room_course_update))
                            .setLongLabel(context.getString(R.string.home_class_room_course_update))
                            .setIcon(Icon.createWithResource(context, R.drawable.home_class_room_update_icon))
                            .setIntent(intentFirst)
                            .build();
                    list.add(shortcutInfoFirst);
                    //构建第二个快捷方式的信息，这里包括ShortcutInfo的ShortcutId，图标，以及点击后的响应动作等
                    Intent intentSecond = new Intent(context, MyQaQuestionListActivity.class);
                    intentSecond.setAction(Intent.ACTION_VIEW);
                    ShortcutInfo shortcutInfoSecond = new ShortcutInfo.Builder(context, "2")
                            .setShortLabel(context.getString(R.string.home_class_room_my_qa))
                            .setLongLabel(context.getString(R.string.home_class_room_my_qa))
                            .setIcon(Icon.createWithResource(context, R.drawable.home_class_room_my_qa_icon))
                            .setIntent(intentSecond)
                            .build();
                    list.add(shortcutInfoSecond);
                    // setDynamicShortcuts replaces the app's whole dynamic set with these two.
                    shortcutManager.setDynamicShortcuts(list);
                }
            }
        }
    }

    /**
     * 解绑快捷入口
     */
    public static void unregisterDynamicShortCuts(Context context) {
        // Same API 25 guard; removeAllDynamicShortcuts clears every dynamic shortcut of the app,
        // not only the two added by registerDynamicShortcuts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 获取ShortcutManager
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                // 移除所有动态快捷方式
                shortcutManager.removeAllDynamicShortcuts();
            }
        }
    }
}
