/*
 * Base screen that shows a course list under a collapsing image header, with subclasses supplying
 * the data request and the item click. initView builds the list and the header, then initData
 * shows the loading view and calls loadData. The answer arrives in getCourseListSuccessful or
 * getCourseListFail, and each of them stops both the loading view and the refresh spinner. Both
 * callbacks read dataSet, adapter and swipeRefreshLayout, which exist only after initRecyclerView
 * has run.
 */
package com.zenrelin.ahaschool.base;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.business.bean.RecommendInfoBean;
import com.zenrelin.ahaschool.presenter.contract.CourseListExtraContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.adapter.CourseListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCourseListExtraActivity<T extends BasePresenter> extends BaseMvpActivity<T> implements CourseListExtraContract.View {
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never replaced,
     * so the adapter always sees the same list.
     */
    private List<CourseBean> dataSet;
    private CourseListAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        initParallaxHeader();
    }

    @Override
    protected void initData() {
        showLoadingView();
        loadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_list_extra;
    }

    @Override
    public void onReloadData() {
        // Retry goes through initData, so the loading view is shown again before the request.
        initData();
    }

    @Override
    public void getCourseListSuccessful(List<CourseBean> courseBeanList, RecommendInfoBean recommendInfoBean) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        if (recommendInfoBean != null) {
            // A null recommendInfoBean leaves whatever header image was already loaded.
            PictureUtil.loadNetPictureToImageView((ImageView) findViewById(R.id.iv_course_list_extra_header_image), recommendInfoBean.pic_url, "1");
        }
        // A null or empty result keeps the old items: with five items shown and an empty reply,
        // the list still shows five and no empty view appears.
        if (!(courseBeanList == null || courseBeanList.isEmpty())) {
            dataSet.clear();
            dataSet.addAll(courseBeanList);
        }
        adapter.notifyDataSetChanged();
        // Checked after the merge, so the empty view appears only while no items have been loaded
        // yet.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.common_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getCourseListFail(String errorMsg) {
        hideLoadingView();
        swipeRefreshLayout.setRefreshing(false);
        // With nothing on screen the error replaces the list, using the generic network message
        // when errorMsg is empty; with items shown they stay and the error is only a toast.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMsg) ? getString(R.string.common_net_fail_tips) : errorMsg);
        } else {
            CommonUtil.showToast(errorMsg);
        }
    }

    private void initRecyclerView() {
        dataSet = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large)));
        recyclerView.setNestedScrollingEnabled(false);
        // The click lambda drops the position and forwards only the course; showRank() is read
        // once here during initView, so an override cannot depend on state set later.
        adapter = new CourseListAdapter(BaseCourseListExtraActivity.this, dataSet, showRank(), (data, position) -> onCourseItemClick(data));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_blue);
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
    }

    private void initParallaxHeader() {
        useImmersionStatusBarTheme();
        float toolBarHeight = getResources().getDimension(R.dimen.tool_bar_height);
        int statusBarHeight = getStatusBarHeight();
        ((ConstraintLayout.LayoutParams) findViewById(R.id.fl_course_list_extra_tool_bar_container).getLayoutParams()).topMargin = statusBarHeight;
        // The header collapses no further than status bar plus toolbar; a 24 px status bar and a
        // 56 px toolbar give 80 px.
        float toolBarMinHeight = statusBarHeight + toolBarHeight;
        findViewById(R.id.cl_course_list_extra_header_container).setMinimumHeight((int) toolBarMinHeight);
        View placeholder = findViewById(R.id.v_cl_course_list_extra_header_placeholder);
        View headerImageOverlay = findViewById(R.id.iv_course_list_extra_header_image_overlay);
        View backView = findViewById(R.id.iv_course_list_extra_tool_bar_back);
        backView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        // Fade in the overlay and back button as the header collapses
        ((AppBarLayout) findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset i is 0 when fully expanded and goes negative while collapsing; with a 480
            // px placeholder and an 80 px minimum, i = -200 gives 200 / 400 = 0.5, and i = -400
            // gives 1.
            float overImageScale = Math.abs(i) / (placeholder.getHeight() - toolBarMinHeight);
            if (overImageScale > 1) {
                overImageScale = 1;
            }
            headerImageOverlay.setAlpha(overImageScale);
            backView.setAlpha(overImageScale);
            // At 0.7 or above the status bar icon mode becomes "2", below that it is "1"; the 0.5
            // in the example above gives "1".
            setStatusBarIconThemeMode(overImageScale >= 0.7F ? "2" : "1", true);
        });
    }

    /**
     * Called for the first load, for retry and for pull-to-refresh; each call must end in one of
     * the two result callbacks, or the spinner and the loading view stay up.
     */
    protected abstract void loadData();

    protected abstract void onCourseItemClick(CourseBean course);

    protected boolean showRank() {
        return false;
    }
}
