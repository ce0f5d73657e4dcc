/*
 * Shows featured subjects in a RecyclerView whose backing list is created here and shared with the
 * adapter. setData refills that same list in place, and bindData tells the adapter to redraw.
 * Clicks come back through the adapter's listener interface. A subject's "all" action logs an
 * event and opens its subject_url in a web view. A course click logs an event and then opens
 * either the class page or the course detail page, depending on the course's permission.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CampusesFeaturedSubjectBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesSubjectRecyclerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选专题
 */
public class HomeCampusesSubjectProcessor extends BaseViewProcessor<List<CampusesFeaturedSubjectBean>> implements HomeCampusesSubjectRecyclerAdapter.OnSubjectClickListener {
    private RecyclerView recyclerView;
    private HomeCampusesSubjectRecyclerAdapter recyclerAdapter;

    public HomeCampusesSubjectProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // The content view itself must be the RecyclerView, or this cast throws
        // ClassCastException.
        recyclerView = (RecyclerView) contentView;
        recyclerView.setNestedScrollingEnabled(false);
        // This list object is handed to the adapter, so it must never be replaced, only mutated.
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesSubjectRecyclerAdapter(ahaschoolHost.context, data, this);
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<CampusesFeaturedSubjectBean> data) {
        // Clearing and refilling keeps the adapter's list reference valid; a null argument leaves
        // the list empty.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSubjectAllClick(int position) {
        // The position from the adapter indexes the shared list directly to find the subject's id,
        // title and URL.
        if (data != null && data.get(position) != null) {
            EventAnalyticsUtil.onEventFeaturedSubjectMoreClick(data.get(position).subject_url, null, String.valueOf(data.get(position).id), data.get(position).title);
            //跳转到专题详情
            CommonPageExchange.showWebView(ahaschoolHost, "", data.get(position).subject_url);
        }
    }

    @Override
    public void onSubjectCourseItemClick(CourseBean courseBean, int position) {
        if (courseBean != null && !TextUtils.isEmpty(courseBean.id)) {
            // The analytics event needs the subject at this position, but navigation below happens
            // even when that lookup is skipped.
            if (data != null && data.get(position) != null) {
                //专题内课程点击统计
                EventAnalyticsUtil.onEventFeaturedSubjectCourseClick(courseBean.id, null, String.valueOf(data.get(position).id), data.get(position).title, null);
            }
            // A course the user has permission for opens the class page. Any other course opens
            // its detail page tagged with the source "app_learningsubject".
            if (courseBean.hasPermission()) {
                CommonPageExchange.goAttendClassPage(ahaschoolHost, courseBean.id);
            } else {
                CommonPageExchange.goCourseDetailPage(ahaschoolHost, courseBean.id, null, "app_learningsubject");
            }
        }
    }
}
