/*
 * Base processor for a titled module that lists check-plan entries. Each subclass supplies the
 * title and a type string, and that type goes both to the list adapter and to the full-list page
 * opened by the title's right button. initView creates the dataSet list and hands that same list
 * to MyCheckPlanListAdapter. setData then refills the list in place, and bindData tells the
 * adapter to redraw. Because setData writes into dataSet, initView must run before it. Clicking an
 * item opens its forward_url in a web view and logs the item's activity id and title.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeMyCheckPlanModuleBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.MyCheckPlanListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HorizontalGridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyCheckPlanProcessor extends NewBaseViewProcessor<IncludeMyCheckPlanModuleBinding, MyCheckPlanBean> {

    protected MyCheckPlanListAdapter adapter;
    /**
     * Created once in initView and shared with the adapter; it is cleared and refilled, never
     * replaced, so the adapter always reads the current rows.
     */
    protected List<MyCheckPlanDetailBean> dataSet;

    public BaseMyCheckPlanProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull ViewGroup container) {
        super(ahaschoolHost, container);
    }

    @Override
    protected IncludeMyCheckPlanModuleBinding createViewBinding(@NonNull ViewGroup container) {
        return IncludeMyCheckPlanModuleBinding.inflate(LayoutInflater.from(container.getContext()));
    }

    @Override
    protected void initView() {
        dataSet = new ArrayList<>();

        viewBinding.moduleTitleLayout.setTitleText(getCheckPlanModuleTitle());
        // Opens the full list page for this module's type, then reports the click to both
        // analytics SDKs.
        viewBinding.moduleTitleLayout.setOnRightBtnClickListener(v -> {
            CommonPageExchange.goMyCheckPlanModuleListPage(ahaschoolHost, getCheckPlanModuleType());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The list does not take part in nested scrolling, and with the item animator removed,
        // notifyDataSetChanged redraws rows without change animations.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemAnimator(null);
        // Built with 2 and the largest divider dimension for both gap arguments; getDimension
        // returns a float, which the cast truncates to whole pixels.
        viewBinding.recyclerView.addItemDecoration(new HorizontalGridSpaceItemDecoration(2, (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_largest), (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_largest)));
        // Item clicks go through progressCheckPlanItemClick so that subclasses can override the
        // click handling.
        adapter = new MyCheckPlanListAdapter(getCheckPlanModuleType(), dataSet, (data, position) -> progressCheckPlanItemClick(data));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(MyCheckPlanBean data) {
        this.data = data;
        // When the bean or its check_details is null, dataSet is not cleared and keeps the
        // previous rows; isDataEmpty still reports empty if the bean is null.
        if (this.data != null && this.data.check_details != null) {
            dataSet.clear();
            dataSet.addAll(this.data.check_details);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || dataSet == null || dataSet.isEmpty();
    }

    @Override
    protected void bindData() {
        if (data != null) {
            // The "more" button shows only when the bean allows it; with a null bean its
            // visibility is left unchanged.
            viewBinding.moduleTitleLayout.setRightBtnVisibility(data.isShowMore()? View.VISIBLE: View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    protected void progressCheckPlanItemClick(MyCheckPlanDetailBean data) {
        // Items without a forward_url are ignored, and nothing is logged for them.
        if (data == null || TextUtils.isEmpty(data.forward_url)) {
            return;
        }
        CommonPageExchange.showWebView(ahaschoolHost, "", data.forward_url, 149);
        EventAnalyticsUtil.onCheckPlanListListItemClick(data.activity_id, data.title);
    }

    /**
     * Package-private, so only subclasses in this package can provide the title and the type
     * string.
     */
    abstract String getCheckPlanModuleTitle();

    abstract String getCheckPlanModuleType();
}
