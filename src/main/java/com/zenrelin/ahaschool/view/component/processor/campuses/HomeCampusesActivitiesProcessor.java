/*
 * Shows operation activities as a three-column grid and opens an activity's web page when it is
 * tapped. init creates the list the adapter reads. setData refills that same list in place and
 * bindData tells the adapter to redraw, so the adapter is never replaced. init has to run before
 * setData, or the clear would hit a null list. A tap only opens the page after the login check
 * passes.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.OperationActivityBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesActivitiesRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;

import java.util.ArrayList;
import java.util.List;

public class HomeCampusesActivitiesProcessor extends BaseViewProcessor<List<OperationActivityBean>> {
    private HomeCampusesActivitiesRecyclerAdapter recyclerAdapter;

    public HomeCampusesActivitiesProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        RecyclerView recyclerView = (RecyclerView) contentView;
        recyclerView.setNestedScrollingEnabled(false);
        // Three columns with equal gaps of the small text spacing, with the float dimension cut to
        // int. Nested scrolling is off so the grid scrolls with its parent.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(3, (int) ahaschoolHost.context.getResources().getDimension(R.dimen.text_spacing_small), false));
        data = new ArrayList<>();
        recyclerAdapter = new HomeCampusesActivitiesRecyclerAdapter(data, (data, position) -> onItemClick(data));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(List<OperationActivityBean> data) {
        // Clearing first means a null update shows an empty grid rather than the old activities,
        // and the adapter keeps the same list instance.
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

    private void onItemClick(OperationActivityBean data) {
        // When the login check returns false, a toast asks the user to log in first and the tap
        // ends there.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(ahaschoolHost.activity)) {
            CommonUtil.showToast(ahaschoolHost.context.getString(R.string.login_first));
            return;
        }
        // Items with a null or empty URL do nothing. Otherwise the URL goes through
        // generateUrlWithUtm with "activity" before the web view opens it.
        if (data != null && !TextUtils.isEmpty(data.url)) {
            CommonPageExchange.showWebView(ahaschoolHost, null, XApi.generateUrlWithUtm(data.url, "activity"));
        }
    }
}
