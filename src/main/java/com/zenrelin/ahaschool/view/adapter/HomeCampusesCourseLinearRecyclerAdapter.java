/*
 * Shows up to three courses as linear rows and forwards taps to a listener. Each row has an
 * optional rank icon, a name, an age label, a lesson count, a cover picture, and new-course and
 * member-course badges. The showOrderNum flag set at construction decides for every row whether
 * the rank icon appears. The constructor's Context formats the lesson-count text, while rows are
 * inflated from the parent's context. getItemCount caps the count at three, which matches the
 * three rank drawables.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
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

public class HomeCampusesCourseLinearRecyclerAdapter extends RecyclerView.Adapter<HomeCampusesCourseLinearRecyclerAdapter.ViewHolder> {

    /**
     * Indexed by adapter position: position 0 shows rank one, 1 shows rank two, and 2 shows rank
     * three.
     */
    private int[] orderIcon = {R.drawable.course_rank_one, R.drawable.course_rank_two, R.drawable.course_rank_three};

    private Context context;
    private List<CourseBean> dataSet;
    /**
     * Fixed for the adapter's lifetime. When false, every row hides its rank icon.
     */
    private boolean showOrderNum;
    private OnRecyclerViewItemClickListener<CourseBean> listener;

    public HomeCampusesCourseLinearRecyclerAdapter(Context context,
                                                   List<CourseBean> dataSet,
                                                   boolean showOrderNum,
                                                   OnRecyclerViewItemClickListener<CourseBean> listener
    ){
        this.context = context;
        this.dataSet = dataSet;
        this.listener = listener;
        this.showOrderNum = showOrderNum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_home_campuses_course_linear, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips the whole bind, so none of the row's views are touched.
        CourseBean courseBean = dataSet.get(position);
        if(courseBean != null){
            if(showOrderNum){
                holder.ivOrderIcon.setVisibility(View.VISIBLE);
                // With the count capped at three, position is 0 to 2 here. A position at or beyond
                // the array length would leave the icon visible with whatever image it already
                // had.
                if(position < orderIcon.length){
                    holder.ivOrderIcon.setImageResource(orderIcon[position]);
                }
            }else{
                holder.ivOrderIcon.setVisibility(View.GONE);
            }
            holder.tvName.setText(courseBean.name);
            // TextUtils.isEmpty treats both null and "" as empty. In either case the label is
            // hidden rather than shown blank.
            if(!TextUtils.isEmpty(courseBean.age_label)){
                holder.tvAgeLabel.setVisibility(View.VISIBLE);
                holder.tvAgeLabel.setText(courseBean.age_label);
            }else{
                holder.tvAgeLabel.setVisibility(View.GONE);
            }
            // A null total_lessons is formatted as 0 through the same course_unit string, so the
            // count text is written on every bind.
            holder.tvCourseNum.setText(
                    courseBean.total_lessons != null
                            ? context.getString(R.string.course_unit, courseBean.total_lessons)
                            : context.getString(R.string.course_unit, 0)
            );
            PictureUtil.loadNetPictureToImageView(holder.ivPic, courseBean.cover_url, "3");
            // Both badges are set on every bind, so a recycled row does not keep badges from its
            // previous course.
            holder.ivNewCourse.setVisibility(courseBean.isNewCourse() ? View.VISIBLE : View.GONE);
            holder.ivMemberCourse.setVisibility(courseBean.isMemberCourse() ? View.VISIBLE : View.GONE);
            // The listener is called without a null check after VdsAgent.lambdaOnClick, so the
            // constructor expects a non-null listener.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                listener.onRecyclerViewClick(courseBean, position);
            });
        }
    }

    // Shows at most three courses
    @Override
    public int getItemCount() {
        // Worked example: 7 courses give 3 rows, 1 course gives 1 row, and a null list gives 0.
        return dataSet != null ? (dataSet.size() > 3 ? 3 : dataSet.size()) : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView ivPic;
        ImageView ivOrderIcon;
        TextView tvName;
        TextView tvAgeLabel;
        TextView tvCourseNum;
        ImageView ivNewCourse;
        ImageView ivMemberCourse;

        /**
         * All seven views are found once when the holder is created, and every bind reuses them.
         */
        public ViewHolder(@NonNull View view){
            super(view);
            ivPic = view.findViewById(R.id.iv_home_campuses_course_linear_pic);
            ivOrderIcon = view.findViewById(R.id.iv_home_campuses_course_linear_order_icon);
            tvName = view.findViewById(R.id.tv_home_campuses_course_linear_name);
            tvAgeLabel = view.findViewById(R.id.tv_home_campuses_course_linear_age_label);
            tvCourseNum = view.findViewById(R.id.tv_home_campuses_course_linear_num_label);
            ivNewCourse = view.findViewById(R.id.iv_home_campuses_course_linear_new_course);
            ivMemberCourse = view.findViewById(R.id.iv_home_campuses_course_linear_member_course);

        }
    }
}
