/*
 * Shows the entry point for starting a study plan. Tapping it checks login and then opens the
 * child-info editing page. Visibility comes entirely from isDataEmpty, since the view binds no
 * data.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.StudyPlanInfoBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

//开启学习计划入口
public class HomeStudyPlanOpenProcessor extends BaseViewProcessor<StudyPlanInfoBean> {

    public HomeStudyPlanOpenProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        //开启一个学习计划
        contentView.findViewById(R.id.cl_home_study_open_start_plan).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
                // Without login, only a toast is shown and no analytics event is sent.
                CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
                return;
            }
            CommonPageExchange.goStudyPlanEditChildInfoPage(ahaschoolHost);
            EventAnalyticsUtil.onEventHomeStudyOpenStudyPlanClick(ahaschoolHost.context.getApplicationContext());
        });
    }

    @Override
    protected void setData(StudyPlanInfoBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {
        //已登录且无状态、已开通或已有课程卡片时不显示
        return LoginManager.getInstance().isLogin() && (data == null || data.plan_status == null || data.isOpenStudyPlan() || (data.course_card != null && !data.course_card.isEmpty()));
    }

    @Override
    protected void bindData() {

    }
}
