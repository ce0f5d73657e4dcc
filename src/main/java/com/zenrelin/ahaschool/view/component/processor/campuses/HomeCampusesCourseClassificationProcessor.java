/*
 * Shows course categories as a four-column grid and, on tap, opens the full course list for that
 * category and logs an analytics event. init creates the list the adapter reads, setData refills
 * it in place and bindData calls notifyDataSetChanged, so init must come before setData. A
 * category only reacts to a tap when it carries an id.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesCourseClassificationAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HomeGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesCourseClassificationProcessor extends BaseViewProcessor<List<CourseCategoryBean>> {
    private HomeCampusesCourseClassificationAdapter recyclerAdapter;

    public HomeCampusesCourseClassificationProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setNestedScrollingEnabled(false);
        // Four columns spaced by the large divider dimension, converted from a float pixel size to
        // int. Nested scrolling is off so the grid scrolls with the page around it.
        recyclerView.addItemDecoration(new HomeGridSpaceItemDecoration(4, (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large)));
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesCourseClassificationAdapter(data, (data, position) -> progressPageChange(data));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<CourseCategoryBean> data) {
        // Clearing before adding means a null or empty update shows an empty grid instead of the
        // previous categories.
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

    private void progressPageChange(CourseCategoryBean data) {
        // Categories without an id are ignored, because both the page change and the analytics
        // event need it.
        if (data != null && data.id != null) {
            // "app_assort" is passed to the course page as the source of this navigation.
            CommonPageExchange.goTotalCoursePage(ahaschoolHost, data.id, "app_assort");
            // The event is sent after navigation starts and carries the device IMEI, the category
            // id and the current user's id.
            EventAnalyticsUtil.onEventCategoryList(ahaschoolHost.context.getApplicationContext(), DeviceUtil.getImei(ahaschoolHost.context.getApplicationContext()), data.id, UserInfoManager.getInstance().getUserInfo().user_id);
        }
    }
}
