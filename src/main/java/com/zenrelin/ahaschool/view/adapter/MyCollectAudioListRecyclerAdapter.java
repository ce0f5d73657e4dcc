/*
 * Binds collected audio courses into rows that reuse the linear course-list holder, adding
 * duration and play-count views in its own ViewHolder subclass. For each position,
 * onBindViewHolder reads the bean and fills in the title, cover, intro, age range and first tag,
 * and it hides the divider on the last row. Taps go to the optional item listener with the bean
 * and position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class MyCollectAudioListRecyclerAdapter extends LinearCourseListRecyclerAdapter {

    private Context context;
    /**
     * Held by reference. getItemCount and binding read this list directly.
     */
    private List<AudioCourseBean> dataSet;
    private OnRecyclerViewItemClickListener<AudioCourseBean> listener;

    public MyCollectAudioListRecyclerAdapter(Context context, List<AudioCourseBean> dataSet, OnRecyclerViewItemClickListener<AudioCourseBean> listener) {
        this.context = context;
        this.dataSet = dataSet;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_my_collect_audio_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder building only this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        AudioCourseBean bean = dataSet.get(position);
        if (bean != null) {
            // The last row's divider is INVISIBLE, so it keeps its space. For example, with 4
            // items only position 3 hides it.
            vh.line.setVisibility((position == getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
            vh.tvName.setText(!TextUtils.isEmpty(bean.title) ? bean.title : "");
            PictureUtil.loadNetPictureToImageView(vh.ivImg, bean.picture_url, "3");
            vh.tvDes.setText(TextUtils.isEmpty(bean.intro) ? "" : bean.intro);

            if (TextUtils.isEmpty(bean.tags)) {
                vh.tvSecondLabel.setVisibility(View.GONE);
            } else {
                vh.tvSecondLabel.setVisibility(View.VISIBLE);
                // Only the first comma-separated tag is shown, so "a,b" shows "a". A string of
                // only commas splits into an empty array, and the label keeps whatever text it had
                // before.
                String[] strings = bean.tags.split(",");
                if (strings != null && strings.length > 0) {
                    vh.tvSecondLabel.setText(strings[0]);
                }
            }
            // Age range text: min 3 and max 6 give "3-6" followed by the suffix.
            vh.tvFirstLabel.setText(bean.min_age + "-" + bean.max_age + "岁");
            // duration is in seconds. Multiplying by 1000L makes the product a long, so 125
            // becomes 125000 ms without any int overflow.
            vh.tvTime.setText(DateUtil.format2MS(bean.duration * 1000L));
            // Concatenating an empty string turns the numeric count into text.
            vh.tvPlays.setText(bean.play_count + "");
            vh.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (listener != null) {
                    listener.onRecyclerViewClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Adds only the two audio-specific views; every other field comes from the parent ViewHolder.
     */
    class ViewHolder extends LinearCourseListRecyclerAdapter.ViewHolder {

        TextView tvTime;
        TextView tvPlays;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_my_collect_audio_time);
            tvPlays = itemView.findViewById(R.id.tv_my_collect_audio_plays);
        }
    }
}
