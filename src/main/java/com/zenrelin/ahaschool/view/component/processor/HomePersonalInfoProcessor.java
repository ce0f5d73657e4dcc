/*
 * Fills the home page's personal header from a MembershipInfoBean. Based on login and show_status,
 * bindData shows one of two layouts. One is a member card with status text, renew and manage
 * buttons and a tip icon. The other is a normal child-info header whose membership status area is
 * handed to a nested MembershipStatusProcessor. Either way it then fills the child's nickname and
 * avatar from UserInfoManager. A single click listener routes taps to the child-profile editor, an
 * expiry bubble, or web pages for privileges, purchase and renewal management. The click handlers
 * read the field data when tapped, so they act on the most recent setData.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;

public class HomePersonalInfoProcessor extends BaseViewProcessor<MembershipInfoBean> {

    private ImageView ivTipIcon;
    private ConstraintLayout clMemberInfoContainer;
    private LinearLayout llChildInfoContainer;
    /**
     * Built once in init and reused by each call to setNormalHeaderUI.
     */
    private MembershipStatusProcessor membershipStatusProcessor;

    public HomePersonalInfoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ivTipIcon = (ImageView) contentView.findViewById(R.id.iv_membership_date_tips);
        llChildInfoContainer = (LinearLayout) contentView.findViewById(R.id.ll_child_info_container);
        clMemberInfoContainer = (ConstraintLayout) contentView.findViewById(R.id.cl_home_personal_member_info_container);
        initMembershipView();
        initListener();
    }

    @Override
    protected boolean isDataEmpty() {
        // Returns false for every input, including null, and bindData itself falls back to the
        // normal header when data is missing.
        return false;
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        this.data = data;
    }

    @Override
    protected void bindData() {
        // The member card is only considered with non-null data, a non-null show_status and a
        // logged-in user; otherwise the normal header is shown with the membership icon hidden.
        if (data != null && data.show_status != null && LoginManager.getInstance().isLogin()) {
            Context context = ahaschoolHost.context;
            // show_status selects between the membership header and the normal header
            switch (data.show_status) {
                // Status 5 shows the auto-pay label on the manage button and makes the tip icon
                // visible, so only this status offers the expiry bubble.
                case 5:
                    setMembershipHeaderUI(context.getString(R.string.membership_open_month)
                            , context.getString(R.string.membership_renew)
                            , context.getString(R.string.membership_auto_pay)
                            , View.VISIBLE);
                    break;
                // Status 6 puts the formatted expiry date in the status text, offers turning on
                // auto-renew, and hides the tip icon.
                case 6:
                    setMembershipHeaderUI(context.getString(R.string.membership_near_expire_days_continue, DateUtil.format2YMD(data.expire_time))
                            , context.getString(R.string.membership_renew)
                            , context.getString(R.string.membership_open_auto_renew)
                            , View.GONE);
                    break;
                // Status 2 also shows the expiry date, but labels the buttons as upgrade and open
                // membership.
                case 2:
                    setMembershipHeaderUI(context.getString(R.string.membership_near_expire_days_continue, DateUtil.format2YMD(data.expire_time))
                            , context.getString(R.string.upgrade_membership)
                            , context.getString(R.string.open_membership)
                            , View.GONE);
                    break;
                case 3:
                    // Statuses 3 and 4 use the normal header, differing only in whether the
                    // membership icon is shown.
                    setNormalHeaderUI(View.GONE);
                    break;
                case 4:
                    setNormalHeaderUI(View.VISIBLE);
                    break;
                // Any other status changes neither container, so the layout from the previous bind
                // stays on screen.
                default:
                    break;
            }
        } else {
            setNormalHeaderUI(View.GONE);
        }
        // Child info is refreshed on every path, whether the member card or the normal header is
        // shown.
        loadChildInfo();
    }

    private void initListener(){
        View.OnClickListener onClickListener = v -> {
            // Each click is first reported to the VdsAgent SDK before the handler dispatches on
            // the view id.
            VdsAgent.lambdaOnClick(v);
            switch (v.getId()) {
                case R.id.iv_member_kid_avatar:
                    // The avatar tapped on the member card is passed along as the view for the
                    // edit-page transition.
                    goEditChildInfoPage(contentView.findViewById(R.id.iv_member_kid_avatar));
                    break;
                case R.id.cl_profile_edit_container:
                    // Only when this returns true does the normal-header tap open the editor,
                    // using the normal header's avatar; otherwise a login toast is shown.
                    if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                        goEditChildInfoPage(contentView.findViewById(R.id.iv_kid_avatar));
                    } else {
                        CommonUtil.showToast(ahaschoolHost.activity.getString(R.string.login_first));
                    }
                    break;
                case R.id.iv_membership_date_tips:
                    // The bubble is anchored to the tip icon and shows the expiry date formatted
                    // by DateUtil.format2YMD.
                    showBubbleView(ivTipIcon, ahaschoolHost.context.getString(R.string.membership_bubble_near_expire_days, DateUtil.format2YMD(data.expire_time)));
                    break;
                case R.id.tv_membership_my_rights:
                    progressMembershipRightUrl();
                    break;
                case R.id.tv_membership_renew:
                    progressMembershipBuy();
                    break;
                case R.id.tv_membership_manage_renew:
                    progressManageRenew();
                    break;
            }
        };
        // The same listener is attached to all six tappable views; adding a view needs both a
        // registration here and a case above.
        contentView.findViewById(R.id.iv_member_kid_avatar).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cl_profile_edit_container).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.iv_membership_date_tips).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_my_rights).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_renew).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_manage_renew).setOnClickListener(onClickListener);
    }

    private void progressManageRenew() {
        // The tap is ignored when there is no data or status.
        if (data != null && data.show_status != null) {
            // Status 5 opens the auto-renew page, and every other status opens the subscribe page.
            // Its origin tag is the marketing tag for 2, the membership tag for 6, and null
            // otherwise.
            if (data.show_status == 5) {
                CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipAutoRenewUrl());
            } else {
                String rechargeButtonOrigination = null;
                if (data.show_status == 2) {
                    rechargeButtonOrigination = "marketing_recharge_mymanagement";
                } else if (data.show_status == 6) {
                    rechargeButtonOrigination = "membership_recharge_mymanagement";
                }
                CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(rechargeButtonOrigination));
            }
        }
    }

    private void progressMembershipBuy() {
        // Unlike progressManageRenew, this always opens the subscribe page, even with no data, in
        // which case the origin tag stays null.
        String rechargeButtonOrigination = null;
        if (data != null && data.show_status != null) {
            // Each of statuses 2, 5 and 6 gets its own origin tag and its own analytics event
            // carrying the current user id.
            if (data.show_status == 2) {
                rechargeButtonOrigination = "marketing_recharge_mymanagement";
                EventAnalyticsUtil.onEventExperienceMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            } else if (data.show_status == 5) {
                rechargeButtonOrigination = "membership_recharge_mymanagement_continuity";
                EventAnalyticsUtil.onEventContinuesMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            } else if (data.show_status == 6) {
                rechargeButtonOrigination = "membership_recharge_mymanagement";
                EventAnalyticsUtil.onEventNonContinuesMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            }
        }
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(rechargeButtonOrigination));
    }

    private void progressMembershipRightUrl() {
        // The privileges page is opened only when a privilege level id exists; that id replaces
        // the privilege_level_id query value in the configured URL.
        if (data != null && !TextUtils.isEmpty(data.privilege_level_id)) {
            String membershipRightUrl = ConfigInfoManager.getInstance().getMembershipPrivilegeUrl();
            String privilegeUrl = StringUtil.replaceUrlQuery(membershipRightUrl, "privilege_level_id", data.privilege_level_id);
            CommonPageExchange.showWebView(ahaschoolHost, "", privilegeUrl);
        }
    }

    private void loadChildInfo() {
        ImageView ivKidAvatar = (ImageView) contentView.findViewById(R.id.iv_kid_avatar);
        ImageView ivMemberKidAvatar = (ImageView) contentView.findViewById(R.id.iv_member_kid_avatar);
        TextView tvProfileNickname = (TextView) contentView.findViewById(R.id.tv_profile_nickname);
        TextView tvProfileMemberKidName = (TextView) contentView.findViewById(R.id.tv_membership_kid_name);
        TextView tvProfileEdit = (TextView) contentView.findViewById(R.id.tv_profile_edit);
        // When logged in, both headers get the same nickname and avatar, and an empty child name
        // falls back to the no-child-info tip text.
        if(LoginManager.getInstance().isLogin()){
            ChildInfoBean childInfoBean = UserInfoManager.getInstance().getUserChildInfo();
            if (childInfoBean != null) {
                String nickname = childInfoBean.name;
                if(TextUtils.isEmpty(nickname)) {
                    nickname = ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips);
                }
                tvProfileNickname.setText(nickname);
                tvProfileMemberKidName.setText(nickname);
                // Both avatars are loaded as circles, passing the default child avatar drawable to
                // the loader.
                PictureUtil.loadNetPictureToImageView(ivKidAvatar, childInfoBean.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
                PictureUtil.loadNetPictureToImageView(ivMemberKidAvatar, childInfoBean.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
            } else {
                tvProfileNickname.setText(ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips));
                tvProfileMemberKidName.setText(ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips));
                ivKidAvatar.setImageResource(R.drawable.child_default_avatar);
                ivMemberKidAvatar.setImageResource(R.drawable.child_default_avatar);
            }
            tvProfileEdit.setText(R.string.home_personal_edit_personal_data_tip);
        } else {
            // For a visitor, only the normal header's avatar and name are reset; the member card's
            // views are left as they were.
            ivKidAvatar.setImageResource(R.drawable.child_default_avatar);
            tvProfileNickname.setText(R.string.home_personal_visitor_username);
            tvProfileEdit.setText(R.string.home_personal_click_login);
        }

    }

    /**
     * Shows the member card in place of the child-info container. An empty argument skips its
     * view, so that view keeps its earlier text.
     */
    private void setMembershipHeaderUI(String openStatusText, String renewButtonText, String manageRenewButtonText, int ivTipVisibility) {
        llChildInfoContainer.setVisibility(View.GONE);
        clMemberInfoContainer.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(openStatusText)) {
            ((TextView)contentView.findViewById(R.id.tv_membership_state)).setText(openStatusText);
        }
        if(!TextUtils.isEmpty(renewButtonText)) {
            ((TextView)contentView.findViewById(R.id.tv_membership_renew)).setText(renewButtonText);
        }
        if(!TextUtils.isEmpty(manageRenewButtonText)) {
            ((TextView)contentView.findViewById(R.id.tv_membership_manage_renew)).setText(manageRenewButtonText);
        }
        ivTipIcon.setVisibility(ivTipVisibility);
    }

    private void setNormalHeaderUI(int membershipIconVisibility){
        // Shows the child-info layout, hides the member card, and lets the nested processor draw
        // the status view from the current data, which may be null.
        llChildInfoContainer.setVisibility(View.VISIBLE);
        clMemberInfoContainer.setVisibility(View.GONE);
        contentView.findViewById(R.id.iv_user_membership_icon).setVisibility(membershipIconVisibility);
        membershipStatusProcessor.process(data, true);
    }

    private void showBubbleView(View anchorView, String dueTime) {
        // The local contentView shadows the field and is the bubble's own layout, inflated with no
        // parent.
        View contentView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_membership_bubble, null);
        ((TextView) contentView.findViewById(R.id.tv_membership_left_time_text)).setText(dueTime);
        // Measuring the bubble before it is shown makes its width known for the centring offset
        // below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable together with focusable makes a tap outside or the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(ahaschoolHost.context, android.R.color.transparent)));
        // Centres the bubble under the tip icon: a 200 px bubble and a 40 px icon give -(100 - 20)
        // = -80.
        int xOffset = -(popupWindow.getContentView().getMeasuredWidth() / 2 - ivTipIcon.getWidth() / 2);
        popupWindow.showAsDropDown(anchorView, xOffset, 0);
        // Reports the same popup display to the VdsAgent SDK with the same arguments.
        VdsAgent.showAsDropDown(popupWindow, anchorView, xOffset, 0);
    }

    private void goEditChildInfoPage(View view) {
        CommonPageExchange.goEditChildProfilePage(ahaschoolHost, view, ahaschoolHost.activity.getString(R.string.transition_child_info_avatar));
    }

    private void initMembershipView() {
        // The nested processor is bound to the view_membership_status view. Its click callback
        // logs a purchase event only for status 3 or 4, reading data at the time of the tap.
        membershipStatusProcessor = new MembershipStatusProcessor(ahaschoolHost, contentView.findViewById(R.id.view_membership_status), null,
                v -> {
                    VdsAgent.lambdaOnClick(v);
                    if(data != null && data.show_status != null) {
                        if (data.show_status == 3) {
                            EventAnalyticsUtil.onEventNonMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
                        } else if (data.show_status == 4) {
                            EventAnalyticsUtil.onEventExpireMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
                        }
                    }
                });
    }

}
