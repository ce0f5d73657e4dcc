/*
 * Shows a notice asking the user to turn on app notifications. The close button only dismisses the
 * dialog. The open button sends the user to the system notification settings page, then dismisses.
 * Both taps are reported to the two analytics trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogHomeCampusesOpenNotificationFragment extends BaseDialogFragment {

    /**
     * Takes no arguments, so every instance shows the same fixed layout.
     */
    public static DialogHomeCampusesOpenNotificationFragment getInstance() {
        DialogHomeCampusesOpenNotificationFragment dialogFragment = new DialogHomeCampusesOpenNotificationFragment();
        return dialogFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_home_campuses_open_notification;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.iv_home_campuses_notification_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The settings page is opened first, with this fragment as the host, and the dialog is
        // closed after that call returns.
        rootView.findViewById(R.id.tv_home_campuses_notification_open).setOnClickListener(v -> {
            CommonPageExchange.toSystemAppNotificationSettingPage(new AhaschoolHost(this));
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
