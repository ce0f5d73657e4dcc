/*
 * Shows the picture paths picked for a post as thumbnails, followed by an add tile while fewer
 * than maxCount are picked. Add, preview and delete taps go to OnActionClickListener. getItemCount
 * and getItemViewType together place the add tile at position dataSet.size(). The adapter never
 * changes the list itself, so the listener's owner edits it and refreshes.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PostFeedSelectPictureAdapter extends RecyclerView.Adapter<PostFeedSelectPictureAdapter.ViewHolder> {
    private List<String> dataSet;
    /**
     * Decode size in pixels for thumbnails, one third of the screen width, used for both width and
     * height.
     */
    private int picResize;
    private int maxCount;
    private OnActionClickListener onActionClickListener;

    private static final int VIEW_TYPE_ADD = 1;
    private static final int VIEW_TYPE_IMAGE = 2;

    public PostFeedSelectPictureAdapter(List<String> dataSet, int maxCount, OnActionClickListener onActionClickListener){
        this.dataSet = dataSet;
        this.maxCount = maxCount;
        this.onActionClickListener = onActionClickListener;
        picResize = ScreenUtil.getScreenWidth(App.getInstance()) / 3;
    }

    @Override
    public PostFeedSelectPictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same ViewHolder; the add tile binding never touches ivDelete.
        if (viewType == VIEW_TYPE_ADD) {
            return new PostFeedSelectPictureAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_post_feed_add, parent, false));
        } else {
            return new PostFeedSelectPictureAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_post_feed_resource, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.ivThumb.setImageResource(R.drawable.post_feed_upload_resource_icon);
            holder.ivThumb.setOnClickListener((v)->{
                if (onActionClickListener != null) {
                    onActionClickListener.onAddImage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Only positions below dataSet.size() reach this branch, so get stays in range.
            String imagePath = dataSet.get(position);
            PictureLoadManager.loadPictureInList(imagePath, picResize, picResize, R.color.placeholder, holder.ivThumb);
            holder.ivThumb.setOnClickListener((v)->{
                if (onActionClickListener != null) {
                    onActionClickListener.onPreviewImage(imagePath);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.ivDelete.setOnClickListener((v)->{
                if (onActionClickListener != null) {
                    // Passes the adapter position captured at this bind, not the image path.
                    onActionClickListener.onDeleteImage(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows only the add tile.
        if (dataSet == null || dataSet.isEmpty()) {
            return 1;
        }
        // With maxCount 9, 4 pictures give 5 rows with the add tile last, and 9 pictures give 9
        // rows with no add tile.
        if (dataSet.size() < maxCount) {
            return dataSet.size() + 1;
        }
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position dataSet.size() exists only while under maxCount, because only then does
        // getItemCount add the extra slot. With a null list, every position is the add tile.
        if (dataSet == null || position == dataSet.size()) {
            return VIEW_TYPE_ADD;
        }
        return VIEW_TYPE_IMAGE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);

            ivThumb = itemView.findViewById(R.id.iv_post_feed_resource_thumb);
            ivDelete = itemView.findViewById(R.id.iv_post_feed_delete_resource);
        }
    }

    public interface OnActionClickListener{
        /**
         * 点击添加按钮
         */
        void onAddImage();

        /**
         * 点击图片预览图片
         */
        void onPreviewImage(String imagePath);

        /**
         * 删除图片
         */
        void onDeleteImage(int position);
    }
}
