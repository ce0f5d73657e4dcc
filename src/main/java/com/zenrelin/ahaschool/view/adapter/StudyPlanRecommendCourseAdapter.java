/*
 * Shows recommended courses, each row with a cover image, name, short description, new-course and
 * member-course badges, and a nested list of interest labels. Binding fills the views from one
 * bean and gives the nested RecyclerView a fresh label adapter built from that course's hobbies. A
 * null list shows no rows, and a null bean leaves its row as it was.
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

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class StudyPlanRecommendCourseAdapter extends RecyclerView.Adapter<StudyPlanRecommendCourseAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly in onBindViewHolder with no copy, so changes to the caller's list show after a
     * notify call.
     */
    private List<StudyPlanCourseBean> dataSet;

    public StudyPlanRecommendCourseAdapter(Context context, List<StudyPlanCourseBean> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public StudyPlanRecommendCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context must stay
        // valid for as long as the list is shown.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_study_plan_recommend_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyPlanRecommendCourseAdapter.ViewHolder holder, int position) {
        StudyPlanCourseBean courseBean = dataSet.get(position);
        if (null != courseBean) {
            // The cover is loaded from the bean's cover_url through PictureUtil.
            PictureUtil.loadNetPictureToImageView(holder.ivRecommendCourse, courseBean.cover_url, "3");
            // A null or empty name or brief is shown as an empty string, which also clears text
            // left over from a recycled row.
            holder.tvCourseName.setText(TextUtils.isEmpty(courseBean.course_name) ? "" : courseBean.course_name);
            holder.tvCourseDes.setText(!TextUtils.isEmpty(courseBean.brief) ? courseBean.brief : "");
            // Each badge is shown only when its flag is true and set to GONE otherwise, so
            // recycled rows never keep a stale badge.
            holder.ivNewCourse.setVisibility(courseBean.isNewCourse() ? View.VISIBLE : View.GONE);
            holder.ivMemberCourse.setVisibility(courseBean.isMemberCourse() ? View.VISIBLE : View.GONE);
            // A new label adapter is built on every bind, so the nested list always reflects this
            // course; the label adapter shows at most two labels.
            holder.rvLabel.setAdapter(new StudyPlanRecommendCourseLabelAdapter(context, courseBean.hobbies));
        }
    }

    @Override
    public int getItemCount() {
        return null == dataSet ? 0 : dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCourseName;
        TextView tvCourseDes;
        ImageView ivRecommendCourse;
        ImageView ivNewCourse;
        ImageView ivMemberCourse;
        RecyclerView rvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCourseName = itemView.findViewById(R.id.tv_item_course_list_name);
            tvCourseDes = itemView.findViewById(R.id.tv_item_course_list_description);
            ivRecommendCourse = itemView.findViewById(R.id.iv_item_course_list_pic);
            ivNewCourse = itemView.findViewById(R.id.iv_item_course_list_new_course);
            ivMemberCourse = itemView.findViewById(R.id.iv_item_course_list_member_course);
            rvLabel = itemView.findViewById(R.id.recycler_view);
        }
    }
}
