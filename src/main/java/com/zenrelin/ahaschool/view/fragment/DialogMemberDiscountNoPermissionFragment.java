/*
 * Shows a dialog telling the user that a discount is limited to a member level they lack, naming
 * that level with the text given to getInstance. initView puts that text into the title and then
 * wires two buttons that open web pages. The first opens the membership area URL. The second opens
 * the subscribe URL, and its label and utm_campaign value depend on the user's current membership
 * state. Each button adds utm query parameters to a URL from ConfigInfoManager, opens it through
 * CommonPageExchange.showWebView and then dismisses the dialog. The subscribe button reports both
 * its display and its click to EventAnalyticsUtil under the same key.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 优惠专区被拦截，会员可以享受，但当前用户可用等级较低，弹出该窗口。
 */
public class DialogMemberDiscountNoPermissionFragment extends BaseDialogFragment {

    public static final String ARG_TARGET_MEMBER_TEXT = "argTargetMemberText";

    private String targetMemberText;
    /**
     * Set in initView and read later by the subscribe click handler. It holds "" until initView
     * has run.
     */
    private String utmCampaign = "";

    public static DialogMemberDiscountNoPermissionFragment getInstance(String targetMemberText) {
        DialogMemberDiscountNoPermissionFragment dialogMemberDiscountNoPermissionFragment = new DialogMemberDiscountNoPermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TARGET_MEMBER_TEXT, targetMemberText);
        dialogMemberDiscountNoPermissionFragment.setArguments(bundle);
        return dialogMemberDiscountNoPermissionFragment;
    }

    @Override
    protected void initPageArguments(Bundle intentExtras, @Nullable Bundle savedInstanceState) {
        super.initPageArguments(intentExtras, savedInstanceState);

        // Without arguments, targetMemberText stays null and is passed to the title format as
        // null.
        if (intentExtras != null) {
            targetMemberText = intentExtras.getString(ARG_TARGET_MEMBER_TEXT);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_member_discount_no_permission;
    }

    @Override
    public void initView(View rootView) {
        TextView titleTextView = rootView.findViewById(R.id.tv_member_discount_no_permission_title);
        titleTextView.setText(getString(R.string.dialog_member_discount_no_permission_title, targetMemberText));

        // 查看更多，让用户自己挑选会员资格
        rootView.findViewById(R.id.tv_member_discount_no_permission_view_more).setOnClickListener(item -> {
            VdsAgent.lambdaOnClick(item);
            // This link sends only utm_source and utm_medium, without utm_term or utm_campaign. It
            // uses the membership area URL rather than the subscribe URL.
            HashMap<String, String> params = new HashMap<>();
            params.put("utm_source", "member_discount");
            params.put("utm_medium", "alert");
            CommonPageExchange.showWebView(
                    new AhaschoolHost(getActivity()),
                    "",
                    StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipPrefectureUrl(), params)
            );
            // The dialog is dismissed after the web page is requested, so the two steps happen in
            // that order on every tap.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(item);
        });
        // 跳转指定会员专区
        TextView subscribeTextView = rootView.findViewById(R.id.tv_member_discount_no_permission_view_subscribe);
        // The membership info is dereferenced without a null check. UserInfoManager must return a
        // non-null bean here, or initView throws.
        MembershipInfoBean membershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
        String subscribeText;
        // The checks run in order. A non-member gets the subscribe text and "normal". A member for
        // whom isExperienceMember is true gets the upgrade-to-normal text and "experience". Any
        // other member gets the third text and "standard". isExperienceMember is only consulted
        // for members.
        if (!membershipInfoBean.isMembership()) { // 非会员，订阅常规会员
            subscribeText = getString(R.string.dialog_member_discount_no_permission_subscribe);
            utmCampaign = "normal";
        } else if (membershipInfoBean.isExperienceMember()) { // 体验会员
            subscribeText = getString(R.string.dialog_member_discount_no_permission_up_normal);
            utmCampaign = "experience";
        } else { // 常规会员
            subscribeText = getString(R.string.dialog_member_discount_no_permission_up_withholding);
            utmCampaign = "standard";
        }
        subscribeTextView.setText(subscribeText);
        // The handler reads utmCampaign when the button is tapped, so it uses the value picked in
        // the branch above.
        rootView.findViewById(R.id.tv_member_discount_no_permission_view_subscribe).setOnClickListener(item -> {
            VdsAgent.lambdaOnClick(item);
            HashMap<String, String> params = new HashMap<>();
            params.put("utm_term", "app_konglong_memberexclusive");
            params.put("utm_source", "member_discount");
            params.put("utm_medium", "alert");
            // The handler adds utm_term and utm_campaign to the same source and medium values used
            // by the view-more link.
            params.put("utm_campaign", utmCampaign);
            CommonPageExchange.showWebView(
                    new AhaschoolHost(getActivity()),
                    "",
                    StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipSubscribeUrl(), params)
            );
            // The click event uses the same key as the show event below, so each tap can be
            // matched to its display.
            EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("Discount_openmemberbutton_01");
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(item);
        });
        // The show event fires every time initView runs, whether or not the user taps anything.
        EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("Discount_openmemberbutton_01");
    }
}
