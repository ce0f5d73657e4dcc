/*
 * Shows operation activities as image rows whose width comes from the caller, and forwards taps to
 * a listener. The width is stored as a float and can be replaced later through setItemWidth. On
 * every bind it is written into the row's outline layout params before the picture and click
 * handler are set.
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
import com.zenrelin.ahaschool.business.bean.OperationActivityBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

import java.util.List;

public class HomeStudyActivitiesAdapter extends RecyclerView.Adapter<HomeStudyActivitiesAdapter.HomeStudyActivitiesViewHolder> {

    private List<OperationActivityBean> dataList;
    /**
     * Truncated to int on each bind, so 120.7f gives a width of 120.
     */
    private float itemWidth;
    private OnRecyclerViewItemClickListener<OperationActivityBean> clickListener;

    public HomeStudyActivitiesAdapter(List<OperationActivityBean> dataList, float itemWidth, OnRecyclerViewItemClickListener<OperationActivityBean> clickListener){
        this.dataList = dataList;
        this.itemWidth = itemWidth;
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public HomeStudyActivitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeStudyActivitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_study_activities, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeStudyActivitiesViewHolder holder, int position) {
        // This is set before the null check, so null entries also get the width. Because it runs
        // on every bind, recycled rows pick up the latest value.
        holder.clHomeStudyActivities.getLayoutParams().width = (int)itemWidth;
        OperationActivityBean bean = dataList.get(position);
        if(bean != null){
            PictureUtil.loadNetPictureToImageView(holder.ivHomeStudyActivities, bean.pic_url, "2");
            // VdsAgent.lambdaOnClick runs first. The listener is then called without a null check,
            // so the constructor expects a non-null listener.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                clickListener.onRecyclerViewClick(bean, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called against it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The width is only read during binding. Rows already on screen keep their old width until
     * they are bound again.
     */
    public void setItemWidth(float itemWidth){
        this.itemWidth = itemWidth;
    }

    /**
     * Finds the outline layout and the image once when the holder is created.
     */
    class HomeStudyActivitiesViewHolder extends RecyclerView.ViewHolder{

        OutLineConstraintLayout clHomeStudyActivities;
        ImageView ivHomeStudyActivities;

        HomeStudyActivitiesViewHolder(@NonNull View itemView) {
            super(itemView);
            clHomeStudyActivities = itemView.findViewById(R.id.cl_home_study_activities);
            ivHomeStudyActivities = itemView.findViewById(R.id.iv_home_study_activities);
        }
    }
}
