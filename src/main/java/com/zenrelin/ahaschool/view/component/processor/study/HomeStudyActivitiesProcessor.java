/*
 * Shows a list of operation activities in a RecyclerView and opens an activity's web page when one
 * is tapped. init builds the adapter once over the shared data list. setData then replaces that
 * list's contents in place, and bindData recomputes the item width from the new size before
 * refreshing. setData therefore has to run before bindData for the width to match the item count.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.OperationActivityBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeStudyActivitiesAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class HomeStudyActivitiesProcessor extends BaseViewProcessor<List<OperationActivityBean>> {
    private int itemSpace;
    private HomeStudyActivitiesAdapter adapter;

    public HomeStudyActivitiesProcessor(AhaschoolHost host, View contentView) {
        super(host, contentView);
    }

    @Override
    protected void init() {
        // The adapter holds this same list, so later setData calls must change its contents rather
        // than assign a new list.
        data = new ArrayList<>();
        itemSpace = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(itemSpace));
        recyclerView.setNestedScrollingEnabled(false);
        // The width is computed while the list is still empty, so it starts at the two-or-fewer
        // width until bindData updates it.
        adapter = new HomeStudyActivitiesAdapter(data, calculateItemWidth(), this::progressPageChange);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<OperationActivityBean> data) {
        this.data.clear();
        if (null != data) {
            this.data.addAll(data);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return null == data || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (null != adapter) {
            adapter.setItemWidth(calculateItemWidth());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits the screen width between two item slots. With itemSpace 16 and a 1080 px screen, two
     * or fewer items give (1080 - 48) / 2 = 516. With more items and dip2px returning 90, the
     * width is (1080 - 48 - 90) / 2 = 471.
     */
    private float calculateItemWidth() {
        float marginDimension;
        float screenWidth = App.getInstance().screenWidth;
        if (data.size() <= 2) {
            marginDimension = itemSpace * 3;
        } else {
            marginDimension = CommonUtil.dip2px(ahaschoolHost.context, 30f);
            screenWidth -= itemSpace * 3;
        }
        return (screenWidth - marginDimension) / 2f;
    }

    private void progressPageChange(OperationActivityBean operationActivityBean, int position) {
        // The analytics event is only sent when url is non-null, even if the url is empty and no
        // page is opened.
        if (null != operationActivityBean && null != operationActivityBean.url) {
            if (!TextUtils.isEmpty(operationActivityBean.url)) {
                CommonPageExchange.showWebView(new AhaschoolHost(ahaschoolHost.context), "", operationActivityBean.url);
            }
            if (!TextUtils.isEmpty(operationActivityBean.id)) {
                EventAnalyticsUtil.onEventHomeStudyActivityList(ahaschoolHost.context.getApplicationContext(), position, operationActivityBean.id);
            }
        }
    }
}
