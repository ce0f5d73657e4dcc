/*
 * Shows a list of operation activities as image-only rows and passes taps back to the caller. The
 * constructor keeps the list and the listener. onCreateViewHolder inflates one row layout.
 * onBindViewHolder loads the entry's pic_url into that row's image and installs a click handler.
 * getItemCount reads the size of the same list.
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

import java.util.List;

public class HomeCampusesActivitiesRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesActivitiesRecyclerAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied. A null list makes getItemCount return zero, so
     * onBindViewHolder is never called against it.
     */
    private List<OperationActivityBean> dataSet;
    private OnRecyclerViewItemClickListener<OperationActivityBean> recyclerViewClickListener;

    public HomeCampusesActivitiesRecyclerAdapter(List<OperationActivityBean> dataSet, OnRecyclerViewItemClickListener<OperationActivityBean> recyclerViewClickListener){
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_activities, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry still takes up a position, but the row gets no image and no click handler.
        if(dataSet.get(position) != null){
            OperationActivityBean bean = dataSet.get(position);
            PictureUtil.loadNetPictureToImageView(holder.ivActivitiesImg, bean.pic_url, "3");
            // The bean and position are captured when the row is bound. The handler calls
            // VdsAgent.lambdaOnClick first, then forwards to the listener only if one was given.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if(recyclerViewClickListener != null){
                    recyclerViewClickListener.onRecyclerViewClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (dataSet != null) ? dataSet.size() : 0;
    }

    /**
     * Finds the image view once when the row is created, so binding does not repeat the lookup.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivActivitiesImg;

        ViewHolder(View view){
            super(view);
            ivActivitiesImg = view.findViewById(R.id.iv_recycler_item_home_campuses_activities);
        }
    }
}
