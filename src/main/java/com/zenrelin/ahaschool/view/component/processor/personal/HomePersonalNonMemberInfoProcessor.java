/*
 * Card variant for non-members and lapsed members. isDataEmpty is always false, so it is bound
 * even without data. bindData runs the base binding, then chooses a tip for the not-open or
 * overdue state. It hides the whole card when the guidance shows an experience or standard
 * membership, and falls back to default texts for missing or unrecognized states. Opening the
 * profile editor first requires a login check.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class HomePersonalNonMemberInfoProcessor extends BaseHomePersonalMemberInfoProcessor {
    private TextView tvMembershipTips;

    public HomePersonalNonMemberInfoProcessor(AhaschoolHost ahaschoolHost, View itemView) {
        super(ahaschoolHost, itemView);
    }

    @Override
    protected void init() {
        super.init();
        tvMembershipTips = contentView.findViewById(R.id.tv_membership_info_tips);
        contentView.findViewById(R.id.cl_user_info_container).setOnClickListener(v -> {
            progressLoginPageChange();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected boolean isDataEmpty() {
        // Never empty, so missing data still reaches bindData, where the base returns early and
        // handleIllegalMemberStatus supplies the defaults.
        return false;
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        this.data = data;
    }

    @Override
    protected void bindData() {
        super.bindData();
        fillMembershipInfo();
    }

    private void fillMembershipInfo() {
        // Missing data, a never-member account or missing guidance all get the fallback texts.
        if (data == null || data.neverHasMembership() || data.member_guidance == null) {
            handleIllegalMemberStatus();
            return;
        }
        // Made visible again here because handleIllegalMemberStatus may have hidden it on an
        // earlier bind.
        tvMembershipTips.setVisibility(View.VISIBLE);
        MembershipStatusBean memberGuidance = data.member_guidance;
        // An overdue membership that expires today reuses the not-open tip; otherwise the tip
        // shows the day count.
        if (memberGuidance.isNonMembership()) {
            //未开通会员提示
            tvMembershipTips.setText(R.string.home_personal_non_membership_tips);
        } else if (memberGuidance.isOverdueMembership()) {
            //会员过期提示
            tvMembershipTips.setText(memberGuidance.isTodayExpire() ? context.getString(R.string.home_personal_non_membership_tips) : context.getString(R.string.home_personal_expire_membership_expire_tips, memberGuidance.days));
        } else if (memberGuidance.isExperienceMembership() || memberGuidance.isNearExperienceMembership() || memberGuidance.isStandardMembership() || memberGuidance.isNearStandardMembership()) {
            //体验会员 或者 标准会员
            setContentViewVisibility(View.GONE);
        } else {
            //非法状态
            handleIllegalMemberStatus();
        }
    }

    @Override
    protected void progressLoginPageChange() {
        // When the login check returns false, neither the events nor the profile editor are
        // triggered.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            return;
        }
        super.progressLoginPageChange();
    }

    @Override
    protected String generateUtmTerm() {
        // The not-open and overdue states each have their own term; others get the base empty
        // term.
        if (data != null && data.member_guidance != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            if (memberGuidance.isNonMembership()) {
                return "renewalfee_outsidermember_mymanagement_membershipentrance";
            } else if (memberGuidance.isOverdueMembership()) {
                return "renewalfee_expiredmember_mymanagement_membershipentrance";
            }
        }
        return super.generateUtmTerm();
    }

    @Override
    protected void goMembershipSubscribePage() {
        super.goMembershipSubscribePage();
        EventAnalyticsUtil.onParentCenterNonMembershipSubscribeClick();
    }

    private void handleIllegalMemberStatus() {
        // With guidance, its button_words and words are copied as they are, with no empty-string
        // fallback as in the base; without guidance, the default resources are used.
        tvMembershipTips.setVisibility(View.GONE);
        if (data != null && data.member_guidance != null) {
            tvOpenMembership.setText(data.member_guidance.button_words);
            tvOpenMembershipContent.setText(data.member_guidance.words);
        } else {
            tvOpenMembership.setText(R.string.home_personal_open_membership_button_text);
            tvOpenMembershipContent.setText(R.string.home_personal_open_membership_content);
        }
    }
}
