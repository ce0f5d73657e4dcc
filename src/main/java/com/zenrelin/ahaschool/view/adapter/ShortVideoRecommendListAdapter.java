/*
 * Shows recommended short videos as rows with a cover, a title, a duration label and an animated
 * playing indicator. The caller passes the current video id through notifyDataSetChanged(String),
 * which rebinds all rows. On each bind, onBindViewHolder compares the item's id with that id: a
 * match selects the title and cover and shows the animated indicator, and any other row hides the
 * indicator. Taps go to the listener and then to two analytics click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.AnimationUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShortVideoRecommendListAdapter extends RecyclerView.Adapter<ShortVideoRecommendListAdapter.ViewHolder> {

    private List<ShortMediaBean> dataSet;
    /**
     * Current video id, set only through notifyDataSetChanged(String) and read on every bind.
     */
    private String shortVideoId;
    private OnRecyclerViewItemClickListener<ShortMediaBean> onRecommendItemClickListener;

    public ShortVideoRecommendListAdapter(final List<ShortMediaBean> data, final OnRecyclerViewItemClickListener<ShortMediaBean> listener) {
        this.dataSet = data;
        this.onRecommendItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_short_video_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShortMediaBean shortMediaBean = dataSet.get(position);
        if (shortMediaBean != null) {
            // getSeconds() is passed to DateUtil.formatVideoDuration, and the result goes into the
            // TextView field named ivDuration.
            holder.ivDuration.setText(DateUtil.formatVideoDuration(shortMediaBean.getSeconds()));
            // Selection uses ObjectUtil.equals here, while the playing indicator below uses
            // TextUtils.equals. Both compare the same two ids.
            holder.tvRecommendTitle.setSelected(ObjectUtil.equals(shortMediaBean.id, shortVideoId));
            holder.tvRecommendTitle.setText(!TextUtils.isEmpty(shortMediaBean.title) ? shortMediaBean.title : "");
            holder.ivRecommendCover.setSelected(ObjectUtil.equals(shortMediaBean.id, shortVideoId));
            // The cover is loaded into ivRecommendPic, and ivRecommendCover above only has its
            // selected state changed.
            PictureLoadManager.loadPictureInList(shortMediaBean.cover_url, "4", holder.ivRecommendPic);
            // TextUtils.equals is true when both values are null, so a null item id matches while
            // shortVideoId is still null.
            if (TextUtils.equals(shortVideoId, shortMediaBean.id)) {
                holder.ivPlaying.setVisibility(View.VISIBLE);
                // The frame animation restarts on every bind of the matching row, which includes
                // each full rebind from notifyDataSetChanged(String).
                AnimationUtil.startFrameAnimation(holder.ivPlaying, R.array.home_campuses_audio_play, 1500, true);
            } else {
                // Hiding the indicator is needed because a holder reused from the playing row
                // would otherwise keep showing it.
                holder.ivPlaying.setVisibility(View.GONE);
            }
            // The lambda captures the bean and position from this bind. Tracking runs even when no
            // listener was supplied.
            holder.itemView.setOnClickListener(view -> {
                if (null != onRecommendItemClickListener) {
                    onRecommendItemClickListener.onRecyclerViewClick(shortMediaBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void notifyDataSetChanged(String shortVideoId) {
        // The id is stored before the full rebind so that every row compares against the new
        // value.
        this.shortVideoId = shortVideoId;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return null == dataSet ? 0 : dataSet.size();
    }

    /**
     * Field names are kept as they are; ivDuration is a TextView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView ivDuration;
        ImageView ivRecommendPic;
        ImageView ivRecommendCover;
        TextView tvRecommendTitle;
        ImageView ivPlaying;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDuration = itemView.findViewById(R.id.tv_short_video_recommend_duration);
            ivRecommendPic = itemView.findViewById(R.id.iv_short_video_recommend_pic);
            ivRecommendCover = itemView.findViewById(R.id.iv_short_video_recommend_cover_bg);
            tvRecommendTitle = itemView.findViewById(R.id.tv_short_video_recommend_title);
            ivPlaying = itemView.findViewById(R.id.iv_short_video_recommend_playing);
        }
    }
}
