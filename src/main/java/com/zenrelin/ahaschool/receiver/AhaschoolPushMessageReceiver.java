/*
 * Receives JPush SDK events and routes them into the app. On registration the id goes to analytics
 * and to LoginManager. A successful tag operation with sequence 1 records a per-version flag in
 * shared preferences. A tapped notification with non-empty extras opens DispatchForwardActivity
 * carrying those extras, and a custom message is parsed and handed to MessageCenterManager as a
 * snackbar. After a tap that opens the activity, and after a custom message that parses,
 * MessageCenterManager is asked to refresh the unread count.
 */
package com.zenrelin.ahaschool.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.VersionManager;
import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;

import org.json.JSONObject;

/**
 * @des 自定义的极光推送消息接收器，继承JPushMessageReceiver类
 */
public class AhaschoolPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onRegister(Context context, String registrationId) {
        // Reports the registration id to the analytics push tracker before the SDK's own handling
        // runs.
        TAPushTrackHelper.onJPushTokenRegister(registrationId);
        // 注册成功
        super.onRegister(context, registrationId);
        // The id is stored first, so setPushUserAccount runs after LoginManager already holds the
        // new registration id.
        LoginManager.getInstance().setPushRegisterId(registrationId);
        LoginManager.getInstance().setPushUserAccount(context);
        Logger.info("AhaschoolPushMessageReceiver-onRegister:" + registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // 设置别名操作回调
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.info("AhaschoolPushMessageReceiver-onAliasOperatorResult:" + jPushMessage.getAlias());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Logger.info("AhaschoolPushMessageReceiver-onTagOperatorResult:" + jPushMessage.getTags());
        //根据sequence:设置标签操作序列号判断是否那个版本
        //根据errorCode:错误码，0表示设置成功
        if (jPushMessage.getSequence() == 1 && jPushMessage.getErrorCode() == 0) {
            SharedPreferenceManager.putBoolean(App.getInstance().getApplicationContext(), "pushTagFlag" + VersionManager.getInstance().getAppVersionName(), true);
        }
    }

    /**
     * 用户点击通知栏
     *
     * @param context
     * @param notificationMessage 推送通知内容
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Click tracking runs only when both arguments are present, and it passes the raw extras,
        // title and content to the tracker.
        if (context != null && notificationMessage != null) {
            TAPushTrackHelper.trackJPushClickNotification(notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent, null);
        }
        super.onNotifyMessageOpened(context, notificationMessage);
        Logger.info("AhaschoolPushMessageReceiver-onNotifyMessageOpened:" + notificationMessage.toString());
        String messageExtras = notificationMessage.notificationExtras;
        // A notification with null or empty extras is only logged. FLAG_ACTIVITY_NEW_TASK is
        // needed because the receiver's context is not an activity. CLEAR_TOP clears any
        // activities above an existing DispatchForwardActivity in that task.
        if (!TextUtils.isEmpty(messageExtras)) {
            Intent intent = new Intent(context, DispatchForwardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The raw extras string is passed unchanged under the key "extra".
            intent.putExtra("extra", messageExtras);
            context.startActivity(intent);
            MessageCenterManager.getInstance().needRequestUnreadCount();
        }
    }


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.info("AhaschoolPushMessageReceiver-onMessage:" + customMessage.toString());
        try {
            // The custom message's extra must parse as a JSON object. If it is missing or
            // unparseable, the exception is caught and printed, so no snackbar is shown and no
            // unread refresh is requested. optString gives an empty id when msg_id is absent, and
            // the whole message is serialised with fastjson as the snackbar payload.
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            MessageCenterManager.getInstance().onSnackBarMessage(jsonObject.optString("msg_id"), JSON.toJSONString(customMessage));
            MessageCenterManager.getInstance().needRequestUnreadCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
