/*
 * Shows up to three courses in a grid. Each cell has a cover picture, a name, and new-course and
 * member-course badges, and taps go to a listener. Cells are inflated with the Context given to
 * the constructor, not the parent's. getItemCount caps the count at three, so onBindViewHolder
 * only receives positions 0 to 2. Entries past the third are never bound, even when the list is
 * longer.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeCampusesCourseGridRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesCourseGridRecyclerAdapter.ViewHolder> {

    /**
     * Used only in onCreateViewHolder to get the inflater.
     */
    private Context context;
    private List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> recyclerViewClickListener;

    public HomeCampusesCourseGridRecyclerAdapter(Context context,
                                                 List<CourseBean> dataSet,
                                                 OnRecyclerViewItemClickListener<CourseBean> recyclerViewClickListener
    ){
        this.context = context;
        this.dataSet = dataSet;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_home_campuses_course_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry gets no picture, text, badges or click handler.
        if(dataSet.get(position) != null){
            CourseBean courseBean = dataSet.get(position);
            PictureUtil.loadNetPictureToImageView(holder.ivPic, courseBean.cover_url, "3");
            holder.tvName.setText(courseBean.name);
            // Each badge is set to VISIBLE or GONE on every bind. That way a recycled cell never
            // keeps a badge from the course it showed before.
            holder.ivNewCourse.setVisibility(courseBean.isNewCourse() ? View.VISIBLE : View.GONE);
            holder.ivMemberCourse.setVisibility(courseBean.isMemberCourse() ? View.VISIBLE : View.GONE);
            // The handler calls VdsAgent.lambdaOnClick, then the listener only if it is non-null,
            // passing the bean and position captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if(recyclerViewClickListener != null){
                    recyclerViewClickListener.onRecyclerViewClick(courseBean, position);
                }
            });
        }
    }

    // Shows at most three courses
    @Override
    public int getItemCount() {
        // Worked example: a list of 5 gives 3, a list of 2 gives 2, and null gives 0.
        return dataSet != null ? (dataSet.size() > 3 ? 3 : dataSet.size()) : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivPic;
        TextView tvName;
        ImageView ivNewCourse;
        ImageView ivMemberCourse;

        /**
         * All four views are found once when the holder is created.
         */
        ViewHolder(View view){
            super(view);
            ivPic = view.findViewById(R.id.iv_recycler_item_home_campuses_grid_course_pic);
            tvName = view.findViewById(R.id.tv_recycler_item_home_campuses_grid_course_name);
            ivNewCourse = view.findViewById(R.id.iv_recycler_item_home_campuses_grid_course_new_course);
            ivMemberCourse = view.findViewById(R.id.iv_recycler_item_home_campuses_grid_course_member_course);
        }
    }
}
