/*
 * Supplies the nested course list that AudioStorySubjectAdapter shows for view type 3 rows. The
 * data and the click listener go straight to NewBaseAudioStoryListRecyclerAdapter. The only change
 * here is the circle item layout, which is inflated into the base class's own holder for every
 * view type.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class AudioStorySubjectTypeCircleAdapter extends NewBaseAudioStoryListRecyclerAdapter {

    public AudioStorySubjectTypeCircleAdapter(List<AudioCourseBean> dataSet, OnRecyclerViewItemClickListener<AudioCourseBean> clickListener) {
        super(dataSet, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewBaseAudioStoryListRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_audio_story_subject_circle_item, parent, false));
    }
}
