/*
 * Acts as a one-time guide screen in front of the parents classroom web page. On the first visit a
 * preference flag is stored and the guide stays until its enter button is tapped. On later visits
 * the web page opens at once and this activity finishes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ParentsClassroomActivity extends BaseAppActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_parents_classroom;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_enter_parent_classroom).setOnClickListener(v -> {
            goParentsClassroomPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        String hasEnterParentsClassroom = SharedPreferenceManager.getString(this, "enterParentsClassroomPage");
        // Any non-empty stored value counts as an earlier visit.
        if (TextUtils.isEmpty(hasEnterParentsClassroom)) {
            // First visit: remember it and stay on the guide page
            SharedPreferenceManager.putString(this, "enterParentsClassroomPage", "1");
        } else {
            goParentsClassroomPage();
        }
    }

    private void goParentsClassroomPage() {
        // The URL comes from ConfigInfoManager; finishing afterwards removes the guide from the
        // back stack, so going back from the web page doesn't return here.
        CommonPageExchange.showWebView(new AhaschoolHost(this), "", ConfigInfoManager.getInstance().getParentsClassroomUrl());
        finish();
    }
}
