/*
 * Makes the whole "my courses" card one click target. Each tap is counted, then opens the user's
 * course centre if the user is logged in; otherwise a login toast is shown.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

public class HomeStudyMyCourseProcessor extends BaseViewProcessor<Object> {

    public HomeStudyMyCourseProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // The click is recorded before the login check, so taps by logged-out users are counted
        // too.
        contentView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //点击次数
            EventAnalyticsUtil.onEventHomeStudyMyCourseClick();
            //点击进入我的课程中心  登录控制
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
                return;
            }
            CommonPageExchange.goMyCoursePage(ahaschoolHost);
        });
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected boolean isDataEmpty() {
        // Always false, so the card is never hidden for lack of data. bindData has nothing to
        // fill, because the view takes no data.
        return false;
    }
}
