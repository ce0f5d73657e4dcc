/*
 * Displays recommended courses as rows with a cover image and a course name, with no click
 * handling. The list is stored by reference from the constructor and read on every bind, and a
 * null list yields no rows.
 */
package com.zenrelin.ahaschool.view.adapter;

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

public class RecommendCourseAdapter extends RecyclerView.Adapter<RecommendCourseAdapter.RecommendCourseViewHolder> {

    private List<StudyPlanCourseBean> dataSet;

    public RecommendCourseAdapter(List<StudyPlanCourseBean> dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public RecommendCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RecommendCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_recommend_course,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendCourseViewHolder recommendCourseViewHolder, int i) {
        // The entry is read straight from the list, so the list must hold at least getItemCount
        // entries; a null entry leaves the row's views untouched.
        StudyPlanCourseBean bean = dataSet.get(i);
        if( bean != null){
            // An empty or null course name is shown as an empty string rather than being passed
            // on.
            recommendCourseViewHolder.tvCourseTitle.setText(TextUtils.isEmpty(bean.course_name) ? "" : bean.course_name);
            PictureUtil.loadNetPictureToImageView(recommendCourseViewHolder.ivCoursePic, bean.cover_url, "3");
        }


    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Finds the cover image and title views once per inflated row.
     */
    class RecommendCourseViewHolder extends RecyclerView.ViewHolder{
        ImageView ivCoursePic;
        TextView tvCourseTitle;
        public RecommendCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCourseTitle = itemView.findViewById(R.id.tv_recommend_course);
            ivCoursePic = itemView.findViewById(R.id.iv_item_recommend_course_icon);
        }
    }
}
