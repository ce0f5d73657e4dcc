/*
 * Shows a ranked nested course list, which AudioStorySubjectAdapter uses for view types 11 and 12,
 * and adds a rank badge image to the first three positions. A holder subclass also finds the badge
 * view. The base adapter binds the shared content first, and this class then sets the badge.
 * isFeaturedList picks between two icon sets and is fixed at construction.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class AudioStorySubjectTypeRectRankAdapter extends NewBaseAudioStoryListRecyclerAdapter {

    /**
     * Chooses the featured icon set; the two-argument constructor sets it to false.
     */
    private final boolean isFeaturedList;

    public AudioStorySubjectTypeRectRankAdapter(List<AudioCourseBean> dataSet, OnRecyclerViewItemClickListener<AudioCourseBean> clickListener) {
        this(false,dataSet, clickListener);
    }

    public AudioStorySubjectTypeRectRankAdapter(boolean isFeaturedList,List<AudioCourseBean> dataSet, OnRecyclerViewItemClickListener<AudioCourseBean> clickListener) {
        super(dataSet, clickListener);
        this.isFeaturedList = isFeaturedList;
    }

    class ViewHolder extends NewBaseAudioStoryListRecyclerAdapter.ViewHolder {

        ImageView ivRank;
        public ViewHolder(View itemView) {
            super(itemView);
            ivRank = itemView.findViewById(R.id.iv_audio_story_rank);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because this method always creates this subclass's holder, the cast in onBindViewHolder
        // is valid.
        return new AudioStorySubjectTypeRectRankAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_audio_story_subject_rect_rank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The base bind runs first, and the badge is set after it.
        super.onBindViewHolder(viewHolder, position);

        ViewHolder holder = (ViewHolder) viewHolder;
        // Only positions 0, 1 and 2 show a badge; for example, position 2 falls to the last branch
        // and gets the third icon.
        if(position < 3){
            holder.ivRank.setVisibility(View.VISIBLE);
            if(position == 0){
                holder.ivRank.setImageResource(isFeaturedList ? R.drawable.audio_story_featured_rank_first_icon : R.drawable.audio_story_rank_first_icon);
            }else if(position == 1){
                holder.ivRank.setImageResource(isFeaturedList ? R.drawable.audio_story_featured_rank_second_icon : R.drawable.audio_story_rank_second_icon);
            }else{
                holder.ivRank.setImageResource(isFeaturedList ? R.drawable.audio_story_featured_rank_third_icon : R.drawable.audio_story_rank_third_icon);
            }
        }else{
            // The badge must be hidden explicitly, because a holder last bound at position 0 can
            // be reused for position 5 and would otherwise keep the first-place badge.
            holder.ivRank.setVisibility(View.GONE);
        }
    }
}
