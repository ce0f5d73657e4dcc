/*
 * Shows the card for accounts whose guidance is in the experience or near-experience state, adding
 * a tips line to the base card. init adds a tap on the tips that opens the privilege page for
 * data.privilege_level_id, and a tap on the user-info row that opens the profile editor. bindData
 * runs the base binding first and then fills the tips according to the state. isDataEmpty and
 * generateUtmTerm both branch on the same two states.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class HomePersonalExperienceMemberInfoProcessor extends BaseHomePersonalMemberInfoProcessor {

    private TextView tvMembershipTips;

    public HomePersonalExperienceMemberInfoProcessor(AhaschoolHost ahaschoolHost, View itemView) {
        super(ahaschoolHost, itemView);
    }

    @Override
    protected void init() {
        super.init();
        tvMembershipTips = contentView.findViewById(R.id.tv_membership_info_tips);
        tvMembershipTips.setOnClickListener(v -> {
            progressMembershipRightUrl();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.cl_user_info_container).setOnClickListener(v -> {
            progressLoginPageChange();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected boolean isDataEmpty() {
        // Any state other than the two experience states counts as empty, as does missing data, a
        // never-member account or missing guidance; e.g. a standard member yields true.
        return data == null || data.neverHasMembership() || data.member_guidance == null || (!data.member_guidance.isExperienceMembership() && !data.member_guidance.isNearExperienceMembership());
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
        // Each of the two states maps to its own term; anything else gets the base empty term.
        if (data != null && data.member_guidance != null) {
            MembershipStatusBean memberGuidance = data.member_guidance;
            if (memberGuidance.isExperienceMembership()) {
                return "join_experiencemembernolinqi_mymanagement_membershipentrance";
            } else if (memberGuidance.isNearExperienceMembership()) {
                return "join_experiencememberlinqi_mymanagement_membershipentrance";
            }
        }
        return super.generateUtmTerm();
    }

    @Override
    protected void goMembershipSubscribePage() {
        // The base navigation and its events run first, then this extra click event is logged.
        super.goMembershipSubscribePage();
        EventAnalyticsUtil.onParentCenterNonMembershipSubscribeClick();
    }

    private void fillMembershipInfo() {
        if (data != null && data.member_guidance != null) {
            Context context = ahaschoolHost.context;
            MembershipStatusBean memberGuidance = data.member_guidance;
            // The experience state shows the expiry date. The near state shows the expires-today
            // text when isTodayExpire holds, otherwise the count of remaining days.
            if (memberGuidance.isExperienceMembership()) {
                //体验会员显示到期时间
                tvMembershipTips.setText(context.getString(R.string.home_personal_membership_overdue_time, DateUtil.format2YMD(memberGuidance.expire_time, 1)));
            } else if (memberGuidance.isNearExperienceMembership()) {
                //体验会员到期提示
                tvMembershipTips.setText(memberGuidance.isTodayExpire() ? context.getString(R.string.membership_today_expire) : context.getString(R.string.home_personal_experience_membership_tips, memberGuidance.days));
            } else {
                // INVISIBLE keeps the tips' space in the layout, unlike GONE.
                tvMembershipTips.setVisibility(View.INVISIBLE);
            }
        }
    }
}
