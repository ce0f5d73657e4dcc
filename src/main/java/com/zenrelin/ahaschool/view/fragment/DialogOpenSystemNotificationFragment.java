/*
 * Shows a dialog that asks the user to enable system notifications, with title and subtitle string
 * resources and a close behaviour passed through the arguments. The open button sends the user to
 * the system notification settings page and sets a flag. On the next resume, if notifications are
 * now enabled, the dialog clears the flag, dismisses itself and calls the optional listener.
 * Whether the dialog closes as soon as settings open depends on the dismiss argument.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @describe 打开系统通知提示弹窗
 */

public class DialogOpenSystemNotificationFragment extends BaseDialogFragment {

    private static final String ARG_NOTIFICATION_TITLE = "argNotificationTitle";
    private static final String ARG_NOTIFICATION_SUBTITLE = "argNotificationSubtitle";
    private static final String ARG_DIALOG_DISMISS = "argDialogDismiss";

    /**
     * String resource IDs read from the arguments; they stay 0 when no arguments exist.
     */
    private int titleTextId;
    private int subtitleTextId;
    /**
     * When true, the dialog closes as soon as the settings page opens; when false, it stays so
     * that onResume can notice notifications being turned on.
     */
    private boolean dismiss;
    /**
     * Set only by the open button, so returning from some unrelated pause does not trigger the
     * success callback.
     */
    private boolean isFromSetting;
    private OnOpenSystemNotificationListener onOpenSystemNotificationListener;

    public static DialogOpenSystemNotificationFragment getInstance(int titleTextId, int subtitleTextId, boolean dismiss) {
        DialogOpenSystemNotificationFragment dialogOpenSystemNotificationFragment = new DialogOpenSystemNotificationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NOTIFICATION_TITLE, titleTextId);
        args.putInt(ARG_NOTIFICATION_SUBTITLE, subtitleTextId);
        args.putBoolean(ARG_DIALOG_DISMISS, dismiss);
        dialogOpenSystemNotificationFragment.setArguments(args);
        return dialogOpenSystemNotificationFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_open_system_notification;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            titleTextId = arguments.getInt(ARG_NOTIFICATION_TITLE);
            subtitleTextId = arguments.getInt(ARG_NOTIFICATION_SUBTITLE);
            dismiss = arguments.getBoolean(ARG_DIALOG_DISMISS);
        }
    }

    @Override
    public void initView(View parentView) {
        parentView.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) parentView.findViewById(R.id.tv_open_system_notification_title)).setText(titleTextId);
        ((TextView) parentView.findViewById(R.id.tv_open_system_notification_subtitle)).setText(subtitleTextId);
        parentView.findViewById(R.id.tv_open_notification).setOnClickListener(v -> {
            isFromSetting = true;
            CommonPageExchange.toSystemAppNotificationSettingPage(new AhaschoolHost(this));
            if (dismiss) {
                dismissAllowingStateLoss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // If notifications are still off, the flag stays true and the check runs again on each
        // later resume.
        if (isFromSetting) {
            if (NotificationOnOffUtil.areNotificationsEnabled(App.getInstance().getApplicationContext())) {
                // The flag is cleared before the listener fires, so later resumes cannot dismiss
                // the dialog or call the listener a second time.
                isFromSetting = false;
                dismissAllowingStateLoss();
                if (onOpenSystemNotificationListener != null) {
                    onOpenSystemNotificationListener.openSystemNotification();
                }
            }
        }
    }

    public void setOnOpenSystemNotificationListener(OnOpenSystemNotificationListener onOpenSystemNotificationListener) {
        this.onOpenSystemNotificationListener = onOpenSystemNotificationListener;
    }

    public interface OnOpenSystemNotificationListener {
        void openSystemNotification();
    }
}
