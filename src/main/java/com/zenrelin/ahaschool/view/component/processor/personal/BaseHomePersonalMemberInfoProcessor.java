/*
 * Drives the personal-tab card that shows the current child's avatar, name, gender and age, the
 * logged-in user's masked phone number and a membership subscribe prompt. init looks up the views
 * and attaches click handlers, so it must run before bindData, which fills those views. bindData
 * reads the child from ChildInfoManager and the phone from UserInfoManager, then replaces the
 * subscribe texts with those from data.member_guidance when present. Subclasses extend init and
 * bindData and supply generateUtmTerm, which goMembershipSubscribePage writes into the subscribe
 * URL before opening it. The data field is shared by every click handler, so a tap acts on
 * whatever was bound last.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipStatusBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class BaseHomePersonalMemberInfoProcessor extends BaseViewProcessor<MembershipInfoBean> {

    /**
     * Copied from the host in init; stays null until init runs, and bindData and
     * progressLoginPageChange read it.
     */
    protected Context context;
    protected ImageView ivChildAvatar;
    /**
     * Protected so subclasses can relabel them after the base binding, e.g. the reopen label for
     * near-expiry standard members.
     */
    protected TextView tvChildName, tvOpenMembership, tvOpenMembershipContent;
    private TextView tvUserMobilePhone;

    public BaseHomePersonalMemberInfoProcessor(AhaschoolHost ahaschoolHost, View itemView) {
        super(ahaschoolHost, itemView);
    }

    @Override
    protected void init() {
        context = ahaschoolHost.context;
        ivChildAvatar = contentView.findViewById(R.id.iv_child_avatar);
        tvChildName = contentView.findViewById(R.id.tv_child_name);
        tvOpenMembership = contentView.findViewById(R.id.tv_open_membership);
        // The two tracking calls run after the navigation, and they run on every tap.
        tvOpenMembership.setOnClickListener(v -> {
            goMembershipSubscribePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvOpenMembershipContent = contentView.findViewById(R.id.tv_open_membership_content);
        tvUserMobilePhone = contentView.findViewById(R.id.tv_login_user_phone);
        // The school bag view is looked up inline because nothing else needs a reference to it.
        contentView.findViewById(R.id.tv_manage_school_bag).setOnClickListener(v -> {
            CommonPageExchange.goSchoolbagManagePage(ahaschoolHost);
            EventAnalyticsUtil.onParentCenterSchoolBagClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        loadChildInfo();
        // The stored mobile number is masked by StringUtil.formatSecretPhoneNumber before it is
        // put into the localized format string.
        tvUserMobilePhone.setText(ahaschoolHost.context.getString(R.string.home_personal_user_mobile_phone, StringUtil.formatSecretPhoneNumber(UserInfoManager.getInstance().getUserInfo().mobile)));
        // With no guidance, the subscribe label and content keep the text they already hold.
        if (data == null || data.member_guidance == null) {
            return;
        }
        MembershipStatusBean memberGuidance = data.member_guidance;
        if (tvOpenMembershipContent != null) {
            // An empty server string falls back to the default resource; the button label below
            // follows the same rule.
            tvOpenMembershipContent.setText(TextUtils.isEmpty(memberGuidance.words) ? context.getString(R.string.home_personal_open_membership_content) : memberGuidance.words);
        }
        tvOpenMembership.setText(TextUtils.isEmpty(memberGuidance.button_words) ? context.getString(R.string.home_personal_open_membership_button_text) : memberGuidance.button_words);
    }

    /**
     * Reads the current child on every bind, so switching the child shows up on the next bindData.
     */
    private void loadChildInfo() {
        ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
        tvChildName.setText(!TextUtils.isEmpty(childInfoBean.name) ? childInfoBean.name : "");
        PictureLoadManager.loadPictureTransformCircle(ahaschoolHost, childInfoBean.avatar_url, "5", R.drawable.common_child_avatar_login_icon, ivChildAvatar, false);
        LinearLayout genderSexContainer = contentView.findViewById(R.id.ll_child_gender_sex_container);
        // The container is hidden only when both gender and age are unset. For example, age 5 with
        // no gender keeps the container visible, hides the icon and shows the age text.
        if (childInfoBean.isNotSetGender() && (childInfoBean.age == null || childInfoBean.age == 0)) {
            //性别与年龄全为未填写信息时,隐藏容器
            genderSexContainer.setVisibility(View.GONE);
        } else {
            genderSexContainer.setVisibility(View.VISIBLE);
            ImageView ivChildGender = contentView.findViewById(R.id.iv_child_gender);
            if (childInfoBean.isNotSetGender()) {
                //性别未填写信息时,隐藏图标
                ivChildGender.setVisibility(View.GONE);
            } else {
                ivChildGender.setVisibility(View.VISIBLE);
                ivChildGender.setImageResource(childInfoBean.isBoy() ? R.drawable.home_personal_child_gender_boy_icon : R.drawable.home_personal_child_gender_girl_icon);
            }
            TextView tvChildAge = contentView.findViewById(R.id.tv_child_age);
            // Age is a boxed value, so the null test must come before the comparison with 0 to
            // avoid unboxing null.
            if (childInfoBean.age == null || childInfoBean.age == 0) {
                //年龄未填写信息或者为0时,隐藏年龄
                tvChildAge.setVisibility(View.GONE);
            } else {
                tvChildAge.setVisibility(View.VISIBLE);
                tvChildAge.setText(ahaschoolHost.context.getString(R.string.age_unit, childInfoBean.age));
            }
        }
    }

    /**
     * Logs two click events, then opens the profile editor, passing the avatar view and the
     * transition-name string for the page change.
     */
    protected void progressLoginPageChange() {
        EventAnalyticsUtil.onEventHomePersonalChildAvatarClick(context.getApplicationContext());
        EventAnalyticsUtil.onParentCenterAccountClick();
        CommonPageExchange.goEditProfile(ahaschoolHost, contentView.findViewById(R.id.iv_child_avatar), ahaschoolHost.activity.getString(R.string.transition_user_info_avatar));
    }

    protected void progressMembershipRightUrl() {
        // Uses the card-level privilege_level_id from data.
        progressMembershipRightUrl(data.privilege_level_id);
    }

    protected void progressMembershipRightUrl(String vip_type_id) {
        // Does nothing when there is no data or no id. Otherwise it sets the privilege_level_id
        // query on the configured privilege URL, e.g. id "3" yields privilege_level_id=3, and
        // opens it.
        if (data == null || TextUtils.isEmpty(vip_type_id)) {
            return;
        }
        String memberRightUrl = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipPrivilegeUrl(), "privilege_level_id", vip_type_id);
        CommonPageExchange.showWebView(ahaschoolHost, "", memberRightUrl);
        EventAnalyticsUtil.onParentCenterMembershipAdvertTimeClick();
    }

    protected void goMembershipSubscribePage() {
        String url;
        int membershipStatus;
        // The guidance's forward_url wins when it is non-empty; otherwise the configured subscribe
        // URL is used. The logged status is guidance.member_type, or, without guidance, 0 when
        // logged in and 4 when not.
        if (data != null && data.member_guidance != null) {
            url = !TextUtils.isEmpty(data.member_guidance.forward_url) ? data.member_guidance.forward_url : ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
            membershipStatus = data.member_guidance.member_type;
        } else {
            url = ConfigInfoManager.getInstance().getMembershipSubscribeUrl();
            membershipStatus = LoginManager.getInstance().isLogin() ? 0 : 4;
        }
        // utm_term comes from the subclass; the base term is the empty string.
        url = StringUtil.replaceUrlQuery(url, "utm_term", generateUtmTerm());
        CommonPageExchange.showWebView(ahaschoolHost, "", url);
        EventAnalyticsUtil.onEventHomePersonalOpenMembershipClick(membershipStatus);
        EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("MyPage_openmemberbutton_01");
    }

    /**
     * Subclasses return a term for each membership state they handle and fall back to this result
     * for any other state.
     */
    protected String generateUtmTerm() {
        return "";
    }
}
