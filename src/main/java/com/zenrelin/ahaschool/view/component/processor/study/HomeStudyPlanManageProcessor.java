/*
 * Shows the user's active study plan as a pager of course cards, or an add-course placeholder when
 * the plan has no cards. The title's right button opens plan management. The subtitle shows the
 * 1-based current page against the plan's course count, and the page-change listener keeps it
 * updated. The class also listens for card taps, opening course detail, and for start-study taps,
 * entering a room, and logs an analytics event for each.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanInfoBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.ShortCutManager;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeStudyPlanPagerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;
import com.tmall.ultraviewpager.UltraViewPager;

//学习计划管理
public class HomeStudyPlanManageProcessor extends BaseViewProcessor<StudyPlanInfoBean> implements HomeStudyPlanPagerAdapter.OnStudyPlanCardClickListener {

    private LinearLayout llStudyPlanEmptyContainer;//无学习计划
    private UltraViewPager viewPager;//有学习计划

    public HomeStudyPlanManageProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goManageStudyPlan();
        });//计划管理

        llStudyPlanEmptyContainer = contentView.findViewById(R.id.ll_study_plan_empty_container);
        viewPager = contentView.findViewById(R.id.view_pager);
        //设置自动高度
        viewPager.setAutoMeasureHeight(true);
        //设置页面卡片之间的距离
        viewPager.getViewPager().setPageMargin((int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin) / 2);
        //ViewPager 页面切换监听
        viewPager.setOnPageChangeListener((CustomOnPageChangeListener)position -> setStudyPlanNumText(position+1, data.plan_course_num));
    }

    @Override
    protected void setData(StudyPlanInfoBean data) {
        this.data = data;
    }

    @Override
    protected boolean isDataEmpty() {

        //无学习计划
        return !LoginManager.getInstance().isLogin() || data == null || !data.isOpenStudyPlan();
    }

    @Override
    protected void bindData() {
        //注册动态快捷方式
        ShortCutManager.registerDynamicShortcuts(ahaschoolHost.activity.getApplicationContext(), false, "4");

        if (data.course_card == null || data.course_card.isEmpty()) {
            handleEmptyStudyPlan();
        } else {
            viewPager.setVisibility(View.VISIBLE);
            llStudyPlanEmptyContainer.setVisibility(View.GONE);
            // Example: with three cards and a plan_course_num of "5", the subtitle is built from
            // "1" and "5". Swiping to index 2 rebuilds it from "3" and "5".
            setStudyPlanNumText(1, data.plan_course_num);
            if (viewPager != null && data.course_card != null) {
                // The offscreen limit is set to the card count so every card page stays alive and
                // is not recreated while swiping.
                viewPager.setOffscreenPageLimit(data.course_card.size());
                // A new adapter is created on each bind, which also resets the pager to its first
                // page, matching the "1" set just above.
                viewPager.setAdapter(new HomeStudyPlanPagerAdapter(ahaschoolHost.context, data.course_card, HomeStudyPlanManageProcessor.this));
            }
        }
    }

    @Override
    public void onStudyCardClick(StudyPlanCourseBean studyPlanCourseBean, int position) {
        if (studyPlanCourseBean == null || TextUtils.isEmpty(studyPlanCourseBean.course_id)) {
            return;
        }
        // The analytics event is sent before navigating.
        EventAnalyticsUtil.onEventHomeStudyCardClick(ahaschoolHost.context.getApplicationContext(), studyPlanCourseBean.course_id);
        CommonPageExchange.handleGoCourseDetail(ahaschoolHost, studyPlanCourseBean);
    }

    @Override
    public void onStartStudyClick(StudyPlanCourseBean studyPlanCourseBean, int position) {
        // Both the room number and the course id are needed to enter a room, and missing either
        // makes the tap a no-op.
        if (studyPlanCourseBean == null || TextUtils.isEmpty(studyPlanCourseBean.room_no) || TextUtils.isEmpty(studyPlanCourseBean.course_id)) {
            return;
        }
        CommonPageExchange.enterRoom(ahaschoolHost, studyPlanCourseBean.room_no, studyPlanCourseBean.course_id);
        EventAnalyticsUtil.onEventHomeStudyCourseVideoPlayClick(ahaschoolHost.context.getApplicationContext(), studyPlanCourseBean.course_id);
    }

    private void handleEmptyStudyPlan() {
        // The subtitle is built from "0" and "0".
        setStudyPlanNumText(0, "0");
        viewPager.setVisibility(View.GONE);
        llStudyPlanEmptyContainer.setVisibility(View.VISIBLE);
        // The listener is set again on every empty bind, which replaces the earlier one.
        llStudyPlanEmptyContainer.findViewById(R.id.iv_study_plan_add_course).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            CommonPageExchange.goStudyPlanAddCoursePage(ahaschoolHost, "", "app_studyplan");
        });//加课
    }

    private void goManageStudyPlan() {
        CommonPageExchange.goStudyPlanPage(ahaschoolHost);
    }

    //设置一个学习计划数量的文本
    private void setStudyPlanNumText(int current, String num) {
        // Skipped when there is no data or the total is empty. In that case the subtitle keeps
        // whatever it last showed.
        if (data == null || TextUtils.isEmpty(num)) {
            return;
        }
        ((ModuleTitleLayout)contentView.findViewById(R.id.module_title_layout)).setSubTitleText(ahaschoolHost.context.getString(R.string.home_study_plan_manage_finish_num, String.valueOf(current), num));
    }
}
