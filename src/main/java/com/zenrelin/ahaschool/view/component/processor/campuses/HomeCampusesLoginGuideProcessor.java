/*
 * Shows a tappable login prompt that logs an event and opens the login page. isDataEmpty returns
 * the login state, so the block counts as empty whenever the user is logged in.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

public class HomeCampusesLoginGuideProcessor extends BaseViewProcessor<Object> {

    public HomeCampusesLoginGuideProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        contentView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            EventAnalyticsUtil.onEventHomeCampusesLoginGuide();
            CommonPageExchange.goLoginPage(ahaschoolHost, 3, null);
        });
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected boolean isDataEmpty() {
        // Logged-in users count as empty data, which is how the prompt is skipped for them.
        return LoginManager.getInstance().isLogin();
    }
}
