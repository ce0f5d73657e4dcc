/*
 * Shows the user's collected courses in a grid on the study home page, with a title-bar button
 * that opens the full collection list. init builds one list and hands it to the adapter. setData
 * then refills that same list in place, and bindData tells the adapter to redraw it. A tapped
 * course opens either a web page built from configuration, for audio courses, or the course detail
 * page after an analytics event is logged.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.GridCollectCourseListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

//收藏课程
public class HomeStudyCollectProcessor extends BaseViewProcessor<List<CourseBean>> {

    /**
     * Created once in init and shared with the adapter. It must never be replaced, only cleared
     * and refilled, or the adapter would keep showing the old list.
     */
    private List<CourseBean> courseList;
    private GridCollectCourseListRecyclerAdapter adapter;

    public HomeStudyCollectProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onClickMore();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Adds an item decoration that spaces the grid items by the large list divider dimension.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(2, (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large), false));
        courseList = new ArrayList<>();
        // The adapter holds this same list instance. Its item callback ignores the position and
        // passes only the course on.
        adapter = new GridCollectCourseListRecyclerAdapter(courseList, (courseBean, position) -> onItemClick(courseBean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // Clears before copying, so a null input leaves the list empty rather than keeping stale
        // items. This needs init to have run first, because courseList is created there.
        courseList.clear();
        if (data != null) {
            courseList.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // A logged-out user counts as empty even when the list still holds courses.
        return !LoginManager.getInstance().isLogin() || courseList == null || courseList.isEmpty();
    }

    @Override
    protected void bindData() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onClickMore() {
        CommonPageExchange.goMyCollectListPage(ahaschoolHost);
    }

    /**
     * Taps with a null course or an empty id are ignored.
     */
    private void onItemClick(CourseBean courseBean) {
        if (courseBean != null && !TextUtils.isEmpty(courseBean.id)) {
            // Audio courses skip the analytics event and open a web view, with the URL built from
            // the course id.
            if (courseBean.isAudioCourse()) {
                CommonPageExchange.showWebView(ahaschoolHost, "", ConfigInfoManager.getInstance().getAudioStoryCourseUrl(courseBean.id));
            } else {
                EventAnalyticsUtil.onEventStudyTabCollectCourseClick(ahaschoolHost.context.getApplicationContext(), courseBean.id);
                CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
            }
        }
    }
}
