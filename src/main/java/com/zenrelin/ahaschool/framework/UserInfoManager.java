/*
 * Holds the signed-in user's account state in one process-wide instance: login credentials,
 * profile, membership, eye-protection settings and coin balance. Each piece is cached in a field
 * and mirrored as text in MetaTableManager, so getters load lazily from the store after a restart,
 * and save methods write through only when the value changed. Changes are announced by EventBus
 * events and by resetting analytics user properties, and clear() drops the in-memory copies.
 * handleMobileAuth gates features on being logged in with a bound mobile number, and routes the
 * user to login or a rebind prompt otherwise.
 */
package com.zenrelin.ahaschool.framework;

import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.LoginBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserCreditBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.ProtectEyeTimeManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.eventbus.ChildChangeEvent;
import com.zenrelin.ahaschool.eventbus.LogoutEvent;
import com.zenrelin.ahaschool.eventbus.MembersInfoUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.UserGoldCoinUpdatedEvent;
import com.zenrelin.ahaschool.eventbus.UserInfoUpdatedEvent;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoManager {

    /**
     * Set only by saveLoginInfo(LoginBean) and never stored, so it is false after a process
     * restart or clear().
     */
    private boolean isNewUser;
    /**
     * This and the fields below are in-memory copies of stored values. Null means not loaded yet
     * or cleared, which makes the matching getter read MetaTableManager again.
     */
    private UserInfoBean userInfo;
    private String userUnionId;
    private String userAuthToken;
    private MembershipInfoBean membershipInfoBean;
    private ProtectEyeInfoBean protectEyeInfoBean;
    private UserCreditBean userCreditBean;

    private UserInfoManager() {
    }

    /**
     * Created on the first getInstance() call. The second null check, inside the lock, keeps two
     * racing threads from both constructing it.
     */
    private static UserInfoManager instance;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null bean, or a bean without user, is ignored entirely and leaves the stored credentials
     * untouched. The three login keys go to MetaTableManager in one update call. The IM token and
     * user go to DBMetaUtil under separate keys, which getImToken and getImUser read back.
     */
    public void saveLoginInfo(LoginBean loginBean) {
        if (loginBean != null && loginBean.user != null) {
            List<Pair<String, String>> configTable = new ArrayList<>();
            configTable.add(new Pair<>("user_union_id7.4.8+", loginBean.visitor_id));
            configTable.add(new Pair<>("user_auth_token7.4.8+", loginBean.auth_token));
            configTable.add(new Pair<>("user_create_at_time7.4.8+", loginBean.user.created_at));
            MetaTableManager.update(configTable);
            userUnionId = loginBean.visitor_id;
            userAuthToken = loginBean.auth_token;
            isNewUser = loginBean.user.is_new;
            ChildInfoManager.getInstance().setLoginChildId(loginBean.kid_id);
            DBMetaUtil.update(Constants.Table.META_CLOUMN.IM_TOKEN, loginBean.imtoken);
            DBMetaUtil.update(Constants.Table.META_CLOUMN.IM_USER, loginBean.imuser);
            //新用户注册成功统计
            if (isNewUser) {
                // Registration analytics read the login source and the dialog-style flag from
                // SharedPreferences, so they reflect whatever was last stored under those keys.
                EventAnalyticsUtil.onEventRegisterSuccess(SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "loginSourceVariable"), Build.getPublishChannel(),
                        ScreenUtil.isLandscapeOrientation(App.getInstance().getApplicationContext()));
                TaEventUtil.registerSuccess(SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "loginSourceVariable"), Build.getPublishChannel(), SharedPreferenceManager.getBoolean(App.getInstance().getApplicationContext(), "loginPageIsDialogStyle"));

            }

        }
    }

    public void saveUserInfo(final UserInfoBean userInfoBean) {
        // The comparison is against the cached field, not getUserInfo(). After a restart the field
        // is still null, so the first non-null save always counts as a change and rewrites the
        // store. The field is assigned even when nothing changed, but the event and the analytics
        // resets fire only on a real change.
        boolean shouldUpdate = false;
        if (!ObjectUtil.equals(userInfo, userInfoBean)) {
            shouldUpdate = true;
            MetaTableManager.update("user_info7.4.8+", JSON.toJSONString(userInfoBean));
        }
        userInfo = userInfoBean;
        if (shouldUpdate) {
            onUserInfoUpdated();
            //用户信息统计基础属性上传
            EventAnalyticsUtil.resetEventBasicUserInfo();
            ThinkingAnalyticsSdkUtil.resetSuperProperties();
        }
    }

    /**
     * Follows the same compare, write, then notify steps as saveUserInfo. The store is written and
     * MembersInfoUpdatedEvent posted only when ObjectUtil.equals reports a difference, after which
     * both analytics user-property sets are reset.
     */
    public void saveUserMembershipInfo(final MembershipInfoBean membershipInfoBean) {
        boolean shouldUpdate = false;
        if (!ObjectUtil.equals(this.membershipInfoBean, membershipInfoBean)) {
            shouldUpdate = true;
            MetaTableManager.update("user_membership_info7.4.8+", JSON.toJSONString(membershipInfoBean));
        }
        this.membershipInfoBean = membershipInfoBean;
        if (shouldUpdate) {
            onMembersInfoUpdated();
            EventAnalyticsUtil.resetEventBasicUserInfo();
            ThinkingAnalyticsSdkUtil.resetSuperProperties();
        }
    }

    /**
     * Unlike the profile and membership saves, a change here resets no analytics properties.
     * Instead, onProtectEyeInfoUpdated pushes the new settings into ProtectEyeTimeManager.
     */
    public void saveUserProtectEyeInfo(final ProtectEyeInfoBean protectEyeInfoBean) {
        boolean shouldUpdate = false;
        if (!ObjectUtil.equals(this.protectEyeInfoBean, protectEyeInfoBean)) {
            shouldUpdate = true;
            MetaTableManager.update("user_protect_eye_config_info", JSON.toJSONString(protectEyeInfoBean));
        }
        this.protectEyeInfoBean = protectEyeInfoBean;
        if (shouldUpdate) {
            onProtectEyeInfoUpdated();
        }
    }

    /**
     * A coin change only posts UserGoldCoinUpdatedEvent. No getter here reloads userCreditBean
     * from the store, so the field is filled only by this method.
     */
    public void saveUserGoldCoin(final UserCreditBean creditBean) {
        boolean shouldUpdate = false;
        if (!ObjectUtil.equals(userCreditBean, creditBean)) {
            shouldUpdate = true;
            MetaTableManager.update("user_gold_coin", JSON.toJSONString(creditBean));
        }
        this.userCreditBean = creditBean;
        if (shouldUpdate) {
            onUserGoldCoinUpdated();
        }
    }

    /**
     * Never returns null. When nothing is stored or parsing yields null, a fresh empty
     * UserInfoBean is returned without being cached, so the next call reads the store again.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            String userInfoString = MetaTableManager.getValueByKey("user_info7.4.8+");
            if (TextUtils.isEmpty(userInfoString)) {
                return new UserInfoBean();
            }

            userInfo = JSON.parseObject(userInfoString, UserInfoBean.class);
            if (userInfo == null) {
                return new UserInfoBean();
            }
        }
        return userInfo;
    }

    /**
     * The older login's form: the union id and token kept as saveLoginInfo keeps them, and the IM
     * account under the older keys (Constants.Table.META_CLOUMN).
     */
    public void saveLoginInfoToLocal(final String unionId, final String authToken, final String imToken, final String imUser) {
        // The IM values are written after the credentials. Unlike saveLoginInfo(LoginBean), this
        // sets no child id, new-user flag or creation time.
        saveLoginInfo(unionId, authToken);
        DBMetaUtil.update(Constants.Table.META_CLOUMN.IM_TOKEN, imToken);
        DBMetaUtil.update(Constants.Table.META_CLOUMN.IM_USER, imUser);
    }

    /**
     * The login's union id and auth token alone; the stored IM token and user stay as they are.
     */
    public void saveLoginInfo(final String unionId, final String authToken) {
        List<Pair<String, String>> configTable = new ArrayList<>();
        configTable.add(new Pair<>("user_union_id7.4.8+", unionId));
        configTable.add(new Pair<>("user_auth_token7.4.8+", authToken));
        MetaTableManager.update(configTable);
        userUnionId = unionId;
        userAuthToken = authToken;
    }

    public String getImToken() {
        return DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.IM_TOKEN);
    }

    public String getImUser() {
        return DBMetaUtil.getValueByKey(Constants.Table.META_CLOUMN.IM_USER);
    }

    /**
     * The older screens' name of saveUserInfo.
     */
    public void saveUserInfoToLocal(final UserInfoBean userInfoBean) {
        saveUserInfo(userInfoBean);
    }

    /**
     * The current child (ChildInfoManager) in the older form of the course screens.
     */
    public com.zenrelin.ahaschool.business.bean.ChildInfoBean getUserChildInfo() {
        // Converts between the two ChildInfoBean classes by a JSON round trip, so only fields
        // whose names match in both classes carry over.
        return JSON.parseObject(JSON.toJSONString(ChildInfoManager.getInstance().getCurrentChildInfo()), com.zenrelin.ahaschool.business.bean.ChildInfoBean.class);
    }

    /**
     * Makes the child, given in the older form, the current child (ChildInfoManager).
     */
    public void saveUserChildInfo(final com.zenrelin.ahaschool.business.bean.ChildInfoBean childInfoBean) {
        ChildInfoManager.getInstance().setCurrentUserChildInfo(JSON.parseObject(JSON.toJSONString(childInfoBean), ChildInfoBean.class));
    }

    public boolean hasChildInfo() {
        return ChildInfoManager.getInstance().hasChildInfoAge();
    }

    /**
     * Uses the same lazy-load rule as getUserInfo: an empty store, or a parse yielding null,
     * returns a new uncached MembershipInfoBean. The membership checks below therefore never see
     * null.
     */
    public MembershipInfoBean getUserMembershipInfo() {
        if (membershipInfoBean == null) {
            String userMembershipInfo = MetaTableManager.getValueByKey("user_membership_info7.4.8+");
            if (TextUtils.isEmpty(userMembershipInfo)) {
                return new MembershipInfoBean();
            }
            membershipInfoBean = JSON.parseObject(userMembershipInfo, MembershipInfoBean.class);
            if (membershipInfoBean == null) {
                return new MembershipInfoBean();
            }
        }
        return membershipInfoBean;
    }

    /**
     * Loads lazily as above. A default ProtectEyeInfoBean is returned, uncached, when the store is
     * empty.
     */
    public ProtectEyeInfoBean getUserProtectEyeInfo() {
        if (protectEyeInfoBean == null) {
            String protectEyeInfo = MetaTableManager.getValueByKey("user_protect_eye_config_info");
            if (TextUtils.isEmpty(protectEyeInfo)) {
                return new ProtectEyeInfoBean();
            }
            protectEyeInfoBean = JSON.parseObject(protectEyeInfo, ProtectEyeInfoBean.class);
            if (protectEyeInfoBean == null) {
                return new ProtectEyeInfoBean();
            }
        }
        return protectEyeInfoBean;
    }

    /**
     * Loads from the store once when the cache is empty and caches the raw id, including a visitor
     * id, so the filter below runs on every call. Example: a stored id "user-abc" is cached but
     * returned as "", while an id that does not start with "user-" after trimming is returned
     * unchanged.
     */
    public String getUserUnionId() {
        if (TextUtils.isEmpty(userUnionId)) {
            String userUnionId = MetaTableManager.getValueByKey("user_union_id7.4.8+");
            if (TextUtils.isEmpty(userUnionId)) {
                return "";
            }
            this.userUnionId = userUnionId;
        }
        //未登录的游客id
        if (!TextUtils.isEmpty(userUnionId) && userUnionId.trim().startsWith("user-")) {
            return "";
        }
        return userUnionId;
    }


    /**
     * Cached after the first non-empty read. An empty store returns "" rather than null, and the
     * store is read again on the next call.
     */
    public String getUserAuthToken() {
        if (TextUtils.isEmpty(userAuthToken)) {
            String userAuthToken = MetaTableManager.getValueByKey("user_auth_token7.4.8+");
            if (TextUtils.isEmpty(userAuthToken)) {
                return "";
            }
            this.userAuthToken = userAuthToken;
        }
        return userAuthToken;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    //账号是否绑定手机号
    public Boolean hasMobile() {
        return getUserInfo().hasMobileBind();
    }

    public boolean hasBindWechat() {
        return getUserInfo().hasWechatBind();
    }

    //当前用户是否为会员
    public boolean isMembership() {
        return getUserMembershipInfo().isMembership();
    }

    //当前用户是否为标准会员或临近标准会员
    public boolean isStandardMembership() {
        // Reads the field directly instead of calling getUserMembershipInfo(), so it stays false
        // until membership has been saved or loaded by another getter in this process. Either the
        // standard or the near-standard guidance state counts.
        return membershipInfoBean != null && membershipInfoBean.member_guidance != null && (membershipInfoBean.member_guidance.isStandardMembership() || membershipInfoBean.member_guidance.isNearStandardMembership());
    }

    //当前用户是否为会员且即将过期
    public boolean isNearMembership() {
        return getUserMembershipInfo().isNearExpire();
    }

    //当前用户是否为会员且过期
    public boolean isExpireMembership() {
        return getUserMembershipInfo().isExpire();
    }

    //是否有下载权限
    public Boolean hasDownloadPermission() {
        return getUserMembershipInfo().hasDownloadPermission();
    }

    /**
     * 获取当前用户的会员类型
     *
     * @return 未登录返回4，无会员信息返回0，否则返回 member_guidance 中的 member_type
     */
    public Integer getUserMembershipType() {
        // Login is checked first, so a signed-out user gets 4 even if membership data is still
        // stored. bean is never null here because getUserMembershipInfo always returns an object,
        // so only a missing member_guidance leads to 0.
        if (!LoginManager.getInstance().isLogin()) {
            return 4;
        }
        MembershipInfoBean bean = UserInfoManager.getInstance().getUserMembershipInfo();
        if (bean != null && bean.member_guidance != null) {
            return bean.member_guidance.member_type;
        }
        return 0;
    }

    /**
     * Resets only in-memory fields and removes nothing from MetaTableManager, so a later getter
     * returns whatever the store still holds. The flush runs before the fields and user properties
     * are reset.
     */
    public void clear() {
        //用户处于登出操作上传用户action
        SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).flush();
        userInfo = null;
        userAuthToken = null;
        userUnionId = null;
        membershipInfoBean = null;
        protectEyeInfoBean = null;
        userCreditBean = null;
        isNewUser = false;
        //重置统计基础用户属性
        EventAnalyticsUtil.resetEventBasicUserInfo();
    }

    /**
     * These overloads default to no source code and a non-dialog login page.
     */
    public boolean handleMobileAuth(final AhaschoolHost host) {
        return handleMobileAuth(host, null);
    }

    public boolean handleMobileAuth(final AhaschoolHost host, String sourceCode) {
        return handleMobileAuth(host, sourceCode, false);
    }

    /**
     * Returns true only for a logged-in user with a bound mobile number. In every other case it
     * returns false at once, even though it has shown UI. Signed-out users are sent to the login
     * page. Users without a mobile get a prompt whose confirm button logs them out and opens the
     * login page.
     */
    public boolean handleMobileAuth(final AhaschoolHost host, String sourceCode, boolean isDialogStyle) {
        if (!LoginManager.getInstance().isLogin()) {
            CommonPageExchange.goLoginPage(host, null, sourceCode, isDialogStyle);
            return false;
        } else if (!UserInfoManager.getInstance().hasMobile()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(host.context);
            alertDialog.setTitle(R.string.tips);
            alertDialog.setMessage(R.string.third_login_bind_mobile_tips);
            alertDialog.setPositiveButton(R.string.sure, (dialog, which) -> {
                // The logout is announced, the login data cleared, and then the login page opened.
                // Both dialog buttons also report the click to the two analytics trackers.
                EventBus.getDefault().post(new LogoutEvent());
                LoginManager.getInstance().clearLoginInfo(host.context);
                CommonPageExchange.goLoginPage(host);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
            });
            alertDialog.setCancelable(true);
            alertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
            });
            alertDialog.show();
            return false;
        }
        return true;
    }

    private void onUserInfoUpdated() {
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
    }

    private void onMembersInfoUpdated() {
        EventBus.getDefault().post(new MembersInfoUpdatedEvent());
    }

    /**
     * Passes getUserProtectEyeInfo() rather than the field, so ProtectEyeTimeManager never
     * receives null, then posts ChildChangeEvent.
     */
    private void onProtectEyeInfoUpdated() {
        ProtectEyeTimeManager.getInstance().setUserProtectEyeInfo(getUserProtectEyeInfo());
        EventBus.getDefault().post(new ChildChangeEvent());
    }

    private void onUserGoldCoinUpdated() {
        EventBus.getDefault().post(new UserGoldCoinUpdatedEvent());
    }

}
