/*
 * Shows a dialog telling the user they cannot access a course, with a close button and a buy
 * button that opens that course's detail page. getInstance stores the course id in the fragment
 * arguments. initPageArguments reads it back before initView wires the buttons, so the buy click
 * still has the id after the fragment is recreated.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCourseNoPermissionFragment extends BaseDialogFragment {
    private static final String ARG_COURSE_ID = "argCourseId";

    private String courseId;

    /**
     * The id goes into the arguments Bundle rather than a constructor because the framework
     * rebuilds fragments from their arguments.
     */
    public static DialogCourseNoPermissionFragment getInstance(String courseId) {
        DialogCourseNoPermissionFragment fragment = new DialogCourseNoPermissionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COURSE_ID, courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle argument, Bundle savedInstanceState) {
        super.initPageArguments(argument, savedInstanceState);
        // Without arguments, courseId stays null and the buy click passes null on to the detail
        // page.
        if (argument != null) {
            courseId = argument.getString(ARG_COURSE_ID);
        }
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_course_no_permission_buy).setOnClickListener(v -> {
            // Dismisses with state loss allowed, so a click after the host saved its state does
            // not throw, then opens the detail page hosted by this fragment.
            dismissAllowingStateLoss();
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(DialogCourseNoPermissionFragment.this), courseId, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_course_no_permission;
    }
}
