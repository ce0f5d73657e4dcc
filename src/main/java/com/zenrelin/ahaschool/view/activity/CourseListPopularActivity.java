/*
 * Shows the popular course ranking through the shared extra-list base activity. It loads with no
 * pack id and turns on rank display. Tapping a course opens its detail page and logs an analytics
 * event carrying the course name.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseCourseListExtraActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.presenter.CourseListPopularPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

/**
 * 人气榜列表
 */
public class CourseListPopularActivity extends BaseCourseListExtraActivity<CourseListPopularPresenter> {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void loadData() {
        // The popular list is requested with a null pack id; the recommend list passes its stored
        // pack id instead.
        presenter.getCourseList(null);
    }

    @Override
    protected boolean showRank() {
        return true;
    }

    @Override
    protected void onCourseItemClick(CourseBean courseBean) {
        // Nothing happens for a null bean or an empty product id, so neither navigation nor the
        // analytics event fires.
        if (null != courseBean && !TextUtils.isEmpty(courseBean.product_id)) {
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), null, courseBean.product_id, "app_weeklyhot");
            EventAnalyticsUtil.onEventHomeCampusesPopularList(getApplicationContext(), courseBean.name);
        }
    }
}
