/*
 * Shows incoming push messages as a short-lived banner at the top of the current activity, and
 * calls the message-center API for read status and unread counts. A push arriving in
 * onSnackBarMessage is stored through NotificationBarMessageDataManager. handleSnackBarMessage
 * then pulls the latest stored message, shows it with showSnackBar and deletes it. Dismissing that
 * banner calls handleSnackBarMessage again, so stored messages are shown one after another. One
 * main-looper handler, shared by every banner, hides each banner after a fixed time, and all state
 * lives in one lazily created shared instance.
 */
package com.zenrelin.ahaschool.view.component;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.CustomMessage;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.operation.request.MessageUpdateStatusRequest;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageUnreadCountResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.NotificationBarMessageDataManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.activity.DispatchForwardActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenterManager {

    /**
     * Time in milliseconds a banner stays up before the handler's MSG_REMOVE message dismisses it.
     */
    private final long SHOWING_DURATION = 2500;
    private final int MSG_REMOVE = 0;
    private static MessageCenterManager instance;
    private Handler handler;
    private PopupWindow pwSnackBar;
    /**
     * True while the message store may still hold unshown messages. It starts true so the first
     * handleSnackBarMessage call queries the store, and it is cleared only when the store returns
     * null.
     */
    private boolean hasRestSnackBarMessages = true;
    /**
     * Wall-clock time in milliseconds of the last unread-count request. It is 0 at start, so the
     * first request is never throttled.
     */
    private long previousRequestUnreadCountTime;
    /**
     * Set by needRequestUnreadCount so that the next getMessageUnreadCount call skips the throttle
     * once.
     */
    private boolean isRequestUnreadCount;

    private MessageCenterManager() {
        // Bound to the main looper so the timed dismissal runs on the UI thread, whichever thread
        // built the instance.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The showing check covers a banner that was already dismissed by a click, or
                // replaced, before the timeout fired.
                if (msg.what == MSG_REMOVE && isSnackBarShowing()) {
                    pwSnackBar.dismiss();
                }
            }
        };
    }

    public static MessageCenterManager getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check stops two racing threads from each building one.
        if (instance == null) {
            synchronized (MessageCenterManager.class) {
                if (instance == null) {
                    instance = new MessageCenterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for a pushed message, where content is the JSON form of a push CustomMessage
     * whose extra field is itself a JSON object string. It records an analytics event with stage
     * 1, stores the message, and then tries to show the newest stored message on the foreground
     * activity.
     */
    public synchronized void onSnackBarMessage(final String messageId, final String content) {
        if (TextUtils.isEmpty(messageId)) {
            Logger.error("snack bar messageId is empty");
            return;
        }
        try {
            CustomMessage customMessage = JSON.parseObject(content, CustomMessage.class);
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            EventAnalyticsUtil.onEventNotificationBarInfo(messageId, jsonObject.optString("source_type"), jsonObject.optString("source_value"), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a positive store result reopens the queue; a result of 0 leaves
        // hasRestSnackBarMessages as it was.
        if (NotificationBarMessageDataManager.update(messageId, content) > 0) {
            hasRestSnackBarMessages = true;
        }
        handleSnackBarMessage(ActivityStackManager.getInstance().currentActivity());
    }

    /**
     * Shows at most one stored message, and only if the activity is a BaseAppActivity or
     * NewBaseAppActivity that is running and allows banners. Any other activity, or null, keeps
     * the default stopped and not-allowed values and returns early.
     */
    public synchronized void handleSnackBarMessage(final Activity activity) {
        Logger.info("NotificationBarManager.handle");
        boolean isActivityStopped = true;
        boolean allowShowSnackBar = false;
        if (activity instanceof BaseAppActivity) {
            isActivityStopped = ((BaseAppActivity) activity).isStopped;
            allowShowSnackBar = ((BaseAppActivity) activity).isAllowShowSnackBar();
        } else if (activity instanceof NewBaseAppActivity) {
            isActivityStopped = ((NewBaseAppActivity) activity).isStopped;
            allowShowSnackBar = ((NewBaseAppActivity) activity).isAllowShowSnackBar();
        }
        // Returning here leaves the message in the store, so a later call can show it, for example
        // from the next banner's dismissal or another push.
        if (!hasRestSnackBarMessages || isSnackBarShowing() || activity == null || activity.isFinishing() || isActivityStopped || !allowShowSnackBar) {
            return;
        }
        // Read as a pair: index 0 is the message id and index 1 is its JSON content.
        String[] latestMessages = NotificationBarMessageDataManager.getLatestMessage();
        if (latestMessages == null) {
            hasRestSnackBarMessages = false;
            return;
        }
        final String messageId = latestMessages[0];
        final String content = latestMessages[1];

        // Empty content returns without deleting the entry or clearing the flag.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            CustomMessage customMessage = JSON.parseObject(content, CustomMessage.class);
            JSONObject jsonObject = new JSONObject(customMessage.extra);
            // Showing is delayed by 200 ms. The id is deleted from the store and analytics stage 2
            // is recorded only when the posted task runs.
            handler.postDelayed(() -> {
                showSnackBar(activity,
                        jsonObject.optString("msg_id"),
                        customMessage.message,
                        jsonObject.optString("snack_button"),
                        jsonObject.optString("url"),
                        jsonObject.optString("source_type"),
                        jsonObject.optString("source_value"), () -> {
                            // Runs when this banner is dismissed and pulls the next stored message
                            // onto whichever activity is then in front.
                            handleSnackBarMessage(ActivityStackManager.getInstance().currentActivity());
                        }
                );
                NotificationBarMessageDataManager.delete(messageId);
                EventAnalyticsUtil.onEventNotificationBarInfo(messageId, jsonObject.optString("source_type"), jsonObject.optString("source_value"), 2);
                TaEventUtil.snackBarShow();
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return true when the click was handled; showSnackBar then skips its default navigation,
     * analytics and read marking.
     */
    public interface OnSnackBarClickListener {
        boolean onClick();
    }

    /**
     * Marks messages as read on the server and does nothing when logged out. Empty category or
     * message ids and a null ts are left unset in the request. A null callback is replaced by a
     * plain AppBusinessCallback, so the call is still sent.
     */
    public void updateMessageReadStatus(String categoryId, String messageId, Long ts, final AppBusinessCallback<SimpleResponse> callback) {
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        MessageUpdateStatusRequest messageUpdateStatusRequest = new MessageUpdateStatusRequest();
        if (!TextUtils.isEmpty(categoryId)) {
            messageUpdateStatusRequest.category_id = categoryId;
        }
        if (!TextUtils.isEmpty(messageId)) {
            messageUpdateStatusRequest.msg_id = messageId;
        }
        if (ts != null) {
            // Converts milliseconds to whole seconds by integer division; for example, 12345
            // becomes 12.
            messageUpdateStatusRequest.ts = ts / 1000;
        }
        Api.getService().updateMessageReadStatus(messageUpdateStatusRequest).clone().enqueue(callback == null ? new AppBusinessCallback<>() : callback);
    }

    public void getMessageUnreadCount(final AppBusinessCallback<MessageUnreadCountResponse> callback) {
        // Throttled to once per five minutes unless a refresh was requested
        if (!isRequestUnreadCount && System.currentTimeMillis() - previousRequestUnreadCountTime < 300000L) {
            return;
        }
        Logger.info("获取未读消息数");
        Api.getService().getMessageUnreadCount().clone().enqueue(callback);
        // The time is stamped when the request is sent, not when it succeeds, so a failed request
        // still starts a new five-minute window.
        previousRequestUnreadCountTime = System.currentTimeMillis();
        isRequestUnreadCount = false;
    }

    public void needRequestUnreadCount() {
        isRequestUnreadCount = true;
    }

    /**
     * Short form for banners not tied to a pushed message, with no id, url, analytics source or
     * dismiss listener.
     */
    public void showSnackBar(final Activity activity, final String title, final String button, final OnSnackBarClickListener onSnackBarClickListener) {
        showSnackBar(activity, null, title, button, null, null, null, null, onSnackBarClickListener);
    }

    public void showSnackBar(final Activity activity,
                             final String messageId,
                             final String title,
                             final String button,
                             final String url,
                             final String sourceType,
                             final String sourceValue, final PopupWindow.OnDismissListener onDismissListener) {
        showSnackBar(activity, messageId, title, button, url, sourceType, sourceValue, onDismissListener, null);
    }

    /**
     * Replaces any banner that is showing with a new one across the top of the activity's decor
     * view, and schedules its dismissal after SHOWING_DURATION. Empty button text hides the button
     * view.
     */
    public void showSnackBar(final Activity activity,
                             final String messageId,
                             final String title,
                             final String button,
                             final String url,
                             final String sourceType,
                             final String sourceValue,
                             final PopupWindow.OnDismissListener onDismissListener, final OnSnackBarClickListener onSnackBarClickListener) {
        View snackBarContent = LayoutInflater.from(activity).inflate(R.layout.view_notification_bar, null);
        ((TextView) snackBarContent.findViewById(R.id.tv_notification_bar_title)).setText(title);
        TextView tvReplyMore = snackBarContent.findViewById(R.id.tv_notification_bar_button);
        if (TextUtils.isEmpty(button)) {
            tvReplyMore.setVisibility(View.GONE);
        } else {
            tvReplyMore.setText(button);
            tvReplyMore.setVisibility(View.VISIBLE);
        }
        if (isSnackBarShowing()) {
            // Dismissing here fires the old banner's dismiss listener, which removes the pending
            // MSG_REMOVE before a new one is sent below.
            pwSnackBar.dismiss();
        }
        // Not focusable, full width and as tall as its content.
        pwSnackBar = new PopupWindow(
                snackBarContent,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                false);
        pwSnackBar.setBackgroundDrawable(null);
        pwSnackBar.setAnimationStyle(R.style.NotificationBarAnimTheme);
        pwSnackBar.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        pwSnackBar.setOnDismissListener(() -> {
            // Clearing the pending timeout stops a stale MSG_REMOVE from closing a later banner
            // early when this one is dismissed before its time.
            handler.removeMessages(MSG_REMOVE);
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        snackBarContent.findViewById(R.id.ll_notification_bar_container).setOnClickListener(v -> {
            pwSnackBar.dismiss();
            // With no listener, or one that returns false, the banner opens its url through
            // DispatchForwardActivity, records analytics stage 3 and marks the message read.
            if (onSnackBarClickListener == null || !onSnackBarClickListener.onClick()) {
                Intent intent = new Intent(activity.getApplicationContext(), DispatchForwardActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from the activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(Uri.parse(url));
                activity.getApplicationContext().startActivity(intent);
                EventAnalyticsUtil.onEventNotificationBarInfo(messageId, sourceType, sourceValue, 3);
                TaEventUtil.snackBarClick();
                updateMessageReadStatus(null, messageId, null, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        handler.sendEmptyMessageDelayed(MSG_REMOVE, SHOWING_DURATION);
    }

    /**
     * False before any banner has been created.
     */
    private boolean isSnackBarShowing() {
        return pwSnackBar != null && pwSnackBar.isShowing();
    }

}
