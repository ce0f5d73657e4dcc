/*
 * Shows a guide card that steers the user to log in and enter a child's age to get a study plan.
 * Both clickable views can reach progressLoginAndEditChildInfo. That method opens the login page
 * when needed; otherwise it logs an event and opens the child profile editor. The image instead
 * sends logged-out users to a membership subscription web page. bindData picks the button label
 * from the current login state, and isDataEmpty decides whether the card has anything to show.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeSchoolbagIncreasingPlanGuideBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SchoolbagPlanGuideProcessor extends NewBaseViewProcessor<IncludeSchoolbagIncreasingPlanGuideBinding, Object> {

    public SchoolbagPlanGuideProcessor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected IncludeSchoolbagIncreasingPlanGuideBinding createViewBinding(ViewGroup root) {
        return IncludeSchoolbagIncreasingPlanGuideBinding.inflate(LayoutInflater.from(root.getContext()), root, false);
    }

    @Override
    protected void initView() {
        // The button always takes the login-then-edit path, whatever the login state, and the two
        // track calls run after that path returns.
        viewBinding.ivHomeStudyIncreasingPlanGuideBtn.setOnClickListener(v -> {
            progressLoginAndEditChildInfo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivHomeStudyIncreasingPlanGuideImg.setOnClickListener(v -> {
            // Logged-in users get the same path as the button. Logged-out users get an analytics
            // event and a web view with an empty title, opened on the subscribe URL from
            // ConfigInfoManager rather than on the login page.
            if (LoginManager.getInstance().isLogin()) {
                progressLoginAndEditChildInfo();
            } else {
                EventAnalyticsUtil.onEventHomeStudyIncreasingPlanLogin(ahaschoolHost.context.getApplicationContext());
                CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getCustomMembershipSubscribeUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindData() {
        // The label is chosen at bind time, so it reflects login state only as of the last
        // bindData call.
        if (LoginManager.getInstance().isLogin()) {
            viewBinding.ivHomeStudyIncreasingPlanGuideBtn.setText("填写年龄，获取计划");
        } else {
            viewBinding.ivHomeStudyIncreasingPlanGuideBtn.setText("登录获取计划");
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Returns true, meaning nothing to show, on every non-Seewo build and whenever the child
        // already has an age. Only a Seewo build with no recorded child age counts as having data.
        return !Build.isSeewoChannel() || ChildInfoManager.getInstance().hasChildInfoAge();
    }

    private void progressLoginAndEditChildInfo() {
        // When this call returns false the method stops, so the age-guide event and the profile
        // editor are reached only when it returns true.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity, App.getInstance().getString(R.string.login_source_increasing_plan)))
            return;
        EventAnalyticsUtil.onEventHomeStudyIncreasingPlanAgeGuide(ahaschoolHost.context.getApplicationContext());
        CommonPageExchange.goEditChildProfilePage(ahaschoolHost);
    }
}
