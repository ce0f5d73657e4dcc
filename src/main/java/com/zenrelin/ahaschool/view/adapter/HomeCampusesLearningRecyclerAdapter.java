/*
 * Binds courses into cards showing a cover image, a name and a formatted study count, and forwards
 * item clicks to the supplied listener. The name view is reset to two lines on each bind. A posted
 * task then shrinks it to the line count the text actually measured.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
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

public class HomeCampusesLearningRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesLearningRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<CourseBean> dataSet;
    private OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener;

    public HomeCampusesLearningRecyclerAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewClickListener<CourseBean> recyclerViewClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_home_campuses_learning, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A null entry is skipped, and the holder keeps whatever it showed before.
        if (dataSet.get(position) != null) {
            final CourseBean courseBean = dataSet.get(position);
            // This reset is needed because an earlier posted task may have cut this reused view
            // down to one line.
            holder.tvName.setLines(2);
            PictureUtil.loadNetPictureToImageView(holder.ivPic, courseBean.cover_url, "3");
            holder.tvName.setText(courseBean.name);
            // A null total_times is formatted as 0.
            if (courseBean.total_times != null) {
                holder.tvNum.setText(context.getString(R.string.home_campuses_learning_course_study_num, courseBean.total_times));
            } else {
                holder.tvNum.setText(context.getString(R.string.home_campuses_learning_course_study_num, 0));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recyclerViewClickListener != null) {
                        // The listener receives the course and the position captured when the row
                        // was bound.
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
        // A null list reports no items, so onBindViewHolder is never reached with a null dataSet.
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Looks up the cover, name and count views once per inflated item, so binds do not search the
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;
        TextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_recycler_item_home_campuses_learning_pic);
            tvName = itemView.findViewById(R.id.tv_recycler_item_home_campuses_learning_name);
            tvNum = itemView.findViewById(R.id.tv_recycler_item_home_campuses_learning_num);
        }
    }
}
