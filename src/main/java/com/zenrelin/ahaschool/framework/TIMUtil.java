/*
 * Static helpers around the Tencent IM SDK for setup, login, logout and pushing the app user's
 * avatar and name to the IM profile. initIMsdk builds the SDK config, initialises TIMManager with
 * it and then hands the login off to LoginUtil.loginIM. loginIMsdk builds a user config in layers
 * (base, message, friendship, group), each constructed from the one before, registers the
 * outermost, and logs in with the IM user and token held by UserInfoManager. A successful login
 * calls updateUserInfoToTIM. Almost every callback only logs or does nothing; signature expiry and
 * login success are the two that act.
 */
package com.zenrelin.ahaschool.framework;

import android.content.Context;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.util.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMFriendshipSettings;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSNSChangeInfo;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.group.TIMGroupAssistantListener;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;
import com.tencent.imsdk.ext.group.TIMUserConfigGroupExt;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.ext.sns.TIMFriendGroup;
import com.tencent.imsdk.ext.sns.TIMFriendshipProxyListener;
import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;

import java.util.List;

/**
 * 腾讯IM即时通信相关工具类封装
 */
public class TIMUtil {

    /**
     * Private constructor; every member is static, so no instance is created.
     */
    private TIMUtil() {
    }

    /**
     * 初始化腾讯IM即时通信sdk
     */
    public static void initIMsdk(Context context) {
        // The app id comes from a string resource and is parsed as an int; a non-numeric value
        // throws NumberFormatException here, before init runs.
        TIMSdkConfig config = new TIMSdkConfig(Integer.parseInt(context.getString(R.string.tim_app_id)));
        // When Environment.isProduct() is false, SDK log printing is on at DEBUG level; in
        // production it is switched off.
        if (!Environment.isProduct()) {
            config.enableLogPrint(true).setLogLevel(TIMLogLevel.DEBUG);
        } else {
            config.enableLogPrint(false);
        }
        // SDK crash reporting stays off in every environment.
        config.enableCrashReport(false);
        // The SDK is initialised with this context and config before the login hand-off that
        // follows.
        TIMManager.getInstance().init(context, config);
        LogUtil.log("initIMsdk");
        // The IM login is left to LoginUtil.loginIM; this method does not call loginIMsdk itself.
        LoginUtil.loginIM(context);
    }

    /**
     * 登录IM 并设置IM的初始化相关参数
     */
    public static void loginIMsdk(Context context) {
        // Base config: default group and friendship settings plus status, connection, group-event
        // and refresh listeners; the extension configs below are built on top of it.
        TIMUserConfig userConfig = new TIMUserConfig()
                .setGroupSettings(new TIMGroupSettings())
                .setFriendshipSettings(new TIMFriendshipSettings())
                .setUserStatusListener(new TIMUserStatusListener() {
                    // Being forced offline is only logged; no re-login or other step follows here.
                    @Override
                    public void onForceOffline() {
                        // 踢下线
                        LogUtil.log("IM被踢下线");
                    }

                    @Override
                    public void onUserSigExpired() {
                        LogUtil.log("IM用户签名过期");
                        // Unlike forced offline, an expired signature triggers
                        // LoginManager.reLogin with this message text.
                        LoginManager.getInstance().reLogin("登录信息过期，请重新登录");
                    }
                })
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onWifiNeedAuth(String name) {
                        LogUtil.log("onWifiNeedAuth");
                    }

                    // Connection and disconnection events are received but not acted on.
                    @Override
                    public void onConnected() {
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                    }
                })
                .setGroupEventListener(new TIMGroupEventListener() {
                    @Override
                    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                        // Only the tip type is logged; the element's other contents are not read.
                        LogUtil.log("onGroupTipsEvent, type: " + elem.getTipsType());
                    }
                })
                .setRefreshListener(new TIMRefreshListener() {
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onRefreshConversation(List<TIMConversation> conversations) {
                        LogUtil.log("onRefreshConversation, conversation size: " + conversations.size());
                    }
                });

        // 设置消息扩展属性
        TIMUserConfigMsgExt configMsgExt = new TIMUserConfigMsgExt(userConfig);
        // 关闭消息已读回执
        configMsgExt.enableReadReceipt(false)
                .enableRecentContact(false)
                //开启消息存储
                .enableStorage(true)
                //关闭自动上报
                .enableAutoReport(false);

        // 设置关系链扩展属性
        TIMUserConfigSnsExt configSnsExt = new TIMUserConfigSnsExt(configMsgExt)
                .enableFriendshipStorage(true)
                .setFriendshipProxyListener(new TIMFriendshipProxyListener() {
                    // Friendship proxy callbacks, like the group assistant ones below, only log
                    // their event name and do not read their arguments.
                    @Override
                    public void OnAddFriends(List<TIMUserProfile> users) {
                        LogUtil.log("OnAddFriends");
                    }

                    @Override
                    public void OnDelFriends(List<String> identifiers) {
                        LogUtil.log("OnDelFriends");
                    }

                    @Override
                    public void OnFriendProfileUpdate(List<TIMUserProfile> profiles) {
                        LogUtil.log("OnFriendProfileUpdate");
                    }

                    @Override
                    public void OnAddFriendReqs(List<TIMSNSChangeInfo> reqs) {
                        LogUtil.log("OnAddFriendReqs");
                    }

                    public void OnAddFriendGroups(List<TIMFriendGroup> groups) {
                        LogUtil.log("OnAddFriendGroups");
                    }

                    public void OnDelFriendGroups(List<String> names) {
                        LogUtil.log("OnDelFriendGroups");
                    }

                    public void OnFriendGroupUpdate(List<TIMFriendGroup> groups) {
                        LogUtil.log("OnFriendGroupUpdate");
                    }
                });

        // 设置群资料扩展属性
        TIMUserConfigGroupExt configGroupExt = new TIMUserConfigGroupExt(configSnsExt)
                .enableGroupStorage(true)
                .setGroupAssistantListener(new TIMGroupAssistantListener() {
                    // Member and group cache events log a name only; groupId, member lists and
                    // cache info are not read.
                    @Override
                    public void onMemberJoin(String groupId, List<TIMGroupMemberInfo> memberInfos) {
                        LogUtil.log("onMemberJoin");
                    }

                    @Override
                    public void onMemberQuit(String groupId, List<String> members) {
                        LogUtil.log("onMemberQuit");
                    }

                    @Override
                    public void onMemberUpdate(String groupId, List<TIMGroupMemberInfo> memberInfos) {
                        LogUtil.log("onMemberUpdate");
                    }

                    @Override
                    public void onGroupAdd(TIMGroupCacheInfo groupCacheInfo) {
                        LogUtil.log("onGroupAdd");
                    }

                    @Override
                    public void onGroupDelete(String groupId) {
                        LogUtil.log("onGroupDelete");
                    }

                    @Override
                    public void onGroupUpdate(TIMGroupCacheInfo groupCacheInfo) {
                        LogUtil.log("onGroupUpdate");
                    }


                });

        // Each extension was built from the previous one, so registering the group extension
        // carries the base, message and friendship settings with it.
        TIMManager.getInstance().setUserConfig(configGroupExt);
        // The IM identifier and token are read from UserInfoManager at call time; on failure only
        // a fixed message is logged, and code and desc are dropped.
        TIMManager.getInstance().login(UserInfoManager.getInstance().getImUser(),
                UserInfoManager.getInstance().getImToken(),
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.log("IM登录失败");
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.log("IM登录成功");
                        // Once login succeeds, the app user's avatar and name are pushed to the IM
                        // profile.
                        updateUserInfoToTIM();
                    }
                });
    }

    /**
     * 注销IM
     */
    public static void logout() {
        // The logout outcome is only logged; nothing else here changes on either success or error.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.log("IM注销失败");
            }

            @Override
            public void onSuccess() {
                LogUtil.log("IM注销成功");
            }
        });
    }

    /**
     * 更新用户信息（头像、名字）至腾讯IM平台
     */
    public static void updateUserInfoToTIM() {
        // 修改用户资料
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        // The current user is read from UserInfoManager, and its avatar and name go into the
        // profile params as stored.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        param.setFaceUrl(userInfoBean.avatar);
        param.setNickname(userInfoBean.name);
        // The profile update reports back asynchronously; on failure the message s is logged, the
        // code i is not.
        TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtil.log("修改用户资料失败：" + s);
            }

            @Override
            public void onSuccess() {
                LogUtil.log("修改用户资料成功");
            }
        });
    }
}
