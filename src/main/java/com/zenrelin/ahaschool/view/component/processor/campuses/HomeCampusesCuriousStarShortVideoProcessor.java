/*
 * Shows a row of Curious Star short videos taken from a HomeCampusesCuriousStarBean. setData keeps
 * the whole bean in data because its time_stamp is needed later, and copies its videos into
 * shortVideoList, which the adapter reads. bindData then notifies the adapter. Tapping a video, or
 * the title's more button, opens the short video list page with that time_stamp. A video tap also
 * passes the video's id, while the more button passes null.
 */
package com.zenrelin.ahaschool.view.component.processor.campuses;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.business.bean.HomeCampusesCuriousStarBean;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.HomeCampusesCuriousStarShortVideoAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.widget.ModuleTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 好奇星球/小视频
 */
public class HomeCampusesCuriousStarShortVideoProcessor extends BaseViewProcessor<HomeCampusesCuriousStarBean> {

    /**
     * This is the adapter's backing list, kept separate from data.videos and refilled in place by
     * setData.
     */
    private List<MediaBean> shortVideoList;
    private HomeCampusesCuriousStarShortVideoAdapter adapter;

    public HomeCampusesCuriousStarShortVideoProcessor(AhaschoolHost ahaschoolHost, View contentView) {
        super(ahaschoolHost, contentView);
    }

    @Override
    protected void init() {
        ((ModuleTitleLayout) contentView.findViewById(R.id.module_title_layout)).setOnRightBtnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            onClickMore();
        });

        shortVideoList = new ArrayList<>();
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Spacing uses the list_item_divider_space_large dimension.
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int)ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_large), true));
        adapter = new HomeCampusesCuriousStarShortVideoAdapter(shortVideoList, (bean, position) -> onShortVideoClick(bean));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isDataEmpty() {
        // A bean whose videos list is null or empty still counts as empty.
        return data == null || data.videos == null || data.videos.isEmpty();
    }

    @Override
    protected void setData(HomeCampusesCuriousStarBean homeCampusesCuriousStarBean) {
        // The bean is stored before the list is refilled. A null bean clears the list and also
        // makes data null.
        this.data = homeCampusesCuriousStarBean;
        shortVideoList.clear();
        if (homeCampusesCuriousStarBean != null && homeCampusesCuriousStarBean.videos != null){
            shortVideoList.addAll(homeCampusesCuriousStarBean.videos);
        }
    }

    @Override
    protected void bindData() {
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void onShortVideoClick(MediaBean mediaBean){
        // A video without an id is ignored. data.time_stamp assumes setData has already stored a
        // non-null bean.
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.id)){
            EventAnalyticsUtil.onEventCuriousStarShortVideoClick(ahaschoolHost.context.getApplicationContext(), mediaBean.id);
            CommonPageExchange.goShortVideoListPage(ahaschoolHost, data.time_stamp, mediaBean.id);
        }
    }

    private void onClickMore(){
        // Without a bean there is no time_stamp, so the tap does nothing. The null id opens the
        // list without a chosen starting video.
        if (data != null){
            EventAnalyticsUtil.onEventCuriousStarShortVideoMoreClick(ahaschoolHost.context.getApplicationContext());
            CommonPageExchange.goShortVideoListPage(ahaschoolHost, data.time_stamp, null);
        }
    }
}
