/*
 * Shows Curious Star classmate entries in a linear list with activity_margin spacing. The adapter
 * is built in init over a list that setData clears and refills in place, and bindData calls
 * notifyDataSetChanged. Tapping an entry with a url opens it in a web view and logs that url.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.ClassmateBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesCuriousStarClassmateAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 好奇星球
 */
public class HomeCampusesCuriousStarClassmateProcessor extends BaseViewProcessor<List<ClassmateBean>> {

    private HomeCampusesCuriousStarClassmateAdapter adapter;

    public HomeCampusesCuriousStarClassmateProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        // The adapter keeps this instance, so setData must change it in place rather than replace
        // it.
        data = new ArrayList<>();

        int spacing = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(spacing));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HomeCampusesCuriousStarClassmateAdapter(data, (bean, position) -> progressPageChange(bean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setData(List<ClassmateBean> classmateBeans) {
        // A null argument leaves the list empty, and isDataEmpty then reports empty.
        data.clear();
        if (classmateBeans != null){
            data.addAll(classmateBeans);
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

    private void progressPageChange(ClassmateBean classmateBean){
        // Entries with no url do nothing when tapped.
        if (classmateBean  == null || TextUtils.isEmpty(classmateBean .url)){
            return;
        }
        // The web view opens first, and then the click is logged with the same url.
        CommonPageExchange.showWebView(ahaschoolHost, "", classmateBean.url);
        EventAnalyticsUtil.onEventCuriousStarClassmateClick(ahaschoolHost.context.getApplicationContext(),  classmateBean.url);
    }
}
