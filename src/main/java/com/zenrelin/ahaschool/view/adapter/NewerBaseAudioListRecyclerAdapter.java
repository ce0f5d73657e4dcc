/*
 * Fills rows with audio courses, each showing a title, an optional membership badge and a picture.
 * It goes through the generated binding that the base adapter creates in createItemViewBinding.
 * onBindViewHolder reads from the constructor's list and sets a click handler that forwards the
 * bean and position, then reports the view to both tracking helpers. The fields and getAudioName
 * are protected, so subclasses can swap the list or listener or change the displayed name.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemNewerBaseAudioListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewerBaseAudioListRecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemNewerBaseAudioListBinding> {

    /**
     * Held by reference. A null list gives zero rows in getItemCount.
     */
    protected List<AudioCourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<AudioCourseBean> clickListener;

    public NewerBaseAudioListRecyclerAdapter(final List<AudioCourseBean> dataSet, final OnRecyclerViewItemClickListener<AudioCourseBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerItemNewerBaseAudioListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemNewerBaseAudioListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemNewerBaseAudioListBinding> holder, int position) {
        AudioCourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            holder.viewBinding.tvAudioStoryListName.setText(getAudioName(courseBean));
            // The null check lets a layout without the membership badge still bind.
            if (holder.viewBinding.ivAudioStoryListMembership != null) {
                holder.viewBinding.ivAudioStoryListMembership.setVisibility(courseBean.isAudioMemberCourse() ? View.VISIBLE : View.GONE);
            }
            // picture_url is preferred and img_url is the fallback when picture_url is empty. For
            // example, an empty picture_url and img_url "b.png" loads "b.png".
            PictureLoadManager.loadPictureInList(TextUtils.isEmpty(courseBean.picture_url) ? courseBean.img_url : courseBean.picture_url, "4", holder.viewBinding.ivAudioStoryListPic);
            // The handler captures this bean and position at bind time. Tracking runs with or
            // without a listener.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onRecyclerViewClick(courseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Returns "" for a null bean or an empty title, so setText never gets null.
     */
    protected String getAudioName(AudioCourseBean courseBean) {
        return courseBean != null && !TextUtils.isEmpty(courseBean.title) ? courseBean.title : "";
    }
}
