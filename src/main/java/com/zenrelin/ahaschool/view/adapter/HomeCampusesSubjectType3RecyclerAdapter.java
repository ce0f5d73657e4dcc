/*
 * Binds courses into cards holding a cover image and a name, and passes each click to the listener
 * with the course and its bound position. Unlike the two-line variants, it leaves the name view's
 * line count to the layout.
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
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.listener.OnRecyclerViewClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesSubjectType3RecyclerAdapter extends RecyclerView.Adapter<HomeCampusesSubjectType3RecyclerAdapter.ViewHolder> {

    private List<CourseBean> dataSet;
    private OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener;

    public HomeCampusesSubjectType3RecyclerAdapter(List<CourseBean> dataSet, OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener) {
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_subject_type_3_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The bind checks for a null list, an index past the count and a null entry. In any of
        // these cases the holder is left unchanged.
        if (dataSet != null && position < getItemCount() && dataSet.get(position) != null) {
            final CourseBean courseBean = dataSet.get(position);
            PictureUtil.loadNetPictureToImageView(holder.ivPic, courseBean.cover_url, "3");
            holder.tvName.setText(courseBean.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewClickListener != null) {
                        // The position is the one captured at bind time, not a live adapter
                        // position.
                        recyclerViewClickListener.onRecyclerViewClick(courseBean, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Caches the cover and name views found once per inflated item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_subject_type_3_recycler_item_img);
            tvName = itemView.findViewById(R.id.subject_type_3_recycler_item_name);
        }
    }
}
