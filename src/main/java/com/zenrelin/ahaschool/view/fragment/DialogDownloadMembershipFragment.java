/*
 * Shows a dialog, opened from the local download flow for a given course, prompting the user to
 * subscribe to membership. The course id passes through the arguments into analytics events.
 * initView logs a show event when it builds the view. The subscribe button logs its events, opens
 * the membership subscribe page in a web view and dismisses; the close button only dismisses.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogDownloadMembershipFragment extends BaseDialogFragment {
    /**
     * Public, unlike the keys in the other dialogs here, so other classes can refer to it.
     */
    public static final String ARG_COURSE_ID = "argCourseId";

    private String courseId;

    public static DialogDownloadMembershipFragment getInstance(String courseId) {
        DialogDownloadMembershipFragment fragment = new DialogDownloadMembershipFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle argument, Bundle savedInstanceState) {
        super.initPageArguments(argument, savedInstanceState);
        if (argument != null) {
            courseId = argument.getString(ARG_COURSE_ID);
        }
    }

    @Override
    public void initView(View view) {
        // Fires each time initView runs, so every view creation counts as one show.
        EventAnalyticsUtil.onEventDownloadMembershipDialogShow(courseId);
        view.findViewById(R.id.tv_dialog_membership_subscribed).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventDownloadMembershipDialogSubscribe(courseId);
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("LocalDownload_openmemberbutton_01");
            // The host is built from the activity rather than this fragment, the URL comes from
            // ConfigInfoManager with a source tag, and the title passed is an empty string.
            CommonPageExchange.showWebView(new AhaschoolHost(getActivity()), "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl("app_DownloadPopup_Subscription"));
            // Dismisses only after the web view has been requested.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_download_membership_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Logs the button-show event with the same tag as the click event above, so shows and
        // clicks can be matched.
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("LocalDownload_openmemberbutton_01");
    }

    @Override
    public Float getBackgroundTransparent() {
        // Value handed to the base dialog for its background; 0.4f here, compared with 0.8f in the
        // purchase dialog.
        return 0.4f;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_download_membership;
    }
}
