/*
 * Drives a home screen's personal info card from a MembershipInfoBean plus the login and child
 * state held by LoginManager and UserInfoManager. init looks up the views, builds a nested
 * MembershipViewProcessor over the membership status area and wires one shared click listener.
 * bindData then picks, by show_status, either the member header or the plain child header, and
 * finally fills in the child's name and avatar. The plain header hands the same data on to the
 * nested processor. The click handlers open web pages whose tracking term also depends on
 * show_status.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

public class HomePersonalInfoCardProcessor extends BaseViewProcessor<MembershipInfoBean> {

    /**
     * This is the tip icon beside the membership date; only status 5 makes it visible, and it
     * anchors the bubble popup.
     */
    private ImageView ivTipIcon;
    /**
     * The two header containers are toggled as a pair, with one visible and the other gone.
     */
    private LinearLayout llChildInfoContainer;
    private ConstraintLayout clMemberInfoContainer;
    /**
     * It is created in init and used by setNormalHeaderUI, so init must run before bindData.
     */
    private MembershipViewProcessor membershipViewProcessor;

    public HomePersonalInfoCardProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected boolean isDataEmpty() {
        // Returns false even for null data; bindData handles null data and a null show_status
        // itself.
        return false;
    }

    @Override
    protected void init() {
        ivTipIcon = contentView.findViewById(R.id.iv_membership_date_tips);
        llChildInfoContainer = contentView.findViewById(R.id.ll_child_info_container);
        clMemberInfoContainer = contentView.findViewById(R.id.cl_home_personal_member_info_container);
        initMembershipView();
        initListener();
    }

    @Override
    protected void setData(MembershipInfoBean data) {
        // Only stores the bean; the views change in bindData.
        this.data = data;
    }

    @Override
    protected void bindData() {
        // No data, no status or a logged-out user all fall back to the plain header with the
        // membership icon hidden.
        if (data == null || data.show_status == null || !LoginManager.getInstance().isLogin()) {
            setNormalHeaderUI(View.GONE);
        } else {
            Context context = ahaschoolHost.context;
            // Statuses 2 and 6 show the member header with the expiry date, and 5 shows it with
            // the tip icon. Statuses 3 and 4 show the plain header with the icon hidden or shown.
            // Any other value matches no case, so both headers keep whatever visibility they had
            // before.
            switch (data.show_status) {
                case 2:
                    setMembershipHeaderUI(context.getString(R.string.membership_near_expire_days_continue, DateUtil.format2YMD(data.expire_time)),
                            context.getString(R.string.upgrade_membership), context.getString(R.string.open_membership),
                            View.GONE);
                    break;
                case 3:
                    setNormalHeaderUI(View.GONE);
                    break;
                case 4:
                    setNormalHeaderUI(View.VISIBLE);
                    break;
                case 5:
                    setMembershipHeaderUI(context.getString(R.string.membership_open_month),
                            context.getString(R.string.membership_renew), context.getString(R.string.membership_auto_pay),
                            View.VISIBLE);
                    break;
                case 6:
                    setMembershipHeaderUI(context.getString(R.string.membership_near_expire_days_continue, DateUtil.format2YMD(data.expire_time)),
                            context.getString(R.string.membership_renew), context.getString(R.string.membership_open_auto_renew),
                            View.GONE);
                    break;
            }
        }
        // Runs on every path, so the child's name and avatar refresh even when no header case
        // matched.
        loadChildInfo();
    }

    private void initListener() {
        // One listener serves all six views and dispatches on the clicked view's id.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_member_kid_avatar:
                    // The avatar is handed on as the view for the transition to the edit page.
                    View kidAvatarView = contentView.findViewById(R.id.iv_member_kid_avatar);
                    goEditChildInfoPage(kidAvatarView);
                    break;
                case R.id.cl_profile_edit_container:
                    // Only the profile entry checks login here; if that check fails, it shows a
                    // toast and does not open the edit page.
                    if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                        CommonUtil.showToast(ahaschoolHost.activity.getString(R.string.login_first));
                        return;
                    }
                    View avatarView = contentView.findViewById(R.id.iv_kid_avatar);
                    goEditChildInfoPage(avatarView);
                    break;
                case R.id.iv_membership_date_tips:
                    // The bubble text is built from data.expire_time at tap time, formatted as
                    // year-month-day.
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
        contentView.findViewById(R.id.iv_member_kid_avatar).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cl_profile_edit_container).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.iv_membership_date_tips).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_my_rights).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_renew).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_membership_manage_renew).setOnClickListener(onClickListener);
    }

    /**
     * Status 5 opens the auto-renew page. Every other status opens the subscribe page with a
     * tracking term: 2 and 6 each get their own term, and any other status passes null.
     */
    private void progressManageRenew() {
        if (data == null || data.show_status == null) {
           // With null data or a null status, nothing opens.
           return;
        }
        if (data.show_status == 5) {
            CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipAutoRenewUrl());
        } else {
            String utmTerm = null;
            if (data.show_status == 2) {
                utmTerm = "marketing_recharge_mymanagement";
            } else if (data.show_status == 6) {
                utmTerm = "membership_recharge_mymanagement";
            }
            CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(utmTerm));
        }
    }

    /**
     * Unlike progressManageRenew, this always opens the subscribe page, with a null term when
     * there is no data. Statuses 2, 5 and 6 also log an analytics event with the current user id
     * before navigating.
     */
    private void progressMembershipBuy() {
        String utmTerm = null;
        if (data != null && data.show_status != null) {
            if (data.show_status == 2) {
                utmTerm = "marketing_recharge_mymanagement";
                EventAnalyticsUtil.onEventExperienceMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            } else if (data.show_status == 5) {
                utmTerm = "membership_recharge_mymanagement_continuity";
                EventAnalyticsUtil.onEventContinuesMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            } else if (data.show_status == 6) {
                utmTerm = "membership_recharge_mymanagement";
                EventAnalyticsUtil.onEventNonContinuesMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
            }
        }
        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl(utmTerm));
    }

    private void progressMembershipRightUrl() {
        // Without a privilege level id, no page opens.
        if (data == null || TextUtils.isEmpty(data.privilege_level_id)) {
            return;
        }
        // Replaces the privilege_level_id query parameter of the configured privilege URL with
        // this member's id.
        String memberRightUrl = StringUtil.replaceUrlQuery(ConfigInfoManager.getInstance().getMembershipPrivilegeUrl(), "privilege_level_id", data.privilege_level_id);
        CommonPageExchange.showWebView(ahaschoolHost, "", memberRightUrl);
    }

    /**
     * Fills both the plain header's child views and the member header's copies, so whichever
     * header bindData shows is current.
     */
    private void loadChildInfo() {
        ImageView kidAvatarView = contentView.findViewById(R.id.iv_kid_avatar);
        ImageView memberKidAvatarView = contentView.findViewById(R.id.iv_member_kid_avatar);
        TextView kidNameView = contentView.findViewById(R.id.tv_profile_nickname);
        TextView memberKidNameView = contentView.findViewById(R.id.tv_membership_kid_name);
        TextView tvProfileEdit = contentView.findViewById(R.id.tv_profile_edit);
        // When logged out, only the plain header changes: default avatar, visitor name and a login
        // prompt. The member header's copies keep their old contents.
        if (!LoginManager.getInstance().isLogin()) {
            kidAvatarView.setImageResource(R.drawable.child_default_avatar);
            kidNameView.setText(R.string.home_personal_visitor_username);
            tvProfileEdit.setText(R.string.home_personal_click_login);
        } else {
            ChildInfoBean childInfoBean = UserInfoManager.getInstance().getUserChildInfo();
            if (childInfoBean != null) {
                // A null or empty name falls back to the no-child-info tip text.
                String childName = !TextUtils.isEmpty(childInfoBean.name) ? childInfoBean.name : ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips);
                kidNameView.setText(childName);
                memberKidNameView.setText(childName);
                // Both avatars load the same URL with a circular crop and use the default avatar
                // drawable as the fallback.
                PictureUtil.loadNetPictureToImageView(kidAvatarView, childInfoBean.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
                PictureUtil.loadNetPictureToImageView(memberKidAvatarView, childInfoBean.avatar, "5", R.drawable.child_default_avatar, new CircleTransformation());
            } else {
                kidNameView.setText(ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips));
                memberKidNameView.setText(ahaschoolHost.context.getString(R.string.home_study_no_child_info_tips));
                kidAvatarView.setImageResource(R.drawable.child_default_avatar);
                memberKidAvatarView.setImageResource(R.drawable.child_default_avatar);
            }
            tvProfileEdit.setText(R.string.home_personal_edit_personal_data_tip);
        }
    }

    /**
     * Shows the member header and hides the plain one. Each label is set only when non-empty, so
     * an empty argument leaves the previous text in place.
     */
    private void setMembershipHeaderUI(String stateName, String rightName, String manageName, int ivTipVisibility) {
        llChildInfoContainer.setVisibility(View.GONE);
        clMemberInfoContainer.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(stateName)) {
            TextView stateTextView = contentView.findViewById(R.id.tv_membership_state);
            stateTextView.setText(stateName);
        }
        if (!TextUtils.isEmpty(rightName)) {
            TextView rightTextView = contentView.findViewById(R.id.tv_membership_renew);
            rightTextView.setText(rightName);
        }
        if (!TextUtils.isEmpty(manageName)) {
            TextView manageTextView = contentView.findViewById(R.id.tv_membership_manage_renew);
            manageTextView.setText(manageName);
        }
        // The caller decides the tip icon's visibility; only status 5 passes VISIBLE.
        ivTipIcon.setVisibility(ivTipVisibility);
    }

    /**
     * The visibility argument applies only to the membership icon; the containers swap the
     * opposite way from setMembershipHeaderUI.
     */
    private void setNormalHeaderUI(int visibility) {
        llChildInfoContainer.setVisibility(View.VISIBLE);
        clMemberInfoContainer.setVisibility(View.GONE);
        View ivMemIcon = contentView.findViewById(R.id.iv_user_membership_icon);
        ivMemIcon.setVisibility(visibility);
        // Passing true lets the nested processor show its non-member prompt when the membership is
        // not near expiry.
        membershipViewProcessor.process(data, true);
    }

    private void showBubbleView(View anchorView, String content) {
        // The view is inflated without a parent, so it must be measured by hand before its size is
        // known.
        View contentView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_membership_bubble, null);
        TextView tvMembershipLeftTime = contentView.findViewById(R.id.tv_membership_left_time_text);
        tvMembershipLeftTime.setText(content);
        // Measuring before showing gives a measured width for the centring offset below, because
        // the popup has not been laid out yet.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        PopupWindow popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A transparent ColorDrawable gives the window a background without drawing over the
        // bubble's own layout.
        Drawable dw = new ColorDrawable(ContextCompat.getColor(ahaschoolHost.context, android.R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        // Centres the bubble under the icon. For example, a bubble 200 px wide and an icon 40 px
        // wide give offsetX = -(100 - 20) = -80.
        int offsetX = -(popupWindow.getContentView().getMeasuredWidth() / 2 - ivTipIcon.getWidth() / 2);
        popupWindow.showAsDropDown(anchorView, offsetX, 0);
        VdsAgent.showAsDropDown(popupWindow, anchorView, offsetX, 0);
    }

    private void goEditChildInfoPage(View view) {
        // The tapped view and a transition name string are handed on with the page change.
        CommonPageExchange.goEditChildProfilePage(ahaschoolHost, view, ahaschoolHost.activity.getString(R.string.transition_child_info_avatar));
    }

    private void initMembershipView() {
        // The nested processor starts with no tracking term and sets one itself for statuses 3 and
        // 4. This callback runs after that processor has opened the membership page, and logs a
        // buy event for those two statuses.
        membershipViewProcessor = new MembershipViewProcessor(ahaschoolHost, contentView.findViewById(R.id.view_membership_status), null, view -> {
            if (data != null && data.show_status != null) {
                if (data.show_status == 3) {
                    EventAnalyticsUtil.onEventNonMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);

                } else if (data.show_status == 4) {
                    EventAnalyticsUtil.onEventExpireMembershipBuy(ahaschoolHost.context.getApplicationContext(), UserInfoManager.getInstance().getUserInfo().user_id);
                }
            }
        });
    }
}
