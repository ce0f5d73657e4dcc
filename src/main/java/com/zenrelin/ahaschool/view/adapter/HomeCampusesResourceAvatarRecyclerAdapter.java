/*
 * Shows a row of avatar images from a list of URL strings, one item per string, and loads each one
 * through PictureLoadManager with a placeholder color.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;

import java.util.List;

public class HomeCampusesResourceAvatarRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesResourceAvatarRecyclerAdapter.ViewHolder> {

    /**
     * A null list yields zero items rather than an exception in getItemCount.
     */
    private List<String> data;

    public HomeCampusesResourceAvatarRecyclerAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_home_campuses_resource_avatar, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A null or empty URL makes no load call, so the ImageView at that position is left as it
        // is.
        if (!TextUtils.isEmpty(data.get(position))) {
            PictureLoadManager.loadPictureInList(data.get(position), "5", R.color.placeholder, viewHolder.ivAvatar);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_home_campuses_resource_avatar);
        }
    }
}
