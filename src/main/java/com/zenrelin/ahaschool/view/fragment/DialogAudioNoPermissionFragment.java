/*
 * Shows a prompt, which cannot be closed by tapping outside it, when an audio story needs a
 * membership; it either closes or opens the membership purchase page. The audio course id arrives
 * through the arguments and is later written into the purchase link. Showing the prompt and
 * pressing each button send analytics events.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogAudioNoPermissionFragment extends BaseDialogFragment {
    public static final String ARG_AUDIO_COURSE_ID = "argAudioCourseId";

    private String audioCourseId;

    public static DialogAudioNoPermissionFragment getInstance(String audioCourseId) {
        DialogAudioNoPermissionFragment fragment = new DialogAudioNoPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_AUDIO_COURSE_ID, audioCourseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            audioCourseId = arguments.getString(ARG_AUDIO_COURSE_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_audio_no_permission;
    }

    @Override
    public void initView(View view) {
        // Logs the subscribe button as shown each time the view is created, using the same source
        // tag as the buy click.
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("StoriesPlayPage_openmemberbutton_01");
        view.findViewById(R.id.iv_audio_no_permission_close).setOnClickListener(view1 -> {
            // getContext() is called when the click happens, not when the listener is set.
            EventAnalyticsUtil.onEventAudioNoPermissionDialogClose(getContext().getApplicationContext());
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        view.findViewById(R.id.cl_audio_no_permission_btn).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventAudioNoPermissionDialogBuy(getContext().getApplicationContext());
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("StoriesPlayPage_openmemberbutton_01");
            // Starts from the configured membership URL and rewrites two query values: utm_term
            // gets a fixed source tag and utm_content gets the audio course id from the arguments.
            String membershipSubscribeUrl = ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
            membershipSubscribeUrl = StringUtil.replaceUrlQuery(membershipSubscribeUrl, "utm_term", "app_listenstory_boxes");
            membershipSubscribeUrl = StringUtil.replaceUrlQuery(membershipSubscribeUrl, "utm_content", audioCourseId);
            // Opens the page in the in-app web view with an empty title, then closes this dialog.
            CommonPageExchange.showWebView(new AhaschoolHost(getActivity()), "", membershipSubscribeUrl);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }
}
