/*
 * Shows or hides a membership-expiry panel with a renew button, filled from a MembershipInfoBean
 * through the hooks it overrides from BaseViewProcessor. The two-argument process stores the
 * course's remaining days before calling the base process, so bindData can compare them with the
 * user's membership days. Without a course value, the panel follows the membership guidance alone.
 * Clicking the button opens the subscribe web page and then calls the caller's listener.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MembershipExpireProcessor extends BaseViewProcessor<MembershipInfoBean> {
    private String utmTerm;
    /**
     * Null means no course value is known, and bindData then goes straight to progressExpire.
     */
    private Integer courseRemainingDay;
    private TextView tvMembershipSubscribe;
    private View.OnClickListener onButtonClickListener;

    public MembershipExpireProcessor(AhaschoolHost ahaschoolHost, View contentView, String utmTerm, View.OnClickListener onClickListener) {
        super(ahaschoolHost, contentView);
        this.utmTerm = utmTerm;
        this.onButtonClickListener = onClickListener;
    }

    @Override
    protected void init() {
        tvMembershipSubscribe = contentView.findViewById(R.id.tv_membership_right_text);
        tvMembershipSubscribe.setOnClickListener(v -> {
            goOpenMembershipPage();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        // progressExpire reads member_guidance, so data without it counts as empty.
        return data == null || data.member_guidance == null;
    }

    public void process(MembershipInfoBean data, Integer courseRemainingDay) {
        this.courseRemainingDay = courseRemainingDay;
        process(data);
    }

    @Override
    protected void bindData() {
        if (null == courseRemainingDay) {
            //没有课程剩余天数，直接显示过期处理
            progressExpire();
            return;
        }
        //比较课程剩余天数与会员剩余天数
        MembershipInfoBean userMembershipInfo = UserInfoManager.getInstance().getUserMembershipInfo();
        //普通会员剩余天数少于课程剩余天数
        boolean showStandardMember = userMembershipInfo.isNormalMember()
                && userMembershipInfo.standard_member_expire_day != null
                && courseRemainingDay > userMembershipInfo.standard_member_expire_day;
        //体验会员剩余天数少于课程剩余天数
        boolean showExperienceMember = userMembershipInfo.isExperienceMember()
                && userMembershipInfo.marketing_member_expire_day != null
                && courseRemainingDay > userMembershipInfo.marketing_member_expire_day;
        //不满足上述任一条件都要展示过期状态
        if (!showStandardMember && !showExperienceMember) {
            progressExpire();
        } else {
            setContentViewVisibility(View.GONE);
        }
    }

    private void progressExpire() {
        // Near expiry (standard or experience) shows the remaining days and the renew text and
        // logs a show event. Overdue shows the overdue texts without that event. Any other status
        // hides the panel.
        MembershipStatusBean membershipStatusBean = data.member_guidance;
        TextView tvExpireDate = contentView.findViewById(R.id.tv_membership_surplus_date);
        TextView tvExpireDesc = contentView.findViewById(R.id.tv_membership_expire_soon_tip);
        //即将过期/即将体验过期
        if (membershipStatusBean.isNearStandardMembership() || membershipStatusBean.isNearExperienceMembership()) {
            setContentViewVisibility(View.VISIBLE);
            tvExpireDate.setText(ahaschoolHost.context.getString(R.string.membership_expire_data_tips, data.expire_surplus_day));
            tvExpireDesc.setText(R.string.membership_near_expire_tip);
            tvMembershipSubscribe.setText(R.string.membership_expire_renew_btn);
            EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("Period_openmemberbutton_01");
        } else if (membershipStatusBean.isOverdueMembership()) {
            setContentViewVisibility(View.VISIBLE);
            tvExpireDate.setText(ahaschoolHost.context.getString(R.string.membership_overdue_data_tips));
            tvExpireDesc.setText(R.string.membership_overdue_des_tip);
            tvMembershipSubscribe.setText(R.string.experience_membership_renew);
        } else {
            setContentViewVisibility(View.GONE);
        }
    }

    private void goOpenMembershipPage() {
        // The subscribe URL comes from ConfigInfoManager, built with this panel's utmTerm.
        CommonPageExchange.showWebView(ahaschoolHost, "",
                ConfigInfoManager.getInstance().getMembershipSubscribeUrl(utmTerm));
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("Period_openmemberbutton_01");

    }
}
