/*
 * Renders a home module of short videos as a grid in which the item at adapter position 2 is an
 * inline, muted, auto-playing video and every other item is a cover image. bindData copies the
 * module's short_videos into recyclerViewDataSet, which the inner adapter reads, and sets the
 * title click to open the player page at the first video. When scrolling settles, onScrollState
 * first sends exposure events for newly visible items and then starts, resumes or releases the
 * inline video depending on whether its item is on screen. Playback callbacks all lead to
 * onPlayTimeEvent, which reports watched time and resets the player's counter.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewHomeModuleBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.PictureUtil;
import com.zenrelin.ahaschool.basic.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.zenrelin.ahaschool.view.widget.HomeModuleTitleLayout;
import com.zenrelin.ahaschool.view.widget.videoplayer.PlainVideoPlayer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeSubject3Processor extends BaseHomeSubjectProcessor{

    private HomeModuleTitleLayout homeModuleTitleLayout;
    private RecyclerView recyclerView;

    /**
     * Backing list for the adapter, refilled in place by bindData so the adapter keeps reading the
     * same instance.
     */
    private List<ShortMediaBean> recyclerViewDataSet;
    private RecyclerViewAdapter recyclerViewAdapter;
    /**
     * Adapter position of the only video item. getItemViewType, handleShortVideoPlay and the
     * exposure flag in onShowEvent all key on it, so with fewer than three items no video cell
     * exists.
     */
    private final int VIDEO_ITEM_POSITION = 2;

    public HomeSubject3Processor(AhaschoolHost ahaschoolHost, View view) {
        super(ahaschoolHost, view);
    }

    @Override
    protected View inflateContentView(ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.include_new_home_subject_3, parentView, false);
    }

    @Override
    protected void init() {
        super.init();
        homeModuleTitleLayout = contentView.findViewById(R.id.module_title_layout);

        recyclerView = contentView.findViewById(R.id.recycler_view);
        // No item animator, so notifyDataSetChanged in bindData redraws cells without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
        final int spacing = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.home_list_item_vertical_space);
        recyclerView.addItemDecoration(new GridEdgeItemDecoration(spacing, false));
        recyclerViewDataSet = new ArrayList<>();
        recyclerViewAdapter = new RecyclerViewAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    @Override
    protected boolean isDataEmpty() {
        // Checks the whole chain from data through display to short_videos, because bindData and
        // onShowEvent dereference it without checks of their own. An empty list also counts as
        // empty.
        return data == null || ((NewHomeModuleBean) data).display == null || ((NewHomeModuleBean) data).display.short_videos == null || ((NewHomeModuleBean) data).display.short_videos.isEmpty();
    }

    @Override
    protected void bindData() {
        homeModuleTitleLayout.setTitleText(((NewHomeModuleBean) data).title);
        // The title click opens the short video player at the first item with start offset 0. With
        // an empty data set, only the onClick and tracking calls run.
        homeModuleTitleLayout.setOnTitleClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onClick(v);
            if(recyclerViewDataSet != null && !recyclerViewDataSet.isEmpty()){
                ShortMediaBean shortMediaBean = recyclerViewDataSet.get(0);
                CommonPageExchange.goShortVideoPlayPage(ahaschoolHost, shortMediaBean.id, 0, shortMediaBean.getCategory_id(), ((NewHomeModuleBean) data).title);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The list is cleared and refilled rather than replaced, so the adapter keeps reading the
        // same list. notifyDataSetChanged then rebinds every cell, including the video cell.
        recyclerViewDataSet.clear();
        recyclerViewDataSet.addAll(((NewHomeModuleBean) data).display.short_videos);
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollState(int scrollState) {
        super.onScrollState(scrollState);
        // Work runs only once scrolling settles, so visibility checks see the final item
        // positions.
        if(scrollState == RecyclerView.SCROLL_STATE_IDLE){
            // Exposure is sent before the item-count check, so it runs for any number of items.
            onShowEvent();
            // With 0 or 1 items this returns here. With exactly 2 items the check passes, but
            // position 2 has no holder, so handleShortVideoPlay stops at its null check.
            if (recyclerViewAdapter.getItemCount() < VIDEO_ITEM_POSITION) return;
            handleShortVideoPlay();
        }
    }

    /**
     * 自动播放视频
     */
    public void handleShortVideoPlay() {
        // Only the holder at position 2 is examined. findViewHolderForAdapterPosition returns null
        // when that item is not laid out, and then nothing changes.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(VIDEO_ITEM_POSITION);
        if (viewHolder == null) return;
        // getGlobalVisibleRect is true when any part of the item is on screen, so a partly visible
        // video still plays. A prepared player is resumed rather than restarted.
        if (viewHolder.itemView.getGlobalVisibleRect(new Rect())) {
            if (viewHolder.videoPlayer == null) return;
            if (VideoController.isPrepared(viewHolder.videoPlayer)) {
                VideoController.resume(ahaschoolHost.activity);
            } else {
                viewHolder.videoPlayer.startVideo();
            }
        } else {
            // Off screen, a prepared video is stopped by releasing every video through the shared
            // controller, not only this one.
            if (VideoController.isPrepared(viewHolder.videoPlayer)) {
                VideoController.releaseAllVideos();
            }
        }
    }

    /**
     * Sends one exposure event each time an item becomes visible. The itemView tag stays true once
     * an event has been sent while the item remains visible. It is set back to false when the item
     * is found off screen, so a later return sends the event again. The last argument flags
     * whether the exposed item is the video cell.
     */
    private void onShowEvent() {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // Iterates over the module's own list, not recyclerViewDataSet. Items without a laid-out
        // holder are skipped and keep their tag.
        for(int position = 0; position < ((NewHomeModuleBean) data).display.short_videos.size(); position++){
            ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder == null) continue;
            if (viewHolder.itemView.getGlobalVisibleRect(new Rect())) {
                Object isEventSend = viewHolder.itemView.getTag();
                if(isEventSend != null && (boolean)isEventSend) continue;
                viewHolder.itemView.setTag(true);
                EventAnalyticsUtil.onEventShortVideoExposure(((NewHomeModuleBean) data).display.short_videos.get(position).id, "", "","",
                        "","", ((NewHomeModuleBean) data).id, ((NewHomeModuleBean) data).title,
                        position == VIDEO_ITEM_POSITION);
            } else {
                viewHolder.itemView.setTag(false);
            }
        }
    }

    /**
     * Shared by both item layouts. findViewById yields null for any id the inflated layout lacks,
     * so which fields are set depends on the view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivImage;
        PlainVideoPlayer videoPlayer;
        ImageView ivVideoPlaceHolder;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_new_home_subject_3_image);
            videoPlayer = itemView.findViewById(R.id.video_player);
            ivVideoPlaceHolder = itemView.findViewById(R.id.placeholder);
        }
    }

    class RecyclerViewAdapter extends RecyclerView.Adapter<HomeSubject3Processor.ViewHolder>
    {

        /**
         * Position 2 uses the video layout, and every other position uses the image layout.
         */
        private final int VIEW_TYPE_IMAGE = 0;
        private final int VIEW_TYPE_VIDEO = 1;

        @Override
        public int getItemCount() {
            return recyclerViewDataSet.size();
        }

        @Override
        public HomeSubject3Processor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = viewType == VIEW_TYPE_IMAGE ? R.layout.recycler_new_home_subject_3_image : R.layout.recycler_new_home_subject_3_video;
            return new HomeSubject3Processor.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(HomeSubject3Processor.ViewHolder viewHolder, int position) {
            ShortMediaBean shortMediaBean = recyclerViewDataSet.get(position);
            if(getItemViewType(position) == VIEW_TYPE_IMAGE){
                PictureUtil.loadNetPictureToImageView(viewHolder.ivImage, shortMediaBean.cover_url, "2");
                // An image click logs a click with the video flag false, then opens the player at
                // offset 0.
                viewHolder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    EventAnalyticsUtil.shortVideoClick(shortMediaBean.id, ((NewHomeModuleBean) data).id, ((NewHomeModuleBean) data).title,
                            "", "", "", "", false,
                            "");
                    onClick(v);
                    CommonPageExchange.goShortVideoPlayPage(ahaschoolHost, shortMediaBean.id, 0, shortMediaBean.getCategory_id(), ((NewHomeModuleBean) data).title);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }else {
                // Video branch: binds the media to the player and configures it for silent
                // autoplay inside the list.
                VideoController.setUpOnList(viewHolder.videoPlayer, shortMediaBean, 0);
                viewHolder.videoPlayer.setRequestAudioFocus(false);
                viewHolder.videoPlayer.setValidPlayTimeEnable(true);
                // onPlaying mutes the player. Every other status callback reports watched time
                // through onPlayTimeEvent.
                viewHolder.videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                    @Override
                    public void onPlaying(AhaschoolVideoPlayer videoPlayer) {
                        videoPlayer.setVolumes(0f);
                    }

                    @Override
                    public void onPausing(AhaschoolVideoPlayer videoPlayer) {
                        onPlayTimeEvent(videoPlayer, shortMediaBean);
                    }

                    @Override
                    public void onRelease() {
                        onPlayTimeEvent(viewHolder.videoPlayer, shortMediaBean);
                    }

                    @Override
                    public void onPlayValidTimeBlockEnd() {
                        onPlayTimeEvent(viewHolder.videoPlayer, shortMediaBean);
                    }

                    @Override
                    public boolean onPlayAutoComplete(boolean isListLoop) {
                        onPlayTimeEvent(viewHolder.videoPlayer, shortMediaBean);
                        return true;
                    }
                });

                // When the mobile network prompt would show, playback is started immediately and
                // true is returned.
                viewHolder.videoPlayer.setOnShowMobileNetTipsListener(new AhaschoolVideoPlayer.OnShowMobileNetTipsListener() {
                    @Override
                    public boolean onShowMobileNetTips() {
                        viewHolder.videoPlayer.startVideo();
                        return true;
                    }
                });
                // The item-level click is cleared, so clicks on the video cell arrive only through
                // the placeholder.
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.ivVideoPlaceHolder.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    EventAnalyticsUtil.shortVideoClick(shortMediaBean.id, ((NewHomeModuleBean) data).id, ((NewHomeModuleBean) data).title,
                            "", "", "", "", true,
                            "");
                    onClick(v);
                    // Opens the player page continuing from the inline position. The cast applies
                    // before the division, so integer division truncates: for example, 12345
                    // becomes 12.
                    CommonPageExchange.goShortVideoPlayPage(ahaschoolHost, shortMediaBean.id, (int) viewHolder.videoPlayer.getCurrentPositionWhenPlaying() / 1000, shortMediaBean.getCategory_id(), ((NewHomeModuleBean) data).title);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            return position == VIDEO_ITEM_POSITION ? VIEW_TYPE_VIDEO : VIEW_TYPE_IMAGE;
        }
    }

    /**
     * Reports the player's valid play time, duration and current position for the given media,
     * with fixed literal labels. It then resets the valid play time, so the next callback reports
     * only time accumulated after this one. Nothing is reported if the player, media or bound data
     * is null.
     */
    private void onPlayTimeEvent(AhaschoolVideoPlayer videoPlayer, ShortMediaBean shortMediaBean){
        if (videoPlayer == null || shortMediaBean == null || data == null){
            return;
        }
        EventAnalyticsUtil.onEventShortVideoPlayTime(shortMediaBean.id, shortMediaBean.title,
                videoPlayer.getValidPlayTime(), null, shortMediaBean.getTrace_id(), videoPlayer.getDuration(), videoPlayer.getCurrentPositionWhenPlaying(),
                ((NewHomeModuleBean) data).title,
                "首页自动播放", shortMediaBean.getRec_source(), shortMediaBean.getIsNewShortVideo(),
                shortMediaBean.getAlgorithm_version(), "小屏", videoPlayer.getUuid(),
                !TextUtils.isEmpty(shortMediaBean.getNew_user()) ? shortMediaBean.getNew_user() : "");
        videoPlayer.resetValidPlayTime();
    }
}
