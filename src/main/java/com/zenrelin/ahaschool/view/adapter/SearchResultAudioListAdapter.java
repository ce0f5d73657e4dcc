/*
 * Shows audio search results by overriding the base audio list's name lookup to strip the search
 * highlight tags from titles.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class SearchResultAudioListAdapter extends NewBaseAudioStoryListRecyclerAdapter {

    public SearchResultAudioListAdapter(List<AudioCourseBean> dataSet, OnRecyclerViewItemClickListener<AudioCourseBean> onItemClickListener) {
        super(dataSet, onItemClickListener);
    }

    @Override
    public String getAudioName(AudioCourseBean audioCourse) {
        // A null course or an empty title gives "". The regex below removes both the opening and
        // closing tag, so "<em>Dino</em> songs" becomes "Dino songs".
        String sourceName = audioCourse != null && !TextUtils.isEmpty(audioCourse.title) ? audioCourse.title : "";
        if (!TextUtils.isEmpty(sourceName) && sourceName.contains("<em>")) {
            // strip the search highlight tags
            sourceName = sourceName.replaceAll("</?em>", "");
        }
        return sourceName;
    }
}
