/*
 * Renders a membership status strip from a MembershipInfoBean: a near-expiry countdown, a
 * non-member or expired prompt, or nothing. process stores the caller's showNonMembership flag and
 * picks a tracking term from show_status, then hands the data to the base processor. bindData then
 * uses that flag to choose the layout. The right-hand button opens the membership subscribe page
 * tagged with that term, then calls the caller's listener if one was given.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

public class MembershipViewProcessor extends BaseViewProcessor<MembershipInfoBean> {

    /**
     * Set in the constructor and overwritten only for statuses 3 and 4, so any other status keeps
     * the last term that was set.
     */
    private String utmTerm;
    private boolean showNonMembership;
    private TextView tvRight;
    private TextView tvOpenMembership;
    private LinearLayout llMembershipContainer;
    private View.OnClickListener onButtonClickListener;

    public MembershipViewProcessor(AhaschoolHost ahaschoolHost, View contentView, String utmTerm, View.OnClickListener onButtonClickListener) {
        super(ahaschoolHost, contentView);
        this.utmTerm = utmTerm;
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    protected void init() {
        tvRight = contentView.findViewById(R.id.tv_membership_right_text);
        tvOpenMembership = contentView.findViewById(R.id.tv_membership_open_course_num);
        llMembershipContainer = contentView.findViewById(R.id.ll_membership_expire_days);
        // The subscribe page opens first, and then the optional external listener runs with the
        // same view.
        tvRight.setOnClickListener(v -> {
            goOpenMembershipPage();
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
        });
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        this.data = data;
    }

    public void process(MembershipInfoBean data, boolean showNonMembership) {
        // Status 3 selects the join term and status 4 the overdue-renewal term.
        if (data != null && data.show_status != null) {
            if (data.show_status == 3) {
                utmTerm = "join_member_mymanagement";
            }
            if (data.show_status == 4) {
                utmTerm = "overdue_renewal_mymanagement";
            }
        }
        this.showNonMembership = showNonMembership;
        super.process(data);
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null;
    }

    @Override
    protected void bindData() {
        // Near expiry takes precedence over the showNonMembership flag; with neither, the whole
        // strip is hidden.
        if (data != null) {
            if (data.isNearExpire()) {
                progressNearExpire();
            } else if (showNonMembership) {
                progressNonMembership();
            } else {
                contentView.setVisibility(View.GONE);
            }
        }
    }

    private void progressNearExpire() {
        contentView.setVisibility(View.VISIBLE);
        tvOpenMembership.setVisibility(View.GONE);
        llMembershipContainer.setVisibility(View.VISIBLE);
        TextView tvDaysView = contentView.findViewById(R.id.tv_membership_surplus_date);
        // On the expiry day a fixed message is shown; otherwise expire_surplus_day is formatted
        // into the days text.
        String daysText = data.isTodayExpire() ? ahaschoolHost.context.getString(R.string.membership_today_expire) : ahaschoolHost.context.getString(R.string.membership_expire_data_tips, ((MembershipInfoBean) data).expire_surplus_day);
        tvDaysView.setText(daysText);
        tvRight.setText(ahaschoolHost.context.getString(R.string.membership_renew));
    }

    private void progressNonMembership() {
        contentView.setVisibility(View.VISIBLE);
        tvOpenMembership.setVisibility(View.VISIBLE);
        llMembershipContainer.setVisibility(View.GONE);
        // Logged-in users get text by status: 3 prompts an upgrade, and 4 shows expire_day with a
        // renew label. Any other status leaves the texts as they were. When logged out or with no
        // status, the generic open prompt shows instead.
        if (LoginManager.getInstance().isLogin() && data.show_status != null) {
            switch (data.show_status) {
                case 3:
                    tvOpenMembership.setText(ahaschoolHost.context.getString(R.string.membership_open_tips));
                    tvRight.setText(ahaschoolHost.context.getString(R.string.upgrade_membership));
                    break;
                case 4:
                    tvOpenMembership.setText(ahaschoolHost.context.getString(R.string.membership_expire_days, data.expire_day));
                    tvRight.setText(ahaschoolHost.context.getString(R.string.membership_renew));
                    break;
            }
        } else {
            tvOpenMembership.setText(ahaschoolHost.context.getString(R.string.membership_open_tips));
            tvRight.setText(ahaschoolHost.context.getString(R.string.membership_open));
        }
    }

    private void goOpenMembershipPage() {
        // Reads utmTerm at click time, so it uses whatever process last set.
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(utmTerm));
    }
}
