/*
 * Profile menu page: the menu rows open other pages through CommonPageExchange, passing this
 * activity wrapped in an AhaschoolHost. On start it asks the presenter for the latest user info,
 * and each time it resumes it redraws avatar and nickname from the user info cached in
 * UserInfoManager.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.present.ProfilePresent;
import com.squareup.picasso.Picasso;

public class ProfileActivity extends BaseActivity<ProfilePresent>{

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    protected ProfilePresent initPresent() {
        return new ProfilePresent();
    }

    @Override
    protected void initView() {
        super.initView();
        // The back arrow just finishes this activity.
        findViewById(R.id.iv_profile_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_profile_my_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPageExchange.showMyItemList(new AhaschoolHost(ProfileActivity.this));
            }
        });
        findViewById(R.id.tv_profile_about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPageExchange.showAboutUs(new AhaschoolHost(ProfileActivity.this));
            }
        });

        findViewById(R.id.ll_profile_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPageExchange.goEditProfile(new AhaschoolHost(ProfileActivity.this));
            }
        });

        findViewById(R.id.tv_profile_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPageExchange.goFeedback(new AhaschoolHost(ProfileActivity.this));
            }
        });

        findViewById(R.id.tv_profile_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPageExchange.showAccount(new AhaschoolHost(ProfileActivity.this));
            }
        });

        findViewById(R.id.tv_profile_achievement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the achievement page in the web view with no title, using the URL
                // CommonPageExchange supplies.
                CommonPageExchange.showWebView(new AhaschoolHost(ProfileActivity.this), null, CommonPageExchange.getMyAchievementURL());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests fresh user info; fillData only reads what UserInfoManager already holds.
        getPresent().getLastesUserInfo();
    }

    /**
     * With no cached user info, the avatar and nickname are left as they are.
     */
    public void fillData() {
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (userInfoBean != null) {
            // An empty avatar URL skips Picasso, which rejects an empty path, and shows the
            // default avatar; a failed load or a load in progress shows the same default.
            if (!TextUtils.isEmpty(userInfoBean.avatar)) {
                Picasso.get()
                        .load(userInfoBean.avatar)
                        .error(R.drawable.common_default_user_avatar_circle_icon)
                        .placeholder(R.drawable.common_default_user_avatar_circle_icon)
                        .into((ImageView) findViewById(R.id.iv_profile_avatar));
            } else {
                ((ImageView) findViewById(R.id.iv_profile_avatar)).setImageResource(R.drawable.common_default_user_avatar_circle_icon);
            }
            ((TextView) findViewById(R.id.tv_profile_nickname)).setText(userInfoBean.name);
        }
    }

    /**
     * Runs on every return to this page, not just the first, so the header is redrawn from the
     * cache each time the page comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fillData();
    }
}
