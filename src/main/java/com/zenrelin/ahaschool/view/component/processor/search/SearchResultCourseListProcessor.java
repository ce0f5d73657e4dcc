/*
 * Search-result tab for courses, with the same exposure reporting as the audio tab but using
 * CourseBean.name as the title. The adapter also receives the host. On a click, courses marked for
 * a URL jump open in a web view and others go to course-detail handling. Click analytics are sent
 * after navigation, whereas the audio tab sends them before navigating.
 */
package com.zenrelin.ahaschool.view.component.processor.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SearchResultCourseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultCourseListProcessor extends BaseSearchResultListProcessor<CourseBean> {

    public SearchResultCourseListProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Inside the lambda, data is the clicked CourseBean, not the list field; position is
        // ignored.
        return new SearchResultCourseListAdapter(ahaschoolHost, data, (data, position) -> onRecyclerViewClick(data));
    }

    @Override
    public void onChildViewVisibilityChanged(boolean isJustVisible) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        // The cast assumes the layout manager is a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (isDataEmpty() || layoutManager == null) {
            return;
        }
        List<List<Object>> eventList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            View view = layoutManager.findViewByPosition(i);
            CourseBean courseBean = data.get(i);
            if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                // A true tag marks a view as already reported; it is skipped unless isJustVisible
                // forces a fresh report of every visible item.
                if (!isJustVisible && view.getTag() != null && ((boolean)view.getTag())){
                    continue;
                }
                onEventContentShow(courseBean.id, courseBean.name);
                List<Object> itemEventList = new ArrayList<>();
                // The batch row order is "1", id, name, two empty strings and the page name.
                itemEventList.add("1");
                itemEventList.add(courseBean.id);
                itemEventList.add(courseBean.name);
                itemEventList.add("");
                itemEventList.add("");
                itemEventList.add("搜索结果页");
                eventList.add(itemEventList);
                view.setTag(true);
            } else {
                if (view != null){
                    // Resetting the tag lets the item be reported again when it scrolls back into
                    // view.
                    view.setTag(false);
                }
            }
        }
        if (!eventList.isEmpty()) {
            onEventContentShowAsList(eventList);
        }
    }

    private void onRecyclerViewClick(CourseBean courseBean) {
        if (courseBean == null || TextUtils.isEmpty(courseBean.id)) {
            return;
        }
        //对于需要跳转 URL 的课程，直接进入 WebView
        if (courseBean.need_jump_url || courseBean.isH5Course()) {
            // A course opens jump_url when either need_jump_url or isH5Course() is true; the web
            // view gets an empty title.
            CommonPageExchange.showWebView(ahaschoolHost, "", courseBean.jump_url);
        } else {
            // Every other course goes through handleGoCourseDetail with the whole bean.
            CommonPageExchange.handleGoCourseDetail(ahaschoolHost, courseBean);
        }
        // Analytics go out after navigation has been started.
        onEventContentClick(courseBean.id, courseBean.name);
        TaEventUtil.courseSearchCourseClick(courseBean.id, courseBean.name);
    }

}
