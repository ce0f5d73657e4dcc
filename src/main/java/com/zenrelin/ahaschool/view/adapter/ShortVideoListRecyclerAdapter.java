/*
 * Binds a list of short-video records to rows, each holding a video player, a title, a like count
 * and icon, a collection label and icon, and a share icon. onBindViewHolder first hands the player
 * to VideoController.setUpOnList. It then routes taps on the player's own buttons to the click
 * handlers of the matching row views, so both paths reach the same OnActionClickListener method.
 * Player volume is shared across all rows through one preference key: it is read on every play and
 * written on every volume change. Valid play time goes to analytics when playback completes or the
 * player is released, and is then reset.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.widget.videoplayer.AhaschoolVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.ShortVideoPlayer;
import com.zenrelin.ahaschool.view.widget.videoplayer.VideoController;

import java.util.List;

public class ShortVideoListRecyclerAdapter extends UltimateViewAdapter<ShortVideoListRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<ShortMediaBean> dataSet;
    /**
     * May be null; every callback below checks it before calling, so a null listener turns all row
     * actions into no-ops while display and analytics still work.
     */
    private OnActionClickListener onActionClickListener;

    public ShortVideoListRecyclerAdapter(Context context, List<ShortMediaBean> dataSet, OnActionClickListener onActionClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Footer and header views are wrapped in the same row ViewHolder type, whose constructor looks
     * up the row's child ids inside the given view.
     */
    @Override
    public ViewHolder newFooterHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_short_video, parent, false));
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows, so the library has no position to bind;
        // onBindViewHolder itself does not guard against a null list.
        return null == dataSet ? 0 : dataSet.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is created here, and onBindHeaderViewHolder below leaves any header
        // untouched.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoListRecyclerAdapter.ViewHolder holder, final int position) {
        final ShortVideoListRecyclerAdapter.ViewHolder viewHolder = holder;
        final ShortMediaBean videoBean = dataSet.get(position);
        // A null element skips all binding, so a recycled row keeps the content and listeners of
        // whatever it showed before.
        if (null != videoBean) {
            // The lambda reports a play event with this bean's title and id, captured at bind
            // time.
            VideoController.setUpOnList(viewHolder.videoPlayer, videoBean, position, ()-> EventAnalyticsUtil.onEventShortVideoPlay(context.getApplicationContext(), videoBean.title, videoBean.id));
            // Turns on valid-play-time counting, which onPlayAutoComplete and onRelease read and
            // then reset.
            viewHolder.videoPlayer.setValidPlayTimeEnable(true);
            // The player's own thumb, collect and share buttons call callOnClick on the row views,
            // so they run the click listeners set further down in this method; by the time a user
            // taps, those listeners are attached.
            viewHolder.videoPlayer.setOnActionListener(new ShortVideoPlayer.OnActionListener() {
                @Override
                public void onClickThumb() {
                    viewHolder.llThumbContainer.callOnClick();
                }

                @Override
                public void onClickCollect() {
                    viewHolder.llCollectContainer.callOnClick();
                }

                @Override
                public void onClickShare() {
                    viewHolder.ivShare.callOnClick();
                }

                @Override
                public void onClickPlay() {
                    if (null != onActionClickListener) {
                        // The position is the one captured when this row was bound, not a value
                        // looked up at tap time.
                        onActionClickListener.onClickPlay(position);
                    }
                }
            });
            viewHolder.videoPlayer.setOnPlayerStatusChangedListener(new AhaschoolVideoPlayer.OnPlayerStatusChangedListener() {
                @Override
                public void onPlay(AhaschoolVideoPlayer player) {
                    // Falls back to 1f when no volume has been saved yet; the same key is written
                    // by the volume listener below, so a level chosen on one video carries over to
                    // the next one played.
                    float volumes = SharedPreferenceManager.getFloat(context.getApplicationContext(), "shortVideoPlayerVolume", 1f);
                    viewHolder.videoPlayer.setVolumes(volumes);
                }

                @Override
                public void onPlayAutoComplete(boolean isFinish) {
                    // Reports the accumulated time and resets it, so a later onRelease on the same
                    // player reports only time played after this point.
                    EventAnalyticsUtil.onEventShortVideoPlayTime(context.getApplicationContext(), videoBean.id, videoBean.title, viewHolder.videoPlayer.getValidPlayTime());
                    viewHolder.videoPlayer.resetValidPlayTime();
                    if (null != onActionClickListener) {
                        onActionClickListener.onPlayComplete(isFinish, position);
                    }
                }

                @Override
                public void onRelease() {
                    EventAnalyticsUtil.onEventShortVideoPlayTime(context.getApplicationContext(), videoBean.id, videoBean.title, viewHolder.videoPlayer.getValidPlayTime());
                    viewHolder.videoPlayer.resetValidPlayTime();
                }
            });
            // Saves every volume change right away under the key that onPlay reads.
            viewHolder.videoPlayer.setOnVolumeChangeListener(volumes ->
                    SharedPreferenceManager.putFloat(context.getApplicationContext(), "shortVideoPlayerVolume", volumes));
            viewHolder.tvTitle.setText(videoBean.title);
            // A null or empty like count is shown as "0".
            viewHolder.tvThumbCount.setText(TextUtils.isEmpty(videoBean.getThumbup_num()) ? "0" : videoBean.getThumbup_num());
            viewHolder.ivThumbIcon.setSelected(videoBean.isThumbed());
            // The collection label text comes from one of two string resources chosen by
            // isCollected.
            viewHolder.tvCollection.setText(videoBean.isCollected() ? context.getString(R.string.short_video_list_collection_status_y) : context.getString(R.string.short_video_list_collection_status_n));
            viewHolder.ivCollectionIcon.setSelected(videoBean.isCollected());
            viewHolder.llThumbContainer.setOnClickListener(v -> {
                // VdsAgent.lambdaOnClick passes the click to the GrowingIO analytics SDK before
                // the listener runs; the same call opens each click handler here.
                VdsAgent.lambdaOnClick(v);
                if (null != onActionClickListener) {
                    // The holder is passed so the listener can update this row's icon and count in
                    // place.
                    onActionClickListener.onThumbClick(viewHolder, videoBean);
                }
            });
            viewHolder.llCollectContainer.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (null != onActionClickListener) {
                    onActionClickListener.onCollectionClick(viewHolder, videoBean);
                }
            });
            viewHolder.ivShare.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (null != onActionClickListener) {
                    onActionClickListener.onShareClick(videoBean);
                }
            });
        }
    }

    /**
     * The collect, thumb and share views are package-private; outside code reaches their actions
     * only through the player's action callbacks or a direct tap.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder {
        public ShortVideoPlayer videoPlayer;
        public TextView tvTitle;
        LinearLayout llCollectContainer;
        public ImageView ivCollectionIcon;
        public TextView tvCollection;
        public TextView tvThumbCount;
        LinearLayout llThumbContainer;
        public ImageView ivThumbIcon;
        ImageView ivShare;

        public ViewHolder(View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.video_player);
            tvTitle = itemView.findViewById(R.id.tv_short_video_title);
            llCollectContainer = itemView.findViewById(R.id.ll_short_video_collection_container);
            ivCollectionIcon = itemView.findViewById(R.id.iv_short_video_collection_icon);
            tvCollection = itemView.findViewById(R.id.tv_short_video_collection_count);
            tvThumbCount = itemView.findViewById(R.id.tv_short_video_thumb_count);
            llThumbContainer = itemView.findViewById(R.id.ll_short_video_thumb_container);
            ivThumbIcon = itemView.findViewById(R.id.iv_short_video_list_thumb_icon);
            ivShare = itemView.findViewById(R.id.iv_short_video_share);
        }
    }

    /**
     * Implemented by the screen hosting the list; the thumb and collection callbacks receive the
     * row holder, the share callback only the bean.
     */
    public interface OnActionClickListener{
        void onClickPlay(int position);
        void onThumbClick(ViewHolder holder, ShortMediaBean videoBean);
        void onCollectionClick(ViewHolder holder, ShortMediaBean videoBean);
        void onShareClick(ShortMediaBean videoBean);
        void onPlayComplete(boolean isFinish, int position);
    }
}
