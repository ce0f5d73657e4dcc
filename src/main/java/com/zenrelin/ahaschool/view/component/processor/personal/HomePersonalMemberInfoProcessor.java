/*
 * Standard-member variant of the card. It shows up to two privilege-level expiry lines, a contract
 * or near-expiry notice, and fades the avatar and name as the page scrolls. init adds an avatar
 * tap that opens the profile editor. bindData runs the base binding first, then
 * fillMembershipInfo, which needs guidance and member_privilege_levels to be present.
 * onScrollChanged is driven from outside with the current scroll offset.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class HomePersonalMemberInfoProcessor extends BaseHomePersonalMemberInfoProcessor {

    public HomePersonalMemberInfoProcessor(AhaschoolHost ahaschoolHost, View itemView) {
        super(ahaschoolHost, itemView);
    }

    @Override
    protected void init() {
        super.init();
        contentView.findViewById(R.id.iv_child_avatar).setOnClickListener(v -> {
            progressLoginPageChange();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The personal tab's scroll, scrollY px down: the child's avatar and name fade out as their
     * row, the card's top, scrolls off the page (gone once scrolled by its bottom).
     */
    public void onScrollChanged(int scrollY) {
        // The card's top in its parent plus the row's bottom within the card gives the row's
        // bottom in scroll coordinates. For example, top 40 plus bottom 160 gives 200; scrollY 50
        // gives alpha 0.75, and scrollY 250 clamps to 0.
        int rowBottom = contentView.getTop() + contentView.findViewById(R.id.cl_user_info_container).getBottom();
        // Before layout the bottom can be 0 or less; full opacity is used then, which also avoids
        // dividing by zero.
        float alpha = rowBottom > 0 ? Math.max(0f, 1f - (float) scrollY / rowBottom) : 1f;
        ivChildAvatar.setAlpha(alpha);
        tvChildName.setAlpha(alpha);
    }

    @Override
    protected boolean isDataEmpty() {
        // Empty unless the guidance is standard or near-standard, or when data, membership history
        // or guidance is missing.
        return data == null || data.neverHasMembership() || data.member_guidance == null || (!data.member_guidance.isStandardMembership() && !data.member_guidance.isNearStandardMembership());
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

    @Override
    protected String generateUtmTerm() {
        if (data != null && data.member_guidance != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            if (memberGuidance.isStandardMembership()) {
                return "renewalfee_standardmembernolinqi_mymanagement_membershipentrance";
            } else if (memberGuidance.isNearStandardMembership()) {
                return "renewalfee_standardmemberlinqi_mymanagement_membershipentrance";
            }
        }
        return super.generateUtmTerm();
    }

    @Override
    protected void goMembershipSubscribePage() {
        super.goMembershipSubscribePage();
        EventAnalyticsUtil.onParentCenterMembershipSubscribeClick();
    }

    private void fillMembershipInfo() {
        // Nothing is filled unless guidance and privilege levels are both present. The button-show
        // event is logged only in the two standard states.
        if (data != null && data.member_guidance != null && data.member_privilege_levels != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            fillMembershipsStatus();
            fillMembershipNearStatus(memberGuidance);

            if (memberGuidance.isStandardMembership() || memberGuidance.isNearStandardMembership()) {
                EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("MyPage_openmemberbutton_02");
            }
        }
    }

    private void fillMembershipsStatus() {
        TextView tvMembershipStatus1 = contentView.findViewById(R.id.tv_membership_subscribe_status_1);
        TextView tvMembershipStatus2 = contentView.findViewById(R.id.tv_membership_subscribe_status_2);
        if (data.member_privilege_levels != null) {
            // Only indices 0 and 1 have views; later levels are skipped. With fewer than two
            // levels, the unused view keeps its existing visibility.
            for (int i = 0; i < data.member_privilege_levels.size(); i++) {
                TextView tvStatus;
                if (i == 0) {
                    tvStatus = tvMembershipStatus1;
                } else if (i == 1) {
                    tvStatus = tvMembershipStatus2;
                } else {
                    tvStatus = null;
                }
                if (tvStatus == null) {
                    continue;
                }

                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(ahaschoolHost.context.getString(R.string.membership_info_expire_tips, data.member_privilege_levels.get(i).level_title, DateUtil.format2YMD(data.member_privilege_levels.get(i).expire_time, 0)));
                // Captured per iteration, so each status line opens the privilege page for its own
                // level.
                String levelId = data.member_privilege_levels.get(i).level_id;
                tvStatus.setOnClickListener(v -> {
                    progressMembershipRightUrl(levelId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    private void fillMembershipNearStatus(MembershipStatusBean memberGuidance) {
        TextView tvMembershipNearStatus = contentView.findViewById(R.id.tv_membership_near_status);
        // The contract notice appears only for standard members on a month or year contract; month
        // is tested first. A near-standard member gets the days-left text and a reopen label,
        // which overrides the label base bindData set earlier.
        if (memberGuidance.isStandardMembership() && (memberGuidance.isMonthContractMember() || memberGuidance.isYearContractMember())) {
            tvMembershipNearStatus.setVisibility(View.VISIBLE);
            tvMembershipNearStatus.setText(memberGuidance.isMonthContractMember() ? R.string.membership_contract_month : R.string.membership_contract_year);
        } else if (memberGuidance.isNearStandardMembership()) {
            tvMembershipNearStatus.setVisibility(View.VISIBLE);
            tvMembershipNearStatus.setText(memberGuidance.isTodayExpire() ? context.getString(R.string.membership_today_expire) : context.getString(R.string.home_personal_experience_membership_tips, memberGuidance.days));
            tvOpenMembership.setText(TextUtils.isEmpty(memberGuidance.button_words) ? context.getString(R.string.home_personal_reopen_membership_button_text) : memberGuidance.button_words);
        } else {
            tvMembershipNearStatus.setVisibility(View.GONE);
        }
    }

    private void progressMembershipPrefecture() {
        // Opens the configured member-area URL with a fixed utm_term and logs the 02 button click.
        String url = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipPrefectureUrl(), "utm_term", "app_mepage_memberarea");
        CommonPageExchange.showWebView(ahaschoolHost, "", url);
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("MyPage_openmemberbutton_02");
    }

    private void progressMemberHistory() {
        // Opens the configured recharge-record page and logs no event.
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipRechargeRecordUrl());
    }
}
