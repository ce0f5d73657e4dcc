/*
 * Shows the courses of one increasing-plan theme as a refreshable list, with the theme id taken
 * from the launching intent. initData shows the loading view and asks the presenter for the theme.
 * The presenter answers through one of two callbacks: on success the theme is stored and fillData
 * sets the title, background and list rows. On failure the outcome depends on whether a theme was
 * loaded before. Pull-to-refresh and a RESULT_OK return from the course detail page request the
 * list again without the loading view, and the stored theme gates the notice and course clicks.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeCourseBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.IncreasingPlanThemeCourseContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.IncreasingPlanThemeCourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IncreasingPlanThemeCourseListActivity extends BaseMvpActivity<IncreasingPlanThemeCoursePresenter> implements IncreasingPlanThemeCourseContract.View {

    /**
     * Intent extra key under which callers must put the theme id.
     */
    public final static String ARG_INCREASING_PLAN_THEME_ID = "argIncreasingPlanThemeId";

    /**
     * Passed to the detail page, so onActivityResult can tell its result apart from others.
     */
    private final static int REQUEST_CODE_COURSE_DETAIL = 423;

    /**
     * Last theme returned on success; it stays null until the first success and is kept across
     * later failures.
     */
    private IncreasingPlanThemeDetailBean themeDetailBean;

    /**
     * Stays null if the intent lacks the extra; it is passed to the presenter and to analytics
     * unchanged.
     */
    private String themeId;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is given to the adapter in initView, so fillData changes it in place
     * and notifies, rather than replacing it.
     */
    private List<IncreasingPlanThemeCourseBean> dataSet;
    private IncreasingPlanThemeCourseListAdapter adapter;

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_increasing_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_increasing_plan_theme_course_list);
    }

    @Override
    protected Boolean isUseWhiteStatusBarTheme() {
        return false;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle intentBundle) {
        super.initPageArguments(intent, intentBundle);
        if (intent != null) {
            themeId = intent.getStringExtra(ARG_INCREASING_PLAN_THEME_ID);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_increasing_plan_theme_course;
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.increasing_plan_course_list_margin)));
        dataSet = new ArrayList<>();
        // Row clicks are routed to onClickCourse with the clicked bean and its zero-based adapter
        // position.
        adapter = new IncreasingPlanThemeCourseListAdapter(dataSet, (data, position) -> {
            onClickCourse(data, position);
        });
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // A refresh skips the loading view; both presenter callbacks stop the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.getIncreasingPlanThemeCourseList(themeId));

        // The notice opens the theme's forward_url only once a theme has loaded, but the click is
        // recorded in analytics either way.
        findViewById(R.id.ll_increasing_plan_theme_course_notice_container).setOnClickListener(v -> {
            if (themeDetailBean != null) {
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", themeDetailBean.forward_url);
            }
            EventAnalyticsUtil.onEventIncreasingPlanCourseParentNoticeClick(themeId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the first load and reloads show the full loading view; refreshes rely on the
        // spinner.
        showLoadingView();
        presenter.getIncreasingPlanThemeCourseList(themeId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload runs the whole initial load again, including the loading view.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the page-show event fires once per
        // start, not once per creation.
        EventAnalyticsUtil.onEventIncreasingPlanCourseListPageShow(themeId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail page refreshes the list; a cancel or any other request
        // code leaves it as it is.
        if (requestCode == REQUEST_CODE_COURSE_DETAIL && resultCode == RESULT_OK) {
            presenter.getIncreasingPlanThemeCourseList(themeId);
        }
    }

    @Override
    public void getIncreasingPlanThemeCourseListSuccessful(IncreasingPlanThemeDetailBean themeDetailBean) {
        hideLoadingView();
        // The spinner is cleared even when this load did not come from a pull-to-refresh; clearing
        // it then has no visible effect.
        swipeRefreshLayout.setRefreshing(false);
        this.themeDetailBean = themeDetailBean;
        fillData();
    }

    @Override
    public void getIncreasingPlanThemeCourseListFail(String errorMessage) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing loaded yet, the whole page becomes an error view; once a theme has loaded,
        // its content stays and only a toast shows.
        if (themeDetailBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
        } else {
            CommonUtil.showToast(getApplicationContext(), errorMessage);
        }
    }

    /**
     * When promotion_theme_vo is null, the title and background are left unchanged, but the list
     * is still rebuilt.
     */
    private void fillData() {
        if (themeDetailBean != null) {
            if (themeDetailBean.promotion_theme_vo != null) {
                getTitleBar().setTitleText(themeDetailBean.promotion_theme_vo.name);
                PictureLoadManager.loadPicture(new AhaschoolHost(this), themeDetailBean.promotion_theme_vo.horizontal_background_url, "1", R.color.increasing_plan_theme_default_background, (ImageView) findViewById(R.id.iv_increasing_plan_theme_course_bg));
            }

            // Clearing first means a null or empty ability_plan_detail_vos leaves the list empty
            // instead of showing stale rows.
            dataSet.clear();
            if (themeDetailBean.ability_plan_detail_vos != null && !themeDetailBean.ability_plan_detail_vos.isEmpty()) {
                dataSet.addAll(themeDetailBean.ability_plan_detail_vos);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void onClickCourse(IncreasingPlanThemeCourseBean courseBean, int index) {
        // Clicks are ignored until a theme with promotion_theme_vo has loaded.
        if (courseBean != null && themeDetailBean != null && themeDetailBean.promotion_theme_vo != null) {
            CommonPageExchange.goIncreasingPlanCourseDetailPage(new AhaschoolHost(this), themeId, courseBean.id, REQUEST_CODE_COURSE_DETAIL);
            // The position is reported one-based: the first row, at position 0, is sent as 1.
            EventAnalyticsUtil.onEventIncreasingPlanCourseClick(themeId, courseBean.id, index + 1);
        }
    }
}
