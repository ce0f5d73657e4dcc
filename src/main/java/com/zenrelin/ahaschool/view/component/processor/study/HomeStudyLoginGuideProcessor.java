/*
 * Shows a prompt with a login button. A tap hands the current activity to LoginManager, which
 * handles the login check and page. The processor carries no data, so setData and bindData do
 * nothing.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

public class HomeStudyLoginGuideProcessor extends BaseViewProcessor {

    public HomeStudyLoginGuideProcessor(AhaschoolHost host, View contentView) {
        super(host, contentView);
    }

    @Override
    protected void init() {
        contentView.findViewById(R.id.tv_home_study_guide_login).setOnClickListener(this::progressLoginClick);
    }

    /**
     * Returns true once the user is logged in, so the guide counts as empty for a logged-in user.
     */
    @Override
    protected boolean isDataEmpty() {
        return LoginManager.getInstance().isLogin();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void setData(Object data) {

    }

    private void progressLoginClick(View view) {
        // The view is passed to VdsAgent before the login check runs.
        VdsAgent.lambdaOnClick(view);
        LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity);
    }
}
