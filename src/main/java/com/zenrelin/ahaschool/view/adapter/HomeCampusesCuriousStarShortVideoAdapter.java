/*
 * Lists short videos, each with a cover picture and a title, and passes a tapped video to a
 * listener. The list and the listener come from the constructor. onBindViewHolder sets the title,
 * loads the cover from cover_url and makes the whole row clickable. A tap is reported to VdsAgent
 * and, when a listener was given, passed on with the video and its bound position.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.MediaBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesCuriousStarShortVideoAdapter extends RecyclerView.Adapter<HomeCampusesCuriousStarShortVideoAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<MediaBean> dataSet;
    private OnRecyclerViewItemClickListener<MediaBean> onItemClickListener;
    public HomeCampusesCuriousStarShortVideoAdapter(List<MediaBean> dataSet, OnRecyclerViewItemClickListener<MediaBean> onItemClickListener){
       this.dataSet = dataSet;
       this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_curious_star_short_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MediaBean bean = dataSet.get(position);
        // A null entry gets neither text, a cover nor a click handler.
        if(bean != null){
            // TextUtils.isEmpty covers both null and "", so a missing title sets an empty string
            // instead of leaving earlier text in the view.
            holder.tvTitle.setText(!TextUtils.isEmpty(bean.title) ? bean.title : "");
            PictureUtil.loadNetPictureToImageView(holder.ivCoverPic, bean.cover_url, "1");
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // With a null listener, a tap only reaches VdsAgent.
                if(onItemClickListener != null){
                    onItemClickListener.onRecyclerViewClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivCoverPic;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_home_curious_short_video_title);
            ivCoverPic = itemView.findViewById(R.id.iv_home_curious_short_video_cover_pic);
        }
    }
}
