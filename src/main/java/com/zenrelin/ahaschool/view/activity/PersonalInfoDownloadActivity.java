/*
 * Shows the signed-in user's profile summary and links to the address list, child account
 * management and personal info email pages. initView wires three click listeners. Each listener
 * navigates through CommonPageExchange with an AhaschoolHost wrapping this activity, then reports
 * the click to both analytics helpers. initData reads the user from UserInfoManager and fills the
 * avatar, name, mobile and registration time views.
 */
package com.zenrelin.ahaschool.view.activity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.databinding.ActivityPersonalInfoDownloadBinding;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PersonalInfoDownloadActivity extends NewBaseAppActivity<ActivityPersonalInfoDownloadBinding> {

    @Override
    protected ActivityPersonalInfoDownloadBinding createViewBinding() {
        return ActivityPersonalInfoDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // The false and -1 arguments go to the address list page unchanged; what they select is
        // decided inside CommonPageExchange.
        viewBinding.flPersonalInfoDownloadAddress.setOnClickListener(v -> {
            CommonPageExchange.goAddressListPage(new AhaschoolHost(this), false, -1);
            // Both helpers receive the clicked view, and they run after the navigation call has
            // been made.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.flPersonalInfoChildrenManage.setOnClickListener(v -> {
            CommonPageExchange.goChildAccountManagePage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        viewBinding.tvPersonalInfoDownload.setOnClickListener(v -> {
            CommonPageExchange.goPersonalInfoEmailActivity(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        // With no user info, none of the four views is touched, so they keep whatever the layout
        // gives them, and no error is shown.
        if (userInfoBean != null) {
            // The avatar is loaded with a circle transform onto the avatar view, and the default
            // circular avatar drawable is passed as the fallback image.
            PictureLoadManager.loadPictureTransformCircle(new AhaschoolHost(this), userInfoBean.avatar, "5", R.drawable.common_default_user_avatar_circle_icon, viewBinding.ivPersonalInfoDownloadAvatar, false);
            // A null name becomes an empty string. The mobile number goes through
            // StringUtil.formatSecretPhoneNumber, and created_at is shown as it is.
            viewBinding.tvPersonalInfoDownloadUsername.setText(userInfoBean.name != null ? userInfoBean.name : "");
            viewBinding.tvPersonalInfoDownloadMobile.setText(StringUtil.formatSecretPhoneNumber(userInfoBean.mobile));
            viewBinding.tvPersonalInfoDownloadRegisterTime.setText(userInfoBean.created_at);
        }
    }

}
