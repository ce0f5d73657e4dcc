/*
 * Shows a row of short videos from a HomeStudyNoAuthBean and opens the short video list, either
 * for a tapped video or through the title's right button. setData keeps the bean and copies its
 * video list into listDataSet, which the adapter reads, and bindData then refreshes the adapter.
 * Both the item tap and the right button log an analytics event with the device IMEI and user id.
 * Both also pass the bean's time_stamp to the list page, so they rely on setData having stored a
 * bean.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.graphics.Rect;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.HomeStudyNoAuthBean;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeStudyVideoRecyclerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeStudyVideoProcessor extends BaseViewProcessor<HomeStudyNoAuthBean> {
    /**
     * Holds only the bean's videos. It is the list the adapter was created with, so it is cleared
     * and refilled rather than replaced.
     */
    private List<MediaBean> listDataSet;
    private HomeStudyVideoRecyclerAdapter recyclerAdapter;

    public HomeStudyVideoProcessor(AhaschoolHost host, View contentView) {
        super(host, contentView);
    }

    @Override
    protected void init() {
        ModuleTitleLayout moduleTitleLayout = contentView.findViewById(R.id.module_title_layout);
        moduleTitleLayout.setOnRightBtnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onClickAll();
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size. With
        // no item animator, notifyDataSetChanged redraws items without change animations.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        final int edgeHorizontalMargin = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        final int verticalMargin = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.elevation_reserved);
        // Each item gets the edge margin on its left and the vertical margin above and below it.
        // Only the last item also gets a right margin. With three items, positions 0 and 1 have
        // left spacing only, and position 2 has both, so the row ends with the same margin it
        // starts with.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                outRect.left = edgeHorizontalMargin;
                outRect.top = outRect.bottom = verticalMargin;
                // Without a layout manager the item count cannot be read, so the last-item check
                // is skipped and no right margin is set.
                if (parent.getLayoutManager() == null) {
                    return;
                }
                if (itemPosition == parent.getLayoutManager().getItemCount() - 1) {
                    outRect.right = edgeHorizontalMargin;
                }
            }
        });
        listDataSet = new ArrayList<>();
        //横向列表
        recyclerAdapter = new HomeStudyVideoRecyclerAdapter(listDataSet, (mediaBean, position) -> {
            if (null != mediaBean) {
                EventAnalyticsUtil.onEventHomeStudyVideoItem(ahaschoolHost.context.getApplicationContext(), DeviceUtil.getImei(App.getInstance()), mediaBean.title, UserInfoManager.getInstance().getUserInfo().user_id);
                // time_stamp comes from the bean stored by setData, and the tapped video's id is
                // passed along with it.
                CommonPageExchange.goShortVideoListPage(ahaschoolHost, data.time_stamp, mediaBean.id);
            }
        });
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setData(HomeStudyNoAuthBean data) {
        // The bean is kept as well as its videos because the click handlers read its time_stamp.
        this.data = data;
        listDataSet.clear();
        if (null != data && null != data.videos) {
            listDataSet.addAll(data.videos);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Empty means no bean, no video list, or an empty list; these same cases leave listDataSet
        // empty.
        return null == data || null == data.videos || data.videos.isEmpty();
    }

    @Override
    protected void bindData() {
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until a bean has been set. Unlike an item tap, it passes a null video id.
     */
    private void onClickAll() {
        if (null != data) {
            EventAnalyticsUtil.onEventHomeStudyVideoTotal(ahaschoolHost.context.getApplicationContext(), DeviceUtil.getImei(App.getInstance()), UserInfoManager.getInstance().getUserInfo().user_id);
            CommonPageExchange.goShortVideoListPage(ahaschoolHost, data.time_stamp, null);
        }
    }
}
