/*
 * Shows a membership-confirmation dialog built from the membership info held by UserInfoManager.
 * Its title combines the membership length with the privilege level title. It also shows a
 * validity line with the expiry date, unless the user is a contract member. The single button logs
 * a click event and dismisses the dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogMembershipSubscribedFragment extends BaseDialogFragment {

    public static DialogMembershipSubscribedFragment getInstance(){return new DialogMembershipSubscribedFragment();}


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_membership_subscribed;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_membership_subscribed).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventHomeMembershipDialogLearnClick(getContext().getApplicationContext());
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Assumes the membership info is non-null, since it is read straight into the title and
        // term views.
        MembershipInfoBean membershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        TextView membershipTitleView = view.findViewById(R.id.tv_membership_subscribed_title);
        membershipTitleView.setText(generateTitle(membershipInfoBean));
        TextView termDesView = view.findViewById(R.id.tv_membership_subscribed_term_des);
        // Contract members get no validity line. Other members see expire_time formatted as a date
        // and inserted into the validity string.
        if(membershipInfoBean.isContractMember()){
            termDesView.setVisibility(View.GONE);
        }else {
            termDesView.setText(getString(R.string.dialog_membership_subscribed_validity_term, DateUtil.format2YMD(membershipInfoBean.expire_time, 1)));
        }
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.4f;
    }

    /**
     * Builds the length part from time_unit and time_length, then fills the title string with it
     * and privilege_level_title; for example, unit 2 and length 3 give "3个月". A null unit returns
     * an empty title. An unknown unit leaves the length part empty but still formats the string.
     */
    private String generateTitle(MembershipInfoBean membershipInfoBean){
        if(membershipInfoBean.time_unit == null)return "";
        StringBuilder timeLength = new StringBuilder();
        // 1 = day, 2 = month, 3 = year
        switch (membershipInfoBean.time_unit){
            case 1:
                timeLength.append(membershipInfoBean.time_length).append("天");
                break;
            case 2:
                timeLength.append(membershipInfoBean.time_length).append("个月");
                break;
            case 3:
                timeLength.append(membershipInfoBean.time_length).append("年");
                break;
        }
        return getString(R.string.dialog_membership_subscribed_time_title, timeLength.toString(), membershipInfoBean.privilege_level_title);
    }
}
