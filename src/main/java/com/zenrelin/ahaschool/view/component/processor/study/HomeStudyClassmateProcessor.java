/*
 * Shows classmate topics in a RecyclerView, opens a topic's web page when one is tapped and logs
 * the tap by title. init creates the adapter once around the data list. After new data arrives,
 * setData refills that list in place and bindData tells the adapter to redraw, in that order.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.HomeStudyClassmateTopicBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeStudyClassmateAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class HomeStudyClassmateProcessor extends BaseViewProcessor<List<HomeStudyClassmateTopicBean>> {
    private HomeStudyClassmateAdapter adapter;

    public HomeStudyClassmateProcessor(AhaschoolHost host, View contentView) {
        super(host, contentView);
    }

    @Override
    protected void init() {
        // The adapter keeps a reference to this list, so setData clears and refills it instead of
        // assigning a new one.
        data = new ArrayList<>();
        int itemSpace = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(itemSpace));
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // an enclosing scrolling container.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HomeStudyClassmateAdapter(data, this::progressPageChange);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<HomeStudyClassmateTopicBean> data) {
        // A null argument leaves the list empty, which isDataEmpty then reports.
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
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opening the page and logging are independent of each other. A topic with a title but no url
     * is still logged, and one with a url but no title is opened without an event.
     */
    private void progressPageChange(HomeStudyClassmateTopicBean homeStudyClassmateTopicBean, int position) {
        if (null != homeStudyClassmateTopicBean) {
            if (!TextUtils.isEmpty(homeStudyClassmateTopicBean.url)) {
                CommonPageExchange.showWebView(new AhaschoolHost(ahaschoolHost.context), "", homeStudyClassmateTopicBean.url);
            }
            if (!TextUtils.isEmpty(homeStudyClassmateTopicBean.title)) {
                EventAnalyticsUtil.onEventHomeStudyClassmateList(ahaschoolHost.context.getApplicationContext(), position, homeStudyClassmateTopicBean.title);
            }
        }
    }
}
