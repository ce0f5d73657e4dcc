/*
 * Shows a list of popular courses under a module title whose right button opens the full
 * popular-course page. The content view holds both the title layout and the recycler, and init
 * finds them by id. The course list is created in init, refilled in place by setData and redrawn
 * by bindData, so init must run first. Tapping a course logs its name and opens its detail page.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesCourseLinearRecyclerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesPopularListProcessor extends BaseViewProcessor<List<CourseBean>> {
    private HomeCampusesCourseLinearRecyclerAdapter recyclerAdapter;

    public HomeCampusesPopularListProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(v -> {
            // VdsAgent.lambdaOnClick reports the click to the GrowingIO SDK before the page change
            // runs.
            VdsAgent.lambdaOnClick(v);
            clickMore();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Fixed size is off because the item count changes with each update. Nested scrolling is
        // off so the parent layout does the scrolling.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesCourseLinearRecyclerAdapter(ahaschoolHost.context, data, true, (data, position) -> onItemClick(data));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<CourseBean> data) {
        // A null update leaves the list empty rather than null, so isDataEmpty reports true and
        // the adapter keeps its list.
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

    private void clickMore() {
        CommonPageExchange.goCourseListPopularPage(this.ahaschoolHost);
    }

    private void onItemClick(CourseBean data) {
        // Courses without a product_id are skipped. Otherwise the course name is logged first.
        if (data != null && !TextUtils.isEmpty(data.product_id)) {
            EventAnalyticsUtil.onEventHomeCampusesPopularClick(ahaschoolHost.context.getApplicationContext(), data.name);
            // The detail page is opened by product id with "app_weeklyhot" as the source, and no
            // course id is passed.
            CommonPageExchange.goCourseDetailPage(ahaschoolHost, null, data.product_id, "app_weeklyhot");
        }
    }
}
