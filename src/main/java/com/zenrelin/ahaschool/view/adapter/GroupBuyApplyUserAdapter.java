/*
 * Shows a group buy's joined users as avatar cells, each described by an ItemData set of flags.
 * getItemViewType picks a big or small cell layout from isBigAvatar. onBindViewHolder decides
 * whether the avatar shows a more icon, a default placeholder or a network image. One ViewHolder
 * class looks up the same two ids in both layouts.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class GroupBuyApplyUserAdapter extends RecyclerView.Adapter<GroupBuyApplyUserAdapter.ViewHolder> {

    /**
     * The fields are private but the outer adapter reads them directly as a nested class. Bind
     * checks isMoreIcon before isPlaceholder, so the more icon wins if both are set, and avatar is
     * used only when neither is set.
     */
    public static class ItemData {
        private String avatar;
        private boolean isBigAvatar;
        private boolean isPostUser;
        private boolean isMoreIcon;
        private boolean isPlaceholder;

        /**
         * Leaves every flag false and avatar null, which binds as a small, untitled cell that goes
         * through the network image path.
         */
        public ItemData() {
        }

        public ItemData(String avatar, boolean isBigAvatar, boolean isPostUser, boolean isMoreIcon, boolean isPlaceholder) {
            this.avatar = avatar;
            this.isBigAvatar = isBigAvatar;
            this.isPostUser = isPostUser;
            this.isMoreIcon = isMoreIcon;
            this.isPlaceholder = isPlaceholder;
        }
    }

    private final int VIEW_TYPE_BIG = 0;
    private final int VIEW_TYPE_SMALL = 1;

    /**
     * Held by reference as passed in. getItemCount treats a null list as empty.
     */
    private List<ItemData> dataSet;

    public GroupBuyApplyUserAdapter(List<ItemData> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BIG) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group_buy_apply_user_big, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_group_buy_apply_user_small, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Entries are dereferenced without a null check here, so the list must not contain null
        // even though onBindViewHolder tolerates it.
        return dataSet.get(position).isBigAvatar ? VIEW_TYPE_BIG : VIEW_TYPE_SMALL;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemData data = dataSet.get(position);
        if (data != null) {
            // The post title is shown only for the posting user; GONE removes its space for
            // everyone else.
            holder.tvTitleName.setVisibility(data.isPostUser ? View.VISIBLE : View.GONE);
            if (data.isMoreIcon) {
                // The scale type is set in every branch because holders are reused, and an icon
                // bound earlier with CENTER_INSIDE would otherwise carry over to a cropped avatar.
                holder.ivAvatar.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.ivAvatar.setImageResource(R.drawable.group_buy_apply_user_more_icon);
            } else if (data.isPlaceholder) {
                holder.ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.ivAvatar.setImageResource(R.drawable.group_buy_default_avatar);
            } else {
                holder.ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The network avatar goes through PictureUtil with the circle user avatar drawable
                // as its fallback.
                PictureUtil.loadNetPictureToImageView(holder.ivAvatar, data.avatar, "5", R.drawable.common_default_user_avatar_circle_icon);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvTitleName;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_group_buy_apply_user_avatar);
            tvTitleName = itemView.findViewById(R.id.tv_group_buy_apply_user_post_title);
        }
    }
}
