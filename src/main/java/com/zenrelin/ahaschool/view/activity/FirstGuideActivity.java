/*
 * Shows the first-run guide, with one button leading to the login page and another to the child
 * profile page, and logs an analytics event for each tap. Both pages are opened with request code
 * 8. When a result returns with code 8, the guide opens the home page with a source value chosen
 * from the result code, records that the guide has been seen, and closes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

public class FirstGuideActivity extends BaseLoginActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_first_guide;
    }

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_first_guide_login).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonPageExchange.goLoginPage(new AhaschoolHost(this), 3, 8);
            EventAnalyticsUtil.onEventFirstGuideLogin(getApplicationContext());
        });
        findViewById(R.id.tv_first_guide_experience).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonPageExchange.goLoginEditChildPage(new AhaschoolHost(this), "", 8);
            EventAnalyticsUtil.onEventFirstGuideRegister(getApplicationContext());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 8, which both launches use, is handled. Result code 10 opens home with
        // source 2, RESULT_OK or -10 opens it with source 1, and any other result keeps the guide
        // open.
        if (requestCode == 8) {
            if (resultCode == 10) {
                enterHome(2);
            } else if (resultCode == RESULT_OK || resultCode == -10) {
                enterHome(1);
            }
        }
    }

    private void enterHome(int pageSource) {
        CommonPageExchange.goHome(new AhaschoolHost(this), pageSource, null, null);
        // Stores a true flag in shared preferences under a fixed key, then finishes so the guide
        // is not left under the home page.
        SharedPreferenceManager.putBoolean(getApplicationContext(), "firstLoginGuide5.2.1+", true);
        finish();
    }
}
