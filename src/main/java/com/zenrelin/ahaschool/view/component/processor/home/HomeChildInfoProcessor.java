/*
 * Fills the home page's child badge and keeps the stored age category in step with the current
 * child. When logged out it shows the default avatar and a login prompt; when logged in it shows
 * the current child's name, or a default name built from the user id, and a circular avatar whose
 * placeholder depends on membership. A tap logs analytics and opens the user-center page only when
 * the login check returns true. Each bind also writes an age category id to shared preferences
 * under "commonAgeCategoryId".
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

public class HomeChildInfoProcessor extends BaseViewProcessor<Object> {

    private ImageView ivAvatar;
    private TextView tvName;

    public HomeChildInfoProcessor(AhaschoolHost ahaschoolHost, View rootView) {
        super(ahaschoolHost, rootView);
    }

    @Override
    protected void init() {
        ivAvatar = contentView.findViewById(R.id.iv_new_home_child_info_avatar);
        tvName = contentView.findViewById(R.id.tv_new_home_child_info_name);

        // The click event is logged before the login check, so it is counted even when the
        // user-center page does not open.
        contentView.setOnClickListener(v -> {
            EventAnalyticsUtil.homeChildCenterClick();
            if (LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, ahaschoolHost.context.getString(R.string.login_source_home_personal_center))) {
                CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getBasicDataConfigBean().user_center_url);
            }
        });
    }

    @Override
    protected void bindData() {
        if (!LoginManager.getInstance().isLogin()) {
            ivAvatar.setImageResource(R.drawable.home_child_info_default_avatar);
            tvName.setText(R.string.short_video_login_guide_login);
        } else {
            ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
            // An empty child name falls back to the default-name string formatted with the
            // account's user id.
            tvName.setText(!TextUtils.isEmpty(childInfoBean.name) ? childInfoBean.name : ahaschoolHost.context.getString(R.string.default_child_name, UserInfoManager.getInstance().getUserInfo().user_id));
            // Members get a different placeholder avatar, shown while the child's avatar URL loads
            // or when it is missing.
            PictureLoadManager.loadPictureTransformCircle(ahaschoolHost, childInfoBean.avatar_url, "5", UserInfoManager.getInstance().isMembership() ? R.drawable.home_child_info_default_member_avatar : R.drawable.home_child_info_default_avatar, ivAvatar, false);
        }
        // Runs on every bind, so logging in or out or switching child updates the stored category.
        syncAgeCategoryId();
    }

    private void syncAgeCategoryId() {
        AgeCategoryBean ageCategoryBean;
        if (!LoginManager.getInstance().isLogin()) {
            // Logged-out users always map to the category with id "1".
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryById("1");
        } else {
            ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
            ageCategoryBean = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAgeCategoryByAge(childInfoBean.age);
        }
        // When no category matches, the previously stored id is left untouched.
        if (ageCategoryBean != null) {
            SharedPreferenceManager.putString(ahaschoolHost.context.getApplicationContext(), "commonAgeCategoryId", ageCategoryBean.id);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }
}
