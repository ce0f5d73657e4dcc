/*
 * Shows a list of activity pictures and passes a tapped activity to a listener. The list and the
 * listener come from the constructor. onBindViewHolder loads each activity's pic_url into the
 * row's single image view. It then makes the whole row clickable; a tap is reported to VdsAgent
 * and then passed to the listener with the activity and its bound position. A null list gives zero
 * rows.
 */
package com.zenrelin.ahaschool.view.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.ActivityBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesCuriousStarActivitiesAdapter extends RecyclerView.Adapter<HomeCampusesCuriousStarActivitiesAdapter.ViewHolder> {

    private List<ActivityBean> dataList;
    private OnRecyclerViewItemClickListener<ActivityBean> clickListener;

    public HomeCampusesCuriousStarActivitiesAdapter(List<ActivityBean> dataList, OnRecyclerViewItemClickListener<ActivityBean> clickListener) {
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public HomeCampusesCuriousStarActivitiesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeCampusesCuriousStarActivitiesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_curious_star_activities, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCampusesCuriousStarActivitiesAdapter.ViewHolder holder, int position) {
        final ActivityBean bean = dataList.get(position);
        // A null entry gets no picture and no click handler, so the row's views stay as they were.
        if (bean != null) {
            PictureUtil.loadNetPictureToImageView(holder.ivActivitiesPic, bean.pic_url, "2");
            // The whole row is the tap target, and position is the index the row had when it was
            // bound.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                clickListener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Holds only the picture view, which is found once at inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivActivitiesPic;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivActivitiesPic = itemView.findViewById(R.id.iv_home_curious_star_activities);
        }
    }
}
