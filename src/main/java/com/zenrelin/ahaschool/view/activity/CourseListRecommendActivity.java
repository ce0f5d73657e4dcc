/*
 * Shows the recommended course list for one pack id. The id is written to and read back from a
 * Bundle under ARG_PACK_ID, then passed to the presenter when data loads. Tapping a course with a
 * product id opens its detail page and records an analytics event with the course name.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseCourseListExtraActivity;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.presenter.CourseListRecommendPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

/**
 * 推荐榜列表
 */
public class CourseListRecommendActivity extends BaseCourseListExtraActivity<CourseListRecommendPresenter> {
    /**
     * The same key is used both to save and to restore the pack id.
     */
    public static final String ARG_PACK_ID = "argPackId";
    private String packId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        if (null != outState) {
            outState.putString(ARG_PACK_ID, packId);
        }
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        // With no bundle, packId stays null and loadData requests the list with a null pack id.
        if (null != savedInstanceState) {
            packId = savedInstanceState.getString(ARG_PACK_ID);
        }
    }

    @Override
    protected void loadData() {
        presenter.getCourseList(packId);
    }

    @Override
    protected void onCourseItemClick(CourseBean courseBean) {
        // A null bean or an empty product id is ignored, so no page opens and no event is logged.
        if (null != courseBean && !TextUtils.isEmpty(courseBean.product_id)) {
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), null, courseBean.product_id, "app_growth");
            EventAnalyticsUtil.onEventHomeCampusesRecommendList(getApplicationContext(), courseBean.name);
        }
    }
}
