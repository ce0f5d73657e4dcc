/*
 * Fills rows with audio courses, each showing a title, an optional membership badge and a picture.
 * It uses a hand-written ViewHolder that finds views by id instead of a generated binding.
 * onCreateViewHolder inflates recycler_item_new_base_audio_story_list and wraps it in that holder.
 * onBindViewHolder casts the holder back and fills it from the list. The fields and getAudioName
 * are protected, so subclasses can replace the list, the listener or the displayed name.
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
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewBaseAudioStoryListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Typed with a wildcard, so items can be read but not added. The constructor only accepts a
     * List<AudioCourseBean>.
     */
    protected List<? extends AudioCourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<AudioCourseBean> onItemClickListener;

    public NewBaseAudioStoryListRecyclerAdapter(final List<AudioCourseBean> dataSet, final OnRecyclerViewItemClickListener<AudioCourseBean> onItemClickListener){
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_new_base_audio_story_list, parent, false);
        return new ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioCourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            viewHolder.tvAudioName.setText(getAudioName(courseBean));
            // findViewById returns null when the layout lacks the badge view. The check lets such
            // a layout still bind.
            if (viewHolder.ivAudioMembership != null) {
                viewHolder.ivAudioMembership.setVisibility(courseBean.isAudioMemberCourse() ? View.VISIBLE : View.GONE);
            }
            // picture_url wins when non-empty, otherwise img_url is used. For example, picture_url
            // "" with img_url "a.png" loads "a.png".
            PictureLoadManager.loadPictureInList(TextUtils.isEmpty(courseBean.picture_url) ? courseBean.img_url : courseBean.picture_url, "2", viewHolder.ivAudioPic);
            // Tracking runs even when no listener is set. The listener gets the bean and position
            // captured at bind time.
            viewHolder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(courseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * A null bean or empty title gives "", so the TextView never receives null. Subclasses may
     * override this to show a different name.
     */
    protected String getAudioName(AudioCourseBean courseBean) {
        return courseBean != null && !TextUtils.isEmpty(courseBean.title) ? courseBean.title : "";
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Views are looked
     * up once here rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAudioPic;
        ImageView ivAudioMembership;
        TextView tvAudioName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAudioPic = itemView.findViewById(R.id.iv_audio_story_list_pic);
            ivAudioMembership = itemView.findViewById(R.id.iv_audio_story_list_membership);
            tvAudioName = itemView.findViewById(R.id.tv_audio_story_list_name);
        }
    }
}
