/*
 * Shows MediaBean entries as rows with a title and a cover image loaded through PictureUtil, and
 * reports each tap with the tapped bean and its bind-time position. The list is held by reference,
 * and a null list counts as zero rows. The listener may be null, in which case rows get no click
 * listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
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

public class HomeStudyVideoRecyclerAdapter extends RecyclerView.Adapter<HomeStudyVideoRecyclerAdapter.ViewHolder> {

    private List<MediaBean> dataSet;
    /**
     * Optional; onBindViewHolder checks it for null before wiring taps.
     */
    private OnRecyclerViewItemClickListener<MediaBean> onRecyclerViewItemClickListener;

    public HomeStudyVideoRecyclerAdapter(List<MediaBean> dataSet, OnRecyclerViewItemClickListener<MediaBean> onRecyclerViewItemClickListener) {
        this.dataSet = dataSet;
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_home_study_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        final MediaBean itemData = dataSet.get(position);
        // A null entry leaves the holder's views untouched.
        if (itemData != null) {
            viewHolder.tvTitle.setText(itemData.title);
            // The "2" argument is passed to PictureUtil unchanged; its meaning is defined there.
            PictureUtil.loadNetPictureToImageView(viewHolder.ivImage, itemData.cover_url, "2");
            // Without a listener, no click listener is set on the row at all, not even one that
            // does nothing.
            if (onRecyclerViewItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The position passed is the one captured when this row was bound.
                    onRecyclerViewItemClickListener.onRecyclerViewClick(itemData, position);
                });
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        ImageView ivPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_home_study_video_image);
            tvTitle = itemView.findViewById(R.id.tv_home_study_video_title);
            ivPlay = itemView.findViewById(R.id.iv_home_study_video_play);
        }
    }
}
