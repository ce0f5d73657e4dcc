/*
 * Lists audio lessons and highlights the one whose id equals selectedAudioId with selected text
 * states and a playing icon. Rows alternate background by position, show the duration converted
 * from seconds, and show a trial tag for trial lessons. A tap passes the lesson and its index to
 * the click listener and reports the click to two analytics trackers. setSelectedAudioId redraws
 * the list only when the id really changes.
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
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AudioCourseDetailLessonRecyclerAdapter extends RecyclerView.Adapter<AudioCourseDetailLessonRecyclerAdapter.ViewHolder> {
    /**
     * A null list gives zero rows.
     */
    private List<AudioLessonBean> data;
    /**
     * Compared with TextUtils.equals, so a null id matches only a lesson whose own id is null.
     */
    private String selectedAudioId;
    private OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener;

    public AudioCourseDetailLessonRecyclerAdapter(final List<AudioLessonBean> data, final String selectedAudioId, final OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener) {
        this.data = data;
        this.selectedAudioId = selectedAudioId;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public AudioCourseDetailLessonRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_audio_course_detail_lesson, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AudioCourseDetailLessonRecyclerAdapter.ViewHolder viewHolder, int i) {
        final AudioLessonBean dataBean = data.get(i);
        if (dataBean != null) {
            // Even positions use white_not_transparent and odd ones block_transparent_30; rows 0
            // and 2 share one color and row 1 uses the other.
            viewHolder.itemView.setBackgroundResource(i % 2 == 0 ? R.color.white_not_transparent : R.color.block_transparent_30);
            viewHolder.tvTitle.setText(dataBean.title);
            // The duration is in seconds and is multiplied by 1000L into milliseconds; doing this
            // in long math keeps large values from overflowing int. For example, 95 becomes 95000.
            viewHolder.tvDuration.setText(JZUtils.stringForTime(dataBean.duration * 1000L));
            // Setting the selected state on the title, duration and trial views lets their
            // state-based drawables and colors mark the current lesson.
            viewHolder.tvTitle.setSelected(TextUtils.equals(selectedAudioId, dataBean.id));
            viewHolder.tvDuration.setSelected(TextUtils.equals(selectedAudioId, dataBean.id));
            viewHolder.tvTry.setSelected(TextUtils.equals(selectedAudioId, dataBean.id));
            if (TextUtils.equals(selectedAudioId, dataBean.id)) {
                viewHolder.ivPlaying.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivPlaying.setVisibility(View.GONE);
            }
            viewHolder.tvTry.setVisibility(dataBean.isTrial() ? View.VISIBLE : View.GONE);
            // itemClickListener is called without a null check, so the constructor must get a
            // non-null listener.
            viewHolder.itemView.setOnClickListener(v -> {
                itemClickListener.onRecyclerViewClick(dataBean, i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setSelectedAudioId(String selectedAudioId) {
        // Passing the id that is already selected, including null twice, skips the full redraw.
        if (!TextUtils.equals(this.selectedAudioId, selectedAudioId)) {
            this.selectedAudioId = selectedAudioId;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDuration, tvTry;
        ImageView ivPlaying;

        ViewHolder(final View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_audio_play_list_title);
            tvDuration = itemView.findViewById(R.id.tv_audio_play_list_duration);
            ivPlaying = itemView.findViewById(R.id.iv_audio_play_list_playing);
            tvTry = itemView.findViewById(R.id.tv_audio_play_list_try);
        }
    }
}
