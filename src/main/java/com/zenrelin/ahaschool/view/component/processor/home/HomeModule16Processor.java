/*
 * Shows recommended short videos through HomeModule17Processor's list, sourcing the
 * recommend_short_videos data and turning on auto-play. On every visibility change, it plays or
 * resumes the first item's video while that item is on screen and releases all videos otherwise. A
 * short-video tap also marks the host fragment for a forced data refresh.
 */
package com.zenrelin.ahaschool.view.component.processor.home;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;
import com.zenrelin.ahaschool.databinding.RecyclerHomeModuleShortBinding;
import com.zenrelin.ahaschool.view.fragment.HomeColumnFragment;

import java.util.List;

/*
   短视频推荐
 */
public class HomeModule16Processor extends HomeModule17Processor {

    public HomeModule16Processor(AhaschoolHost ahaschoolHost, ViewGroup contentLayout) {
        super(ahaschoolHost, contentLayout);
    }

    @Override
    protected List<ShortMediaBean> getListData() {
        return data.getDisplay().getRecommend_short_videos();
    }

    @Override
    protected void onContentVisibleChange(boolean visibleChange) {
        super.onContentVisibleChange(visibleChange);
        handleShortVideoPlay(visibleChange);
    }

    @Override
    protected void onShortClick(int playTime, ShortMediaBean shortMediaBean) {
        super.onShortClick(playTime,shortMediaBean);
        ((HomeColumnFragment)ahaschoolHost.fragment).setDataRefreshForce(true);
    }

    private void handleShortVideoPlay(boolean visibleChange) {
        if (recyclerViewAdapter.getItemCount() < 0) {
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager)viewBinding.recyclerView.getLayoutManager();
        if (layoutManager!=null) {
            // Only position 0 is handled. If no holder is laid out there, nothing happens.
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewBinding.recyclerView.findViewHolderForAdapterPosition(0);
            if (null!=simpleViewHolder) {
                RecyclerHomeModuleShortBinding itemBinding = (RecyclerHomeModuleShortBinding) simpleViewHolder.viewBinding;
                // Playback needs both a visible module and part of the first item inside the
                // screen. A player that is already prepared is resumed rather than restarted.
                if (visibleChange && simpleViewHolder.itemView.getGlobalVisibleRect(new Rect())) {
                    if (itemBinding.videoPlayer!=null) {
                        if (VideoController.isPrepared(itemBinding.videoPlayer)) {
                            VideoController.resume(ahaschoolHost.activity);
                        } else {
                            itemBinding.videoPlayer.startVideo();
                        }
                    }

                } else {
                    // Releases every video, not just this one, and only when this item's player is
                    // prepared.
                    if (VideoController.isPrepared(itemBinding.videoPlayer)) {
                        VideoController.releaseAllVideos();
                    }
                }
            }
        }
    }

    @Override
    protected boolean autoPlay() {
        return true;
    }
}
