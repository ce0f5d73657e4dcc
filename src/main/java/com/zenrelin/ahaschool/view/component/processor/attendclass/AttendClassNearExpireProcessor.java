/*
 * Shows a dismissible tip on the attend-class screen saying when the course's membership access
 * expires, with a button that opens the membership subscribe page. isDataEmpty decides whether the
 * tip counts as empty: data missing an id or expire date, a user who is already a member, or a tip
 * already dismissed today all count as empty. Tapping the close icon stores the current time under
 * a per-course shared-preference key and hides the view. That stored timestamp is what isDataEmpty
 * reads back later, so a dismissal lasts only for the rest of that day.
 */
package com.zenrelin.ahaschool.view.component.processor.attendclass;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

/**
 * 上课界面会员课程即将到期提示
 */
public class AttendClassNearExpireProcessor extends BaseViewProcessor<CourseDetailBean> {

    public AttendClassNearExpireProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void setData(CourseDetailBean courseDetailBean) {
        data = courseDetailBean;
    }

    @Override
    protected boolean isDataEmpty() {
        // Both a course id and an expire date are needed to build the text and the preference key;
        // if either is missing, the data counts as empty.
        if (data != null && !TextUtils.isEmpty(data.id) && data.user_group != null && data.user_group.expire_date != null) {
            // Members are not shown the tip, so for them the data always counts as empty.
            if (UserInfoManager.getInstance().isMembership()) {
                return true;
            }
            String nearExpireTipDate = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "courseNearExpireTips" + data.id);
            if (TextUtils.isEmpty(nearExpireTipDate)) {
                return false;
            } else {
                // The stored value is the millisecond time written by the close handler, so the
                // tip stays suppressed only on the same calendar day. A stored value that is not
                // numeric makes Long.parseLong throw NumberFormatException.
                return DateUtils.isToday(Long.parseLong(nearExpireTipDate));
            }
        }
        return true;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void bindData() {
        // The first hyphen becomes the localized year word and every remaining hyphen becomes the
        // month word. A Y-M-D string therefore reads as Y(year)M(month)D.
        String expireDate = data.user_group.expire_date.replaceFirst("-", ahaschoolHost.context.getString(R.string.attend_class_course_extra_time_year))
                .replace("-", ahaschoolHost.context.getString(R.string.attend_class_course_extra_time_month));
        ((TextView) contentView.findViewById(R.id.tv_membership_surplus_date)).setText(ahaschoolHost.context.getString(R.string.attend_class_course_extra_time, expireDate));
        contentView.findViewById(R.id.iv_course_near_expire_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The same key that isDataEmpty reads is written here, and then the view is hidden at
            // once.
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "courseNearExpireTips" + data.id, String.valueOf(System.currentTimeMillis()));
            contentView.setVisibility(View.GONE);
        });
        contentView.findViewById(R.id.tv_course_near_time_right_text).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!TextUtils.isEmpty(data.group_title)){
                EventAnalyticsUtil.onEventAttendClassOpenMembershipClick(data.group_title);
            }
            // Opens the subscribe page with a fixed source tag. The event is logged only when
            // group_title is present.
            CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl("groupvideo_on_schedule_lessonlist"));
        });
    }

}
