/*
 * Shows the audios list of one AudioCourseBean as a play list. The lesson whose id equals
 * selectedAudioId gets the playing icon, blue text and a blue-bordered trial tag; the others are
 * black with a gray tag. The three colors are resolved once from the context in the constructor. A
 * tap passes the lesson and its index to the click listener and reports the click to two analytics
 * trackers, and setSelectedAudioId redraws only when the id changes.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioLessonBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AudioPlayListRecyclerAdapter extends RecyclerView.Adapter<AudioPlayListRecyclerAdapter.ViewHolder> {
    /**
     * Rows come from data.audios; a null course or a null audios list gives zero rows.
     */
    private AudioCourseBean data;
    private String selectedAudioId;
    private OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener;
    /**
     * Resolved once at construction so binding does not look up resources for each row.
     */
    private int colorBlue, colorBlack, colorBlack40;

    public AudioPlayListRecyclerAdapter(final Context context, final AudioCourseBean data, final String selectedAudioId, final OnRecyclerViewItemClickListener<AudioLessonBean> itemClickListener) {
        this.data = data;
        this.selectedAudioId = selectedAudioId;
        this.itemClickListener = itemClickListener;
        colorBlue = ContextCompat.getColor(context, R.color.blue_not_transparent);
        colorBlack = ContextCompat.getColor(context, R.color.black_not_transparent);
        colorBlack40 = ContextCompat.getColor(context, R.color.black_transparent_40);
    }

    @Override
    public int getItemCount() {
        return data == null || data.audios == null ? 0 : data.audios.size();
    }

    @Override
    public AudioPlayListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_audio_play_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AudioPlayListRecyclerAdapter.ViewHolder viewHolder, int i) {
        // Reached only when getItemCount is above zero, so data and its audios list are non-null
        // here.
        final AudioLessonBean dataBean = data.audios.get(i);
        if (dataBean != null) {
            viewHolder.tvTitle.setText(dataBean.title);
            // The seconds are converted to milliseconds in long math; for example, 95 becomes
            // 95000 before formatting.
            viewHolder.tvDuration.setText(JZUtils.stringForTime(dataBean.duration * 1000L));
            // Each property set in this branch is reset in the other, so a recycled row never
            // keeps the selected look.
            if (TextUtils.equals(selectedAudioId, dataBean.id)) {
                viewHolder.ivPlaying.setVisibility(View.VISIBLE);
                viewHolder.ivPlaying.setImageResource(R.drawable.audio_play_list_playing_icon);
                viewHolder.tvTitle.setTextColor(colorBlue);
                viewHolder.tvDuration.setSelected(true);
                viewHolder.tvTry.setTextColor(colorBlue);
                // The trial tag is styled even when the visibility call below hides it.
                viewHolder.tvTry.setBackgroundResource(R.drawable.round_blue_40_border_new);
            } else {
                viewHolder.ivPlaying.setVisibility(View.GONE);
                viewHolder.tvTitle.setTextColor(colorBlack);
                viewHolder.tvDuration.setSelected(false);
                viewHolder.tvTry.setTextColor(colorBlack40);
                viewHolder.tvTry.setBackgroundResource(R.drawable.round_gray_40_border_new);
            }
            viewHolder.tvTry.setVisibility(dataBean.isTrial() ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                // The listener is used without a null check, so the constructor must receive a
                // non-null one.
                itemClickListener.onRecyclerViewClick(dataBean, i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setSelectedAudioId(String selectedAudioId) {
        // Redraws every row only when the new id differs; TextUtils.equals treats two nulls as
        // equal.
        if (!TextUtils.equals(this.selectedAudioId, selectedAudioId)) {
            this.selectedAudioId = selectedAudioId;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the title, duration, trial and playing views, looked up once per inflated row.
     */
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
