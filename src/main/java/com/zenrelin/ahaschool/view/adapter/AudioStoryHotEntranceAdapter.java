/*
 * Shows a list of hot entrance items, each with a name and an icon loaded through
 * PictureLoadManager, and reports taps to an optional listener. The list and the listener are
 * fixed at construction. Each bind sets the text, starts the image load and installs a click
 * handler. That handler forwards the bean and its position, then passes the view to both analytics
 * auto-track helpers.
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
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryHotEntranceBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AudioStoryHotEntranceAdapter extends RecyclerView.Adapter<AudioStoryHotEntranceAdapter.ViewHolder> {

    /**
     * Held by reference as given to the constructor; it may be null, in which case getItemCount
     * reports zero rows.
     */
    private List<AudioStoryHotEntranceBean> dataSet;
    private OnRecyclerViewItemClickListener<AudioStoryHotEntranceBean> onItemClickListener;

    public AudioStoryHotEntranceAdapter(final List<AudioStoryHotEntranceBean> courseList, final OnRecyclerViewItemClickListener<AudioStoryHotEntranceBean> onItemClickListener) {
        this.dataSet = courseList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_audio_story_hot_entrance, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        AudioStoryHotEntranceBean bean = dataSet.get(position);
        if (bean != null) {
            // A null or empty name becomes an empty string, so a recycled row never keeps the
            // previous entry's name.
            viewHolder.tvHotEntranceName.setText(!TextUtils.isEmpty(bean.name) ? bean.name : "");
            PictureLoadManager.loadPictureInList(bean.icon, "3", R.drawable.home_host_entrance_pic_placeholder, viewHolder.ivHotEntrancePic);
            // The listener is replaced on every bind so the lambda captures this row's bean and
            // position; a null listener only skips the callback, and tracking still runs.
            viewHolder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(bean, position);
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

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHotEntranceName;
        ImageView ivHotEntrancePic;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up by this id as it stands, even though the id starts with
            // iv_; the layout's id must match exactly.
            tvHotEntranceName = itemView.findViewById(R.id.iv_home_campuses_hot_entrance_name);
            ivHotEntrancePic = itemView.findViewById(R.id.iv_home_campuses_hot_entrance_pic);
        }
    }

}
