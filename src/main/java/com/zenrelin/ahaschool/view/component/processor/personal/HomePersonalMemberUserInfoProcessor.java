/*
 * Fills the membership part of the personal page's user-info block after the base class has bound
 * its data. initMembership branches on the member_guidance status. Non-member and overdue states
 * show an expiry tip and the open-record view. Experience and standard states, whether near expiry
 * or not, fill the privilege-level rows and a contract or near-expiry tip. A missing or
 * unrecognised status falls back to handleIllegalMemberStatus, which shows the server's button
 * text or built-in defaults and hides the status views. The same status also decides which
 * analytics event fires when the subscribe page opens and which UTM term generateUtmTerm returns.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomePersonalMemberUserInfoProcessor extends NewBaseHomePersonalMemberInfoProcessor {

    public HomePersonalMemberUserInfoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void bindData() {
        super.bindData();
        initMembership();
    }

    private void initMembership() {
        // No data, no membership ever, or no guidance bean: use the fallback texts and hide every
        // status view.
        if (data == null || data.neverHasMembership() || data.member_guidance == null) {
            handleIllegalMemberStatus();
            return;
        }
        MembershipStatusBean memberGuidance = data.member_guidance;
        if (memberGuidance.isNonMembership()) {
            // A non-member gets the tip and record views only for a positive expire_day. For
            // example, null or 0 hides both, and 3 shows the non-membership text, which does not
            // include the day count.
            if (data.expire_day == null || data.expire_day <= 0) {
                tvMembershipExpireTip.setVisibility(View.GONE);
                tvMembershipOpenRecord.setVisibility(View.GONE);
            } else {
                tvMembershipExpireTip.setText(context.getString(R.string.home_personal_non_membership_tips));
                tvMembershipExpireTip.setVisibility(View.VISIBLE);
                tvMembershipOpenRecord.setVisibility(View.VISIBLE);
            }
        } else if (memberGuidance.isOverdueMembership()) {
            // For an overdue member, expiry today reuses the non-membership text; otherwise
            // expire_day fills the expiry-tip format.
            tvMembershipExpireTip.setText(memberGuidance.isTodayExpire()? context.getString(R.string.home_personal_non_membership_tips): context.getString(R.string.home_personal_expire_membership_expire_tips, data.expire_day));
            tvMembershipExpireTip.setVisibility(View.VISIBLE);
            tvMembershipOpenRecord.setVisibility(View.VISIBLE);
        } else if (memberGuidance.isExperienceMembership() || memberGuidance.isNearExperienceMembership()
                || memberGuidance.isStandardMembership() || memberGuidance.isNearStandardMembership()) {
            fillMembershipInfo(memberGuidance);
        } else {
            // A status matching none of the checks above is treated the same as missing data.
            handleIllegalMemberStatus();
        }
    }

    private void handleIllegalMemberStatus() {
        // The guidance texts are used whenever the bean exists, even when initMembership got here
        // because neverHasMembership was true.
        if (data != null && data.member_guidance != null) {
            tvOpenMembership.setText(data.member_guidance.button_words);
            tvOpenMembershipContent.setText(data.member_guidance.words);
        } else {
            tvOpenMembership.setText(R.string.home_personal_open_membership_button_text);
            tvOpenMembershipContent.setText(R.string.home_personal_open_membership_content);
        }
        tvMembershipOpenRecord.setVisibility(View.GONE);
        tvMembershipSubscribeStatus1.setVisibility(View.GONE);
        tvMembershipSubscribeStatus2.setVisibility(View.GONE);
        tvMembershipExpireTip.setVisibility(View.GONE);
    }

    /**
     * Status rows are filled before the tip, and the subscribe-button show event is logged with a
     * fixed label each time.
     */
    private void fillMembershipInfo(MembershipStatusBean membershipStatus) {
        fillMembershipsStatus();
        fillMembershipNearStatus(membershipStatus);
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("MyPage_openmemberbutton_02");
    }

    private void fillMembershipsStatus() {
        // Rows that are not reached keep their previous visibility. For example, with a single
        // level, the second status row is left as it was.
        if (data.member_privilege_levels != null) {
            for (int i = 0; i < data.member_privilege_levels.size(); i ++) {
                // A level with id "8" hides both status rows, shows the separate timeless view
                // with its title, and returns, so any later levels are skipped. If it comes at
                // index 1, the row already filled for index 0 is hidden again.
                if (TextUtils.equals(data.member_privilege_levels.get(i).level_id, "8")) {
                    tvMembershipSubscribeStatus1.setVisibility(View.GONE);
                    tvMembershipSubscribeStatus2.setVisibility(View.GONE);

                    TextView membershipTimelessStatus = contentView.findViewById(R.id.tv_membership_timeless_status);
                    membershipTimelessStatus.setVisibility(View.VISIBLE);
                    membershipTimelessStatus.setText(data.member_privilege_levels.get(i).level_title);
                    membershipTimelessStatus.setOnClickListener(v -> {
                        progressMembershipRightUrl("8");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return;
                }
                TextView membershipStatus = null;
                // Only indexes 0 and 1 have a row; levels from index 2 onward are not shown.
                if (i == 0) {
                    membershipStatus = tvMembershipSubscribeStatus1;
                } else if (i == 1){
                    membershipStatus = tvMembershipSubscribeStatus2;
                }
                if (membershipStatus != null) {
                    membershipStatus.setVisibility(View.VISIBLE);
                    membershipStatus.setText(ahaschoolHost.context.getString(R.string.membership_info_expire_tips, data.member_privilege_levels.get(i).level_title, DateUtil.format2YMD(data.member_privilege_levels.get(i).expire_time, 2)));
                    // The level id is copied into a local because the lambda cannot capture the
                    // changing loop index.
                    String levelId = data.member_privilege_levels.get(i).level_id;
                    membershipStatus.setOnClickListener(view -> {
                        progressMembershipRightUrl(levelId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        }
    }

    private void fillMembershipNearStatus(MembershipStatusBean membershipStatus) {
        // A standard member under a month or year contract gets the contract text; the month text
        // wins if both checks are true.
        if (membershipStatus.isStandardMembership() && (membershipStatus.isMonthContractMember() || membershipStatus.isYearContractMember())) {
            tvMembershipExpireTip.setVisibility(View.VISIBLE);
            tvMembershipExpireTip.setText(membershipStatus.isMonthContractMember()? R.string.membership_contract_month: R.string.membership_contract_year);
        } else if (membershipStatus.isNearStandardMembership() || membershipStatus.isNearExperienceMembership()) {
            tvMembershipExpireTip.setVisibility(View.VISIBLE);
            tvMembershipExpireTip.setText(membershipStatus.isTodayExpire() ? context.getString(R.string.membership_today_expire): context.getString(R.string.home_personal_experience_membership_tips, membershipStatus.days));
            // An empty button_words falls back to the built-in reopen text.
            tvOpenMembership.setText(TextUtils.isEmpty(membershipStatus.button_words)? context.getString(R.string.home_personal_reopen_membership_button_text): membershipStatus.button_words);
        } else {
            // Every other status hides the tip.
            tvMembershipExpireTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void goMembershipSubscribePage() {
        super.goMembershipSubscribePage();
        if (data != null && data.member_guidance != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            if (memberGuidance.isNonMembership() || memberGuidance.isOverdueMembership()) {
                EventAnalyticsUtil.onParentCenterNonMembershipSubscribeClick();
            } else if (memberGuidance.isExperienceMembership() || memberGuidance.isNearExperienceMembership()) {
                EventAnalyticsUtil.onParentCenterNonMembershipSubscribeClick();
            } else if (memberGuidance.isStandardMembership() || memberGuidance.isNearStandardMembership()) {
                EventAnalyticsUtil.onParentCenterMembershipSubscribeClick();
            }
        }
    }

    @Override
    protected String generateUtmTerm() {
        if (data != null && data.member_guidance != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            if (memberGuidance.isNonMembership()) {
                return "renewalfee_outsidermember_mymanagement_membershipentrance";
            } else if (memberGuidance.isOverdueMembership()) {
                return "renewalfee_expiredmember_mymanagement_membershipentrance";
            } else if (memberGuidance.isExperienceMembership()) {
                return "join_experiencemembernolinqi_mymanagement_membershipentrance";
            } else if (memberGuidance.isNearExperienceMembership()) {
                return "join_experiencememberlinqi_mymanagement_membershipentrance";
            } else if (memberGuidance.isStandardMembership()) {
                return "renewalfee_standardmembernolinqi_mymanagement_membershipentrance";
            } else if (memberGuidance.isNearStandardMembership()) {
                return "renewalfee_standardmemberlinqi_mymanagement_membershipentrance";
            }
        }
        return super.generateUtmTerm();
    }
}
