/*
 * Shows Curious Star activity cards in a two-column grid. init creates the backing list and hands
 * it to the adapter. setData refills that same list, and bindData tells the adapter to redraw.
 * Tapping a card that has a url opens it in a web view and logs the url as a click event.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.ActivityBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesCuriousStarActivitiesAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 好奇星球
 */
public class HomeCampusesCuriousStarActivitiesProcessor extends BaseViewProcessor<List<ActivityBean>> {

    private HomeCampusesCuriousStarActivitiesAdapter adapter;

    public HomeCampusesCuriousStarActivitiesProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // Created before the adapter, which keeps this instance, so later updates must change it
        // in place.
        data = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Two columns, using activity_margin and text_spacing_small as the spacing values.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, (int)ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin), (int)ahaschoolHost.context.getResources().getDimension(R.dimen.text_spacing_small)));
        adapter = new HomeCampusesCuriousStarActivitiesAdapter(data, (bean, position) -> progressPageChange(bean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<ActivityBean> activityBeans) {
        // Clears and then copies the new items; a null argument leaves the grid empty.
        data.clear();
        if (activityBeans != null){
            data.addAll(activityBeans);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }

    @Override
    protected void bindData() {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void progressPageChange(ActivityBean activityBean){
        // A card with no url is ignored, and no event is logged.
        if (activityBean  == null || TextUtils.isEmpty(activityBean .url)){
            return;
        }
        // The page opens first, then the click is logged with the same url.
        CommonPageExchange.showWebView(ahaschoolHost, "", activityBean.url);
        EventAnalyticsUtil.onEventCuriousStarActivitiesClick(ahaschoolHost.context.getApplicationContext(), activityBean.url);
    }
}
