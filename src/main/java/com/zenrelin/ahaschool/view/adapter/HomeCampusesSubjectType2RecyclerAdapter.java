/*
 * Binds courses into cards with a cover image and a name, and sends clicks to the listener along
 * with the course and its bound position. The layout inflater comes from the parent's context,
 * since no Context is held. The name height is fixed to two lines, then adjusted after layout to
 * the measured line count.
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

public class HomeCampusesSubjectType2RecyclerAdapter extends RecyclerView.Adapter<HomeCampusesSubjectType2RecyclerAdapter.ViewHolder> {

    private List<CourseBean> dataSet;
    private OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener;

    public HomeCampusesSubjectType2RecyclerAdapter(List<CourseBean> dataSet, OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener) {
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_subject_type_2_recycler_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry is skipped without touching the holder.
        if (dataSet.get(position) != null) {
            final CourseBean courseBean = dataSet.get(position);
            // Two lines are restored first, because the posted task from a previous bind may have
            // reduced this reused view to one.
            holder.tvName.setLines(2);
            PictureUtil.loadNetPictureToImageView(holder.ivPic, courseBean.cover_url, "3");
            holder.tvName.setText(courseBean.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewClickListener != null) {
                        // The listener may be null, in which case clicks are ignored.
                        recyclerViewClickListener.onRecyclerViewClick(courseBean, position);
                    }
                }
            });
            //通过此post确保TextView计算完getLineCount方法之后，将实际的行数当做真实显示的lines
            holder.tvName.post(new Runnable() {
                @Override
                public void run() {
                    holder.tvName.setLines(holder.tvName.getLineCount());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which keeps binding from ever running against it.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Holds the image and name views found once when the item is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_subject_type_2_recycler_item_img);
            tvName = itemView.findViewById(R.id.subject_type_2_recycler_item_name);
        }
    }
}
