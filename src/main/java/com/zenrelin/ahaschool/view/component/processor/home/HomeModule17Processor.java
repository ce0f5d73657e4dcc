/*
 * Renders a home-page module that lists short media items in a RecyclerView and opens the short
 * video play page when one is tapped. initView builds the list once, bindData copies the module's
 * items into the adapter's own list, and the adapter binds each row as either an image card or an
 * inline video card. With the default autoPlay of false, every row is an image card; a subclass
 * that returns true turns position 0 into a muted inline player. Visibility changes send show
 * events for the rows on screen, and player callbacks send play-time analytics for the video row.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.IncludeHomeModuleShortBinding;
import com.zenrelin.ahaschool.databinding.RecyclerHomeModuleShortBinding;
import com.zenrelin.ahaschool.databinding.RecyclerHomeModuleShortImageBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeModule17Processor extends BaseHomeModuleProcessor<IncludeHomeModuleShortBinding> {

    /**
     * The adapter's own copy of the items, refilled by bindData; it stays null until initView
     * runs, which is why getItemCount checks for null.
     */
    private List<ShortMediaBean> recyclerViewDataSet;
    protected RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Only this position can become a video row, and only when autoPlay returns true.
     */
    protected final int VIDEO_ITEM_POSITION = 0;

    public HomeModule17Processor(AhaschoolHost ahaschoolHost, ViewGroup parent) {
        super(ahaschoolHost, parent);
    }

    @Override
    protected IncludeHomeModuleShortBinding createViewBinding(ViewGroup parent) {
        return IncludeHomeModuleShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initView() {
        super.initView();
        // With no item animator, the full refresh from notifyDataSetChanged redraws rows without
        // change animations; nested scrolling is also switched off for this inner list.
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // The dimension comes back in pixels as a float and is truncated to int before it is used
        // as the gap in the grid decoration.
        int space = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.list_item_divider_space_small);
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(space,0,false,false));
        recyclerViewDataSet = new ArrayList<>();
        recyclerViewAdapter = new RecyclerViewAdapter();
        viewBinding.recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    protected boolean isModuleDataEmpty() {
        // A null list counts as empty; bindData hands the same list to addAll, which cannot take
        // null.
        return getListData() == null || getListData().isEmpty();
    }

    @Override
    protected void bindData() {
        // Clearing before adding replaces the old items, and the full refresh rebinds every row,
        // so click and player listeners are set again on each bind.
        recyclerViewDataSet.clear();
        recyclerViewDataSet.addAll(getListData());
        recyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Single source for isModuleDataEmpty, bindData and onContentVisibleChange; being protected, a
     * subclass can point all three at another list.
     */
    protected List<ShortMediaBean> getListData(){
        return data.getDisplay().getVertical_videos();
    }

    @Override
    protected void onContentVisibleChange(boolean isVisible) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // bound rows are tested. Each row that passes handleItemViewShow sends one single show
        // event and is also collected into a batch sent once after the loop; an empty batch is not
        // sent. Example: with three items and rows 0 and 1 on screen, two single events go out,
        // then one batch of two.
        if ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager() != null) {
            List<List<Object>> showDataList = new ArrayList<>();
            for (int i = 0; i < getListData().size(); i++) {
                SimpleViewHolder viewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && handleItemViewShow(isVisible, viewHolder.itemView)) {
                    ShortMediaBean shortMediaBean = getListData().get(i);
                    onContentShowEvent("5",shortMediaBean.id,shortMediaBean.title);
                    showDataList.add(generateContentShowEventObjOfList("5",shortMediaBean.id,shortMediaBean.title));
                }
            }
            if(!showDataList.isEmpty()){
                onContentShowEventAsList(showDataList);
            }
        }
    }

    /**
     * startTime is in seconds: image cards pass 0, and the video card passes the player's current
     * position divided by 1000.
     */
    protected void onShortClick(int startTime,ShortMediaBean shortMediaBean){
        onContentClickEvent("5",shortMediaBean.id,shortMediaBean.title);
        CommonPageExchange.goShortVideoPlayPage(ahaschoolHost,shortMediaBean.id,startTime,shortMediaBean.getCategory_id(),data.getTitle());
    }

    /**
     * Chooses between two row layouts through getItemViewType and binds each from
     * recyclerViewDataSet.
     */
    class RecyclerViewAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {

        private final int VIEW_TYPE_IMAGE = 0;
        private final int VIEW_TYPE_VIDEO = 1;

        @Override
        public int getItemCount() {
            return recyclerViewDataSet != null ? recyclerViewDataSet.size() : 0;
        }

        @Override
        public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
            if(viewType == VIEW_TYPE_VIDEO){
                return RecyclerHomeModuleShortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
            return RecyclerHomeModuleShortImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public int getItemViewType(int position) {
            // Because autoPlay defaults to false, every position gets the image type unless a
            // subclass overrides it.
            return autoPlay() && position == VIDEO_ITEM_POSITION ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<ViewBinding> holder, int position) {
            ShortMediaBean shortMediaBean = recyclerViewDataSet.get(position);
            if (shortMediaBean != null) {
              if(getItemViewType(position) == VIEW_TYPE_VIDEO){
                  RecyclerHomeModuleShortBinding viewBinding = (RecyclerHomeModuleShortBinding) holder.viewBinding;
                  viewBinding.tvName.setText(shortMediaBean.title);
                  VideoController.setUpOnList(viewBinding.videoPlayer, shortMediaBean,0);
                  // Audio focus is not requested, and onPlaying sets the volume to 0, so the
                  // inline video plays silently.
                  viewBinding.videoPlayer.setRequestAudioFocus(false);
                  viewBinding.videoPlayer.setValidPlayTimeEnable(true);
                  // Pause, release, end of a valid-time block and auto-complete all report play
                  // time; onPlayTimeEvent resets the valid play time after each report, so a later
                  // callback counts only the time since the previous one.
                  viewBinding.videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                      @Override
                      public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                          videoPlayer.setVolumes(0f);
                      }

                      @Override
                      public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                          onPlayTimeEvent(videoPlayer,shortMediaBean);
                      }

                      @Override
                      public void onRelease() {
                          // onRelease receives no player argument, so the player is taken from the
                          // row's binding.
                          onPlayTimeEvent(viewBinding.videoPlayer,shortMediaBean);
                      }

                      @Override
                      public void onPlayValidTimeBlockEnd() {
                          onPlayTimeEvent(viewBinding.videoPlayer,shortMediaBean);
                      }

                      @Override
                      public boolean onPlayAutoComplete(boolean isLandScreen) {
                          onPlayTimeEvent(viewBinding.videoPlayer,shortMediaBean);
                          return true;
                      }

                  });
                  viewBinding.videoPlayer.setOnShowMobileNetTipsListener(new AhaschoolVideoPlayer.OnShowMobileNetTipsListener() {

                      @Override
                      public boolean onShowMobileNetTips() {
                          // When the player asks to show its mobile-network tip, it starts the
                          // video straight away.
                          viewBinding.videoPlayer.startVideo();
                          return true;
                      }
                  });
                  // The row root gets no click handler; taps on the video row are handled only by
                  // the placeholder.
                  holder.itemView.setOnClickListener(null);
                  viewBinding.placeholder.setOnClickListener(view -> {
                      // Position is in milliseconds and integer division gives whole seconds, for
                      // example 12500 becomes 12.
                      onShortClick((int) viewBinding.videoPlayer.getCurrentPositionWhenPlaying()/1000,shortMediaBean);
                      SensorsDataAutoTrackHelper.trackViewOnClick(view);
                      ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                  });
              }else{
                  RecyclerHomeModuleShortImageBinding viewBinding = (RecyclerHomeModuleShortImageBinding) holder.viewBinding;
                  viewBinding.tvName.setText(shortMediaBean.title);
                  // Only the image row loads a cover picture; its click passes start time 0.
                  PictureLoadManager.loadPicture(ahaschoolHost,shortMediaBean.cover_url, "2",viewBinding.ivPic);
                  viewBinding.clContainer.setOnClickListener(view -> {
                      onShortClick(0,shortMediaBean);
                      SensorsDataAutoTrackHelper.trackViewOnClick(view);
                      ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                  });
              }

            }
        }
    }

    /**
     * Returns early when the player, the bean or the module data is null. Otherwise it sends the
     * same fields to two analytics utilities, with an empty string in place of a missing new-user
     * value, then resets the player's valid play time.
     */
    private void onPlayTimeEvent(AhaschoolVideoPlayer videoPlayer,ShortMediaBean shortMediaBean){
        if (videoPlayer == null || shortMediaBean == null || data == null) return;
        EventAnalyticsUtil.onEventShortVideoPlayTime(
                shortMediaBean.id,
                shortMediaBean.title, videoPlayer.getValidPlayTime(),
                null,
                shortMediaBean.getTrace_id(),
                videoPlayer.getDuration(),
                videoPlayer.getCurrentPositionWhenPlaying(),
                data.getTitle(),
                "首页自动播放",
                shortMediaBean.getRec_source(),
                shortMediaBean.getIsNewShortVideo(),
                shortMediaBean.getAlgorithm_version(),
                "小屏",videoPlayer.getUuid(),
                !TextUtils.isEmpty(shortMediaBean.getNew_user())? shortMediaBean.getNew_user() : ""
        );

        TaEventUtil.shortVideoPlayTime(
                shortMediaBean.id,
                shortMediaBean.title, videoPlayer.getValidPlayTime(),
                null,
                shortMediaBean.getTrace_id(),
                videoPlayer.getDuration(),
                videoPlayer.getCurrentPositionWhenPlaying(),
                data.getTitle(),
                "首页自动播放",
                shortMediaBean.getRec_source(),
                shortMediaBean.getIsNewShortVideo(),
                shortMediaBean.getAlgorithm_version(),
                "小屏"
                ,videoPlayer.getUuid(),
                !TextUtils.isEmpty(shortMediaBean.getNew_user())? shortMediaBean.getNew_user() : ""
        );
        // Resetting after both sends keeps the next report from counting the same time again.
        videoPlayer.resetValidPlayTime();
    }

    /**
     * Default is off; a subclass returns true to make position 0 an inline video row.
     */
    protected boolean autoPlay(){
        return false;
    }

}
