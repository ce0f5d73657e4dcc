/*
 * Binds one lesson to a bottom bar view and turns a tap on it into entering that lesson's room.
 * init looks up the two text views and installs the click handler once. bindData then fills both
 * texts from the current lesson bean, which must already be set because bindData reads data
 * without a null check.
 */
package com.zenrelin.ahaschool.view.component.processor.attendclass;

import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.AttendClassBottomCourseBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AttendClassBottomQuickPlayProcessor extends BaseViewProcessor<AttendClassBottomCourseBean> {

    /**
     * Group id fixed at construction and sent with every room entry, whatever lesson is bound.
     */
    private final String videoGroupId;
    private TextView tvStudyHint;
    private TextView tvCourseText;

    public AttendClassBottomQuickPlayProcessor(AhaschoolHost ahaschoolHost, View contentView, String videoGroupId) {
        super(ahaschoolHost, contentView);
        this.videoGroupId = videoGroupId;
    }

    @Override
    protected void init() {
        tvStudyHint = contentView.findViewById(R.id.tv_attend_class_bottom_quick_play_text);
        tvCourseText = contentView.findViewById(R.id.tv_attend_class_bottom_quick_play_course_text);
        contentView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A tap can arrive before any lesson is bound; without data there is no room number,
            // so the tap only reaches the tracking hook.
            if (data != null) {
                CommonPageExchange.enterRoom(ahaschoolHost, data.room_no, videoGroupId, 1);
                EventAnalyticsUtil.onEventAttendClassQuickPlay(ahaschoolHost.context.getApplicationContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        tvCourseText.setText(ahaschoolHost.context.getString(R.string.attend_class_bottom_course_quick_play_course_text, StringUtil.formatSingleDigitNumber(data.lesson_order_by), data.title));
        // isFirstStudy chooses between the first-study prompt and the continue-study prompt.
        tvStudyHint.setText(data.isFirstStudy() ?
                ahaschoolHost.context.getString(R.string.attend_class_bottom_course_quick_play_first_study) :
                ahaschoolHost.context.getString(R.string.attend_class_bottom_course_quick_play_continue_study));
    }
}
