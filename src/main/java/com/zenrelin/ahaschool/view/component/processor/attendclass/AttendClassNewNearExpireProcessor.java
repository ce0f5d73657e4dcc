/*
 * Picks one tip to show above an attended class's lesson list: a membership-expiry prompt, a
 * course-expiry prompt that opens the membership subscribe page, or the course's update progress.
 * Callers use process(bean, days), which stores the remaining course days before handing the bean
 * to the base processor; bindData then reads both. The tip chosen depends on how the course's
 * remaining days compare with the user's membership expiry days. release saves the current time
 * under a per-course key, and progressCourseNear reads it so the course-expiry prompt is
 * suppressed for the rest of that calendar day.
 */
package com.zenrelin.ahaschool.view.component.processor.attendclass;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

public class AttendClassNewNearExpireProcessor extends BaseViewProcessor<CourseDetailBean> {

    /**
     * Days left on the user's access to this course; null sends bindData straight to the
     * membership check in progressExpire.
     */
    private Integer courseRemainingDay;

    private TextView tvAdventTip;
    private TextView tvCourseUpdateTip;

    public AttendClassNewNearExpireProcessor(AhaschoolHost ahaschoolHost, View rootView){
        super(ahaschoolHost, rootView);
    }

    @Override
    protected void init() {
        tvAdventTip = contentView.findViewById(R.id.tv_attend_class_advent_tip);
        tvCourseUpdateTip = contentView.findViewById(R.id.tv_attend_class_course_update_progress);
    }

    /**
     * Sets courseRemainingDay first so the value is already in place when the base process call
     * reaches bindData.
     */
    public void process(CourseDetailBean courseDetailBean, Integer courseRemainingDay){
        this.courseRemainingDay = courseRemainingDay;
        super.process(courseDetailBean);
    }

    @Override
    protected void bindData() {
        if (data == null) {
            return;
        }

        if (courseRemainingDay == null) {
            progressExpire();
            return;
        }

        MembershipInfoBean membershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        // The course prompt wins only when the course outlasts the membership, e.g. a normal
        // member with standard_member_expire_day 5 and courseRemainingDay 10 gives true, while 3
        // gives false and falls to progressExpire.
        boolean isNearStandardMembership = (membershipInfoBean.isNormalMember() && membershipInfoBean.standard_member_expire_day != null && courseRemainingDay > membershipInfoBean.standard_member_expire_day);
        boolean isExperienceMembership = (membershipInfoBean.isExperienceMember() && membershipInfoBean.marketing_member_expire_day != null && courseRemainingDay > membershipInfoBean.marketing_member_expire_day);
        if (isNearStandardMembership || isExperienceMembership) {
            progressCourseNear();
        } else {
            progressExpire();
        }
    }

    @Override
    public void release() {
        // Records the current time under "courseNearExpireTips" plus the course id;
        // progressCourseNear compares this with today to show its prompt at most once per day.
        if (data != null) {
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "courseNearExpireTips" + data.id, String.valueOf(System.currentTimeMillis()));
        }
    }

    private void progressExpire() {
        MembershipInfoBean userMemberShipInfo = UserInfoManager.getInstance().getUserMembershipInfo();
        MembershipStatusBean membershipStatusBean = userMemberShipInfo.member_guidance;
        // With no member_guidance neither tip view is changed, so both keep their previous
        // visibility.
        if (membershipStatusBean != null) {
            boolean isNearExpire = membershipStatusBean.isNearStandardMembership() || membershipStatusBean.isNearExperienceMembership();
            // A membership that is not near expiry falls back to the course-level prompt or update
            // progress.
            if (isNearExpire) {
                tvAdventTip.setVisibility(View.VISIBLE);
                tvCourseUpdateTip.setVisibility(View.GONE);

                tvAdventTip.setText(ahaschoolHost.context.getString(R.string.attend_class_member_advent));
                tvAdventTip.setOnClickListener(v -> {
                    CommonPageExchange.showWebView(ahaschoolHost, "", StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), "utm_term", "on_schedule_lessonlist"));
                    EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("Period_openmemberbutton_01");
                    if (!TextUtils.isEmpty(data.group_title)) {
                        EventAnalyticsUtil.onEventAttendClassNearExpireTip(data.group_title);
                    }
                });
                EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("Period_openmemberbutton_01");
            } else {
                progressCourseNear();
            }
        }
    }

    private void progressCourseNear() {
        String courseNearExpireTips = SharedPreferenceManager.getString(ahaschoolHost.context.getApplicationContext(), "courseNearExpireTips" + data.id);
        // The prompt needs a course id and expiry date, a user who is not a member, and either no
        // saved timestamp or one from an earlier day.
        boolean hasExpireTipForCourse = data != null && !TextUtils.isEmpty(data.id) && data.user_group != null && data.user_group.expire_date != null && !UserInfoManager.getInstance().isMembership() && (TextUtils.isEmpty(courseNearExpireTips) || !DateUtils.isToday(Long.parseLong(courseNearExpireTips)));
        if (hasExpireTipForCourse) {
            tvAdventTip.setVisibility(View.VISIBLE);
            tvCourseUpdateTip.setVisibility(View.GONE);

            // Replaces the first hyphen of the expiry date with the year suffix and every
            // remaining hyphen with the month suffix.
            String formatDate = data.user_group.expire_date.replaceFirst("-", ahaschoolHost.context.getString(R.string.attend_class_course_extra_time_year)).replace("-", ahaschoolHost.context.getString(R.string.attend_class_course_extra_time_month));
            tvAdventTip.setText(ahaschoolHost.context.getString(R.string.attend_class_course_extra_time, formatDate));
            tvAdventTip.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(data.group_title)) {
                    EventAnalyticsUtil.onEventAttendClassOpenMembershipClick(data.group_title);
                }
                CommonPageExchange.showWebView(ahaschoolHost, "", StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), "utm_term", "groupvideo_on_schedule_lessonlist"));
                EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("Overdue_openmemberbutton_01");
            });
            EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("Overdue_openmemberbutton_01");
        } else {
            tvAdventTip.setVisibility(View.GONE);
            // With the prompt hidden, progress text appears only for courses still being updated:
            // an optional teacher notice and separator, then the updated count, " / ", and the
            // total count.
            if (data.isUpdateFinished()) {
                tvCourseUpdateTip.setVisibility(View.GONE);
            } else {
                tvCourseUpdateTip.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(data.teacher_notice)) {
                    stringBuilder.append(data.teacher_notice).append("\uff0c");
                }
                stringBuilder.append(ahaschoolHost.context.getString(R.string.attend_class_course_outline_updated_count, data.video_count)).append(" / ").append(ahaschoolHost.context.getString(R.string.attend_class_course_outline_total_count, data.course_num));
                tvCourseUpdateTip.setText(stringBuilder);
            }
        }
    }

    /**
     * Always reports non-empty data; bindData itself returns early when data is null.
     */
    @Override
    protected boolean isDataEmpty() {
        return false;
    }
}
