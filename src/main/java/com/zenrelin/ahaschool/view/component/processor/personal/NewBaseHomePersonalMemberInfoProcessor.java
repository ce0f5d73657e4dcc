/*
 * Fills the personal-center user header: a circular avatar and a masked phone number from the
 * cached user info, plus membership guidance text and a button label from MembershipInfoBean. When
 * the server sends no guidance text or label, string resources are shown instead. init looks up
 * the views and sets the click listeners, and bindData writes to those fields, so init has to run
 * first. Clicking the membership button or the opening-record text opens a web view through
 * CommonPageExchange and then reports analytics. Subclasses can override the protected hooks, such
 * as generateUtmTerm.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 个人中心 用户信息
 * new
 */
public class NewBaseHomePersonalMemberInfoProcessor extends BaseViewProcessor<MembershipInfoBean> {

    /**
     * Copied from the host in init; used for string lookups and to build the AhaschoolHost that
     * loads the avatar.
     */
    protected Context context;

    private TextView tvUserMobilePhone;
    /**
     * The bubble above the purchase button; it is shown or hidden only by showMembershipButtonPop.
     */
    private TextView tvMembershipButtonPop;

    protected ImageView ivUserAvatar;
    protected TextView tvOpenMembership;//会员按钮
    protected TextView tvOpenMembershipContent;//会员引导文案
    protected TextView tvMembershipSubscribeStatus1;
    protected TextView tvMembershipSubscribeStatus2;
    protected TextView tvMembershipOpenRecord;//会员开通记录
    protected TextView tvMembershipExpireTip;//会员详情过期文案


    public NewBaseHomePersonalMemberInfoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }


    @Override
    protected void init() {
        context = ahaschoolHost.context;
        tvUserMobilePhone = contentView.findViewById(R.id.tv_login_user_phone);
        ivUserAvatar = contentView.findViewById(R.id.iv_user_avatar);
        tvOpenMembership = contentView.findViewById(R.id.tv_open_membership);
        // The listener opens the subscribe page first and then reports the click to both
        // auto-track helpers; the record listener below follows the same order.
        tvOpenMembership.setOnClickListener(v -> {
            this.goMembershipSubscribePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvMembershipButtonPop = contentView.findViewById(R.id.tv_home_personal_membership_purchase_btn_pop);
        tvOpenMembershipContent = contentView.findViewById(R.id.tv_home_personal_member_userinfo_content);
        tvMembershipSubscribeStatus1 = contentView.findViewById(R.id.tv_membership_subscribe_status_1);
        tvMembershipSubscribeStatus2 = contentView.findViewById(R.id.tv_membership_subscribe_status_2);
        tvMembershipOpenRecord = contentView.findViewById(R.id.tv_membership_open_record);
        tvMembershipOpenRecord.setOnClickListener(v -> {
            handleMembershipOpenRecord();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvMembershipExpireTip = contentView.findViewById(R.id.tv_membership_expire_tip);
    }


    @Override
    protected void bindData() {
        // The avatar URL comes from the UserInfoManager singleton, not from this.data, so it is
        // reloaded on every bindData even when no membership data has arrived.
        PictureLoadManager.loadPictureTransformCircle(
                new AhaschoolHost(context),
                UserInfoManager.getInstance().getUserInfo().avatar, "5",
                R.drawable.common_default_user_avatar_circle_icon,
                ivUserAvatar, false);
        // The mobile number is passed through StringUtil.formatSecretPhoneNumber before display
        // rather than shown raw.
        tvUserMobilePhone.setText(StringUtil.formatSecretPhoneNumber(UserInfoManager.getInstance().getUserInfo().mobile));
        //设置会员信息
        if (this.data != null && this.data.member_guidance != null) {
            // This block runs only when both data and member_guidance are non-null; otherwise both
            // texts keep what they showed before.
            MembershipStatusBean member_guidance = this.data.member_guidance;
            // findViewById returns null when the id is absent from the inflated layout, so layouts
            // without this text view are tolerated here.
            if (tvOpenMembershipContent != null) {
                // A null or empty words value falls back to the default content string resource;
                // the button label below follows the same rule.
                tvOpenMembershipContent.setText(TextUtils.isEmpty(member_guidance.words) ? context.getString(R.string.home_personal_open_membership_content) : member_guidance.words);
            }
            tvOpenMembership.setText(TextUtils.isEmpty(member_guidance.button_words) ? context.getString(R.string.home_personal_open_membership_button_text) : member_guidance.button_words);
        }
    }


    /**
     * 跳转到编辑资料页
     */
    protected void progressLoginPageChange() {
        // Both analytics calls fire before navigation; the shared-element view iv_child_avatar is
        // looked up from contentView at call time, and its transition name comes from a string
        // resource.
        EventAnalyticsUtil.onEventHomePersonalChildAvatarClick(context.getApplicationContext());
        EventAnalyticsUtil.onParentCenterAccountClick();
        CommonPageExchange.goEditProfile(ahaschoolHost, contentView.findViewById(R.id.iv_child_avatar), ahaschoolHost.activity.getString(R.string.transition_user_info_avatar));
    }


    protected void handleMembershipOpenRecord() {
        // The web view gets an empty title and the recharge-record URL from ConfigInfoManager.
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipRechargeRecordUrl());
        EventAnalyticsUtil.onEventParentCenterMembershipOpenRecordClick();
        TaEventUtil.clickOnParentCenter("开通记录");
    }


    /**
     * Does nothing until data is set and levelId is non-empty. Otherwise it writes levelId into
     * the privilege_level_id query of the configured privilege URL; for example, levelId "3" gives
     * a URL carrying privilege_level_id=3.
     */
    protected void progressMembershipRightUrl(String levelId) {
        if (data == null || TextUtils.isEmpty(levelId)) {
            return;
        }
        String url = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipPrivilegeUrl(), "privilege_level_id", levelId);
        CommonPageExchange.showWebView(ahaschoolHost, "", url);
        EventAnalyticsUtil.onParentCenterMembershipAdvertTimeClick();
        TaEventUtil.clickOnParentCenter("会员权益");
    }

    /**
     * 会员购买按钮的跳转逻辑
     */
    protected void goMembershipSubscribePage() {
        // 0 is the value reported when guidance data is missing and the user is logged in.
        int memberType = 0;
        String forwardUrl = null;
        if (this.data != null && this.data.member_guidance != null) {
            // A non-empty forward_url from the server wins over the configured subscribe URL.
            forwardUrl = !TextUtils.isEmpty(this.data.member_guidance.forward_url) ? this.data.member_guidance.forward_url : ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
            memberType = this.data.member_guidance.member_type;
        } else {
            forwardUrl = ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
            // Without guidance data, a logged-out user is reported as type 4 and a logged-in one
            // keeps 0.
            if (!LoginManager.getInstance().isLogin()){
                memberType = 4;//未登录
            }
        }
        // utm_term takes whatever generateUtmTerm returns, so subclasses can tag where the
        // purchase started.
        forwardUrl = StringUtil.replaceUrlQuery(forwardUrl, "utm_term", generateUtmTerm());
        CommonPageExchange.showWebView(ahaschoolHost, "", forwardUrl);
        EventAnalyticsUtil.onEventHomePersonalOpenMembershipClick(memberType);
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("MyPage_openmemberbutton_01");
        TaEventUtil.clickOnParentCenter("会员开通按钮");
    }

    /**
     * 设置气泡内容
     * @param popContent 气泡内容
     */
    public void showMembershipButtonPop(String popContent) {
        // Null or empty content hides the bubble with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(popContent)) {
            tvMembershipButtonPop.setText(popContent);
            tvMembershipButtonPop.setVisibility(View.VISIBLE);
        } else {
            tvMembershipButtonPop.setVisibility(View.GONE);
        }

    }

    /***
     * 返回 utm_term 字段
     */
    protected String generateUtmTerm() {
        // The base class supplies an empty term; subclasses override this.
        return "";
    }

}
