/*
 * Lists sleep audio lessons as rows with a picture, a title, a duration, a play count and a
 * playing icon. setSelectedAudioId stores the current lesson id and rebinds all rows, but only
 * when the id changes. onBindViewHolder derives one isCurrent flag per row from that id, and the
 * flag drives the selected state of the row and the title and the visibility of the playing icon.
 * Taps are passed straight to the listener and then to two analytics click trackers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SleepAudioPlayListRecyclerAdapter extends RecyclerView.Adapter<SleepAudioPlayListRecyclerAdapter.ViewHolder> {

    private List<AudioLessonBean> dataSet;
    /**
     * Current lesson id, compared with TextUtils.equals on every bind, so null matches an item
     * whose id is also null.
     */
    private String selectedAudioId;
    private OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener;

    public SleepAudioPlayListRecyclerAdapter(final List<AudioLessonBean> data, final OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener) {
        this.dataSet = data;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sleep_audio_play_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AudioLessonBean audioLessonBean = dataSet.get(position);
        if (audioLessonBean != null) {
            holder.tvTitle.setText(audioLessonBean.title);
            // Computed once per bind so that the row, the title and the icon always agree.
            final boolean isCurrent = TextUtils.equals(selectedAudioId, audioLessonBean.id);
            holder.itemView.setSelected(isCurrent);
            holder.tvTitle.setSelected(isCurrent);
            // duration is multiplied to milliseconds for JZUtils.stringForTime. The 1000L makes
            // the product a long, so a large int duration cannot overflow; for example, 90 seconds
            // becomes 90000 ms.
            holder.tvDuration.setText(JZUtils.stringForTime(audioLessonBean.duration * 1000L));
            // play_count is turned into a string by concatenation and then passed to the formatter
            // in text mode.
            holder.tvWatchNum.setText(StringUtil.formatBeyondTenThousandNumber(audioLessonBean.play_count + "", StringUtil.SHOW_TYPE_TEXT));

            PictureLoadManager.loadPictureInList(audioLessonBean.work_pic_url, "4", holder.ivPic);
            // The icon is hidden explicitly when not current, so a reused holder from the current
            // row does not keep it.
            holder.ivPlaying.setVisibility(isCurrent ? View.VISIBLE : View.GONE);

            // This listener is called without a null check, so the adapter needs a non-null
            // listener; with a null one, a tap throws a NullPointerException.
            holder.itemView.setOnClickListener(view -> {
                itemClickListener.onRecyclerViewClick(audioLessonBean, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Skips the full rebind when the id is unchanged, and TextUtils.equals counts null and null as
     * unchanged.
     */
    public void setSelectedAudioId(String selectedAudioId) {
        if (!TextUtils.equals(this.selectedAudioId, selectedAudioId)) {
            this.selectedAudioId = selectedAudioId;
            notifyDataSetChanged();
        }
    }

    /**
     * Holder that looks up the five row views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTitle;
        TextView tvDuration;
        ImageView ivPlaying;
        TextView tvWatchNum;

        ViewHolder(final View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_sleep_audio_play_list);
            tvTitle = itemView.findViewById(R.id.tv_sleep_audio_play_list_title);
            tvDuration = itemView.findViewById(R.id.tv_sleep_audio_play_list_duration);
            ivPlaying = itemView.findViewById(R.id.iv_sleep_audio_play_list_playing);
            tvWatchNum = itemView.findViewById(R.id.tv_sleep_audio_play_list_watch_num);
        }
    }
}
