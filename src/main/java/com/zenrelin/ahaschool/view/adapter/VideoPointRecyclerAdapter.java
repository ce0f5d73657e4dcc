/*
 * Shows a list of video points as rows built from recycler_item_video_point_pic, each with a title
 * and the first picture of the point. The picture's aspect ratio is chosen from pointScaleType,
 * which is shared by every row. A tap on a row passes the bound item and its position to the click
 * listener. A null list gives zero rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class VideoPointRecyclerAdapter extends RecyclerView.Adapter<VideoPointRecyclerAdapter.ViewHolder> {

    /**
     * Kept by reference as passed and may be null, in which case the adapter shows no rows.
     */
    private List<VideoPointBean> dataSet;
    /**
     * "2" gives a 4:3 picture and "3" gives 3:4. Any other value, including null, falls back to
     * 16:9.
     */
    private String pointScaleType;
    private OnRecyclerViewItemClickListener<VideoPointBean> onItemClickListener;

    public VideoPointRecyclerAdapter(List<VideoPointBean> dataSet, String pointScaleType, OnRecyclerViewItemClickListener<VideoPointBean> onItemClickListener) {
        this.dataSet = dataSet;
        this.pointScaleType = pointScaleType;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video_point_pic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getItemCount reports 0 for a null list, so RecyclerView never binds in that case, but
        // the guard keeps the method safe anyway.
        if (dataSet != null) {
            final VideoPointBean videoPointBean = dataSet.get(position);
            if (videoPointBean != null) {
                // A null or empty title is written as "" so a recycled row never keeps the
                // previous item's title.
                holder.tvPointTitle.setText(TextUtils.isEmpty(videoPointBean.title) ? "" : videoPointBean.title);
                List<PictureBean> pictureBeans = videoPointBean.point_pics;
                if (pictureBeans != null && !pictureBeans.isEmpty()) {
                    PictureBean pictureBean = pictureBeans.get(0);
                    if (pictureBean != null && !TextUtils.isEmpty(pictureBean.pic_url)) {
                        holder.ivPointImage.setVisibility(View.VISIBLE);
                        // For example, with pointScaleType "3" the image's ConstraintLayout ratio
                        // becomes "3:4", which makes the image taller than it is wide.
                        String ratio = "16:9";
                        if (TextUtils.equals(pointScaleType, "2")) {
                            ratio = "4:3";
                        } else if (TextUtils.equals(pointScaleType, "3")) {
                            ratio = "3:4";
                        }
                        ((ConstraintLayout.LayoutParams) holder.ivPointImage.getLayoutParams()).dimensionRatio = ratio;
                        PictureUtil.loadNetPictureToImageView(holder.ivPointImage, pictureBean.pic_url, "1");
                    }
                } else {
                    // The image is hidden only when the point has no picture list or an empty one.
                    holder.ivPointImage.setVisibility(View.GONE);
                }
                // The listener is replaced on every bind, so a recycled row reports the item and
                // position from its latest bind. VdsAgent receives the view before the listener is
                // called.
                holder.itemView.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    if (onItemClickListener != null) {
                        onItemClickListener.onRecyclerViewClick(videoPointBean, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }


    /**
     * Looks up the row's views once, when the row is inflated, so binding does not repeat the
     * lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPointTitle;
        ImageView ivPointImage;
        ConstraintLayout clVideoPointContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPointTitle = itemView.findViewById(R.id.tv_video_point_list_item_title);
            ivPointImage = itemView.findViewById(R.id.iv_video_point_list_item_image);
            clVideoPointContainer = itemView.findViewById(R.id.cl_video_point_container);
        }
    }
}
