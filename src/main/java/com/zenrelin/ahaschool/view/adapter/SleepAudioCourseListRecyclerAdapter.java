/*
 * Lists sleep audio courses as rows with a title and a picture, and marks the course whose id is
 * selected. setSelectedAudioCourseId changes that id and rebinds all rows, but only when the id
 * really changes. onBindViewHolder compares each item's id with the selected id to set the title's
 * selected state. Taps go to the listener and then to two analytics click trackers.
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

public class SleepAudioCourseListRecyclerAdapter extends RecyclerView.Adapter<SleepAudioCourseListRecyclerAdapter.ViewHolder> {

    private List<AudioCourseBean> dataSet;
    /**
     * Starts as null, so with TextUtils.equals only a course whose id is also null shows as
     * selected before the first setter call.
     */
    private String selectedAudioCourseId;
    private OnRecyclerViewItemClickListener<AudioCourseBean> onItemClickListener;

    public SleepAudioCourseListRecyclerAdapter(final List<AudioCourseBean> data, final OnRecyclerViewItemClickListener<AudioCourseBean> listener) {
        this.dataSet = data;
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_sleep_audio_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AudioCourseBean audioCourseBean = dataSet.get(position);
        // A null item is skipped, which leaves the reused row's old content in place.
        if (audioCourseBean != null) {
            holder.tvName.setText(audioCourseBean.title);
            holder.tvName.setSelected(TextUtils.equals(selectedAudioCourseId, audioCourseBean.id));
            PictureLoadManager.loadPictureInList(audioCourseBean.picture_url, "4", holder.ivAudioPic);
            // The lambda captures the bean and position from this bind. The trackers run even when
            // no listener is set.
            holder.itemView.setOnClickListener(view -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onRecyclerViewClick(audioCourseBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return null != dataSet ? dataSet.size() : 0;
    }

    /**
     * With ids "a" then "a", nothing happens, and null then null is also skipped. With "a" then
     * "b", the id is stored and every row is rebound, so the old row loses its selection and the
     * new row gains it.
     */
    public void setSelectedAudioCourseId(String selectedAudioCourseId) {
        if (!TextUtils.equals(this.selectedAudioCourseId, selectedAudioCourseId)) {
            this.selectedAudioCourseId = selectedAudioCourseId;
            notifyDataSetChanged();
        }
    }

    /**
     * Holder that looks up the title and picture views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivAudioPic;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_sleep_audio_list_name);
            ivAudioPic = itemView.findViewById(R.id.iv_sleep_audio_list_pic);
        }
    }
}
