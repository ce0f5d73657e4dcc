/*
 * Fills the home header card with the signed-in user's current child, or with a sign-in prompt
 * when no one is logged in. Its data type is Object and isDataEmpty returns false, so each bind
 * reads only the login, child-info, user-info and config managers. A logged-in bind shows the
 * child's name, avatar, age and gender, plus a halo that depends on membership. A logged-out bind
 * shows a default avatar, the login text and hides the age line. Every bind also stores an age
 * category id in shared preferences under "commonAgeCategoryId". Tapping the card logs a tab click
 * and, if the login check passes, opens the configured user center URL.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeTopChildInfoProcessor extends BaseViewProcessor<Object> {

    private LinearLayout llChildInfoContainer;
    private ImageView ivAvatar;
    private ImageView ivAvatarHaloBg;
    private TextView tvName;
    private TextView tvAgeGender;

    public HomeTopChildInfoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ivAvatar = contentView.findViewById(R.id.iv_new_home_child_info_avatar);
        tvName = contentView.findViewById(R.id.tv_new_home_child_info_name);
        tvAgeGender = contentView.findViewById(R.id.tv_new_home_child_info_age_gender);
        ivAvatarHaloBg = contentView.findViewById(R.id.iv_new_home_child_info_avatar_bg);

        ivAvatarHaloBg = contentView.findViewById(R.id.iv_new_home_child_info_avatar_bg);
        llChildInfoContainer = contentView.findViewById(R.id.ll_new_home_child_info_container);
        // The whole content view is the tap target. It logs tab index "0", while
        // HomeTopTabsProcessor's tabs start at "2".
        contentView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    EventAnalyticsUtil.homeTabsClick("0", "个人中心", "");
                    // The user center page opens only when this login check returns true;
                    // otherwise nothing more happens except the tracking call.
                    if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, "", ahaschoolHost.context.getString(R.string.login_source_home_personal_center))) {
                        CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getBasicDataConfigBean().user_center_url);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
    }

    @Override
    protected void bindData() {
        if (!LoginManager.getInstance().isLogin()) {
            ivAvatar.setImageResource(R.drawable.home_child_info_default_avatar);
            tvName.setText(R.string.login);
            // The VdsAgent call is paired with each visibility change of this text view, in both
            // branches.
            tvAgeGender.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvAgeGender, View.GONE);
            ivAvatarHaloBg.setImageResource(R.drawable.home_child_info_avatar_non_member_bg);
        } else {
            ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
            // When the child has no name, a default name built from the user's id is shown
            // instead.
            tvName.setText(!TextUtils.isEmpty(childInfoBean.name) ? childInfoBean.name : ahaschoolHost.context.getString(R.string.default_child_name, UserInfoManager.getInstance().getUserInfo().user_id));
            // The fallback avatar depends on membership, and the loaded picture is cropped to a
            // circle by CircleTransformation.
            PictureUtil.loadNetPictureToImageView(ivAvatar,
                    childInfoBean.avatar_url,
                    "5",
                    UserInfoManager.getInstance().isMembership() ? R.drawable.home_child_info_default_member_avatar : R.drawable.home_child_info_default_avatar,
                    new CircleTransformation());
            // Set visible again because a logged-out bind hides this line and the same view is
            // reused across binds.
            tvAgeGender.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvAgeGender, View.VISIBLE);
            // A null age shows the no-age text in place of the age and gender line.
            if (childInfoBean.age != null) {
                String gender = "";
                if (childInfoBean.isBoy() || childInfoBean.isGirl()) {
                    // Gender stays an empty string when the child is neither boy nor girl, so only
                    // the age fills the text.
                    gender = childInfoBean.isBoy() ? "男孩" : "女孩";
                }
                // An age of 0 is shown as 1, e.g. 0 gives 1 and 3 stays 3.
                int age = childInfoBean.age == 0 ? 1: childInfoBean.age;
                tvAgeGender.setText(ahaschoolHost.context.getString(R.string.home_top_child_info, age, gender));
            } else {
                tvAgeGender.setText(ahaschoolHost.context.getString(R.string.child_info_home_none_age));
            }

            if (UserInfoManager.getInstance().isMembership()) {
                ivAvatarHaloBg.setImageResource(R.drawable.home_child_info_avatar_member_bg);
            } else {
                ivAvatarHaloBg.setImageResource(R.drawable.home_child_info_avatar_non_member_bg);
            }
        }
        // The card gets 40dp of left padding and 12dp of right padding on every bind, whatever the
        // login state.
        llChildInfoContainer.setPadding(CommonUtil.dip2px(ahaschoolHost.context, 40), 0, CommonUtil.dip2px(ahaschoolHost.context, 12), 0);
        syncAgeCategoryId();
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    private void syncAgeCategoryId() {
        AgeCategoryBean ageCategoryBean;
        // Logged-out users get the category with id "1"; logged-in users get the category matching
        // the current child's age.
        if (!LoginManager.getInstance().isLogin()) {
            // 未登录
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryById("1");
        } else {
            // 当前在哪个儿童tab，就取那个儿童的年龄
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(ChildInfoManager.getInstance().getCurrentChildInfo().age);
        }
        // If no category matches, the previously stored id is kept.
        if (ageCategoryBean != null) {
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId", ageCategoryBean.id);
        }
    }
}
