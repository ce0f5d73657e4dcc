/*
 * Web page activity for course booking that adds a right-hand toolbar link to the user's booked
 * courses. Everything else comes from WebActivity, whose initView runs first.
 */
package com.zenrelin.ahaschool.view.web;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;

/**
 * function：课程预约
 */
public class CourseBookingWebActivity extends WebActivity{

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setRightText(getString(R.string.my_booking_course), R.color.primary_blue);
        getToolBar().setOnRightTextClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // When the login check returns false only a toast is shown. Otherwise the configured
            // course-list URL opens in a web view with an empty title.
            if(!LoginManager.getInstance().progressIsLoginAndShowPage(this)){
                CommonUtil.showToast(getString(R.string.login_first));
            }else{
                CommonPageExchange.showWebView(new AhaschoolHost(this),"", ConfigInfoManager.getInstance().getMyCollectCourse());
            }
        });
    }
}
