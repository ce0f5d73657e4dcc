/*
 * Asks a signed-out user to log in before using short videos. The close icon and the cancel text
 * share one listener that logs a cancel event and closes the dialog. The login button closes the
 * dialog, opens the login page with this fragment as host, and logs its own event. A show event is
 * logged each time initView runs.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogShortVideoLoginGuideFragment extends BaseDialogFragment {
    public static DialogShortVideoLoginGuideFragment getInstance() {
        DialogShortVideoLoginGuideFragment dialogFragment = new DialogShortVideoLoginGuideFragment();
        return dialogFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_short_video_login_guide;
    }

    @Override
    public void initView(View rootView) {
        // Shared by both dismiss controls, so each of them logs the same cancel event.
        View.OnClickListener onCancelClickListener = view -> {
            EventAnalyticsUtil.onEventShortVideoLoginGuideDialogCancelClick(App.getInstance().getApplicationContext());
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        };
        rootView.findViewById(R.id.iv_short_video_login_guide_close).setOnClickListener(onCancelClickListener);
        rootView.findViewById(R.id.tv_short_video_login_guide_cancel).setOnClickListener(onCancelClickListener);
        rootView.findViewById(R.id.tv_short_video_login_guide_login).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            // The dialog is closed before the login page opens, and AhaschoolHost wraps this
            // fragment as the caller.
            CommonPageExchange.goLoginPage(new AhaschoolHost(DialogShortVideoLoginGuideFragment.this));
            EventAnalyticsUtil.onEventShortVideoLoginGuideDialogLoginClick(App.getInstance().getApplicationContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        EventAnalyticsUtil.onEventShortVideoLoginGuideDialogShow(App.getInstance().getApplicationContext());
    }
}
