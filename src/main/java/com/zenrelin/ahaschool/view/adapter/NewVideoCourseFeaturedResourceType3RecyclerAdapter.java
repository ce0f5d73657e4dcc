/*
 * Binds featured video resource course cards by reusing
 * NewVideoCourseFeaturedResourceType4RecyclerAdapter's binding, then adding a sign-up count line
 * and a short description. Every item in dataSet must be a VideoCourseFeaturedResourceCourseBean,
 * because both onBindViewHolder and getCourseImgUrl cast to that type, and the card image is read
 * from its image field. Its own ViewHolder extends NewBaseCourseListRecyclerAdapter.ViewHolder
 * with the two extra text views, and the inherited binding runs before the extra fields are set.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.VideoCourseFeaturedResourceCourseBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;

import java.util.List;

public class NewVideoCourseFeaturedResourceType3RecyclerAdapter extends NewVideoCourseFeaturedResourceType4RecyclerAdapter {

    public NewVideoCourseFeaturedResourceType3RecyclerAdapter(List<VideoCourseFeaturedResourceCourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        super(dataSet, onItemClickListener);
    }

    @NonNull
    @Override
    public NewVideoCourseFeaturedResourceType3RecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder must be this class's ViewHolder, since onBindViewHolder casts to it.
        return new NewVideoCourseFeaturedResourceType3RecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_video_course_featured_resource_type3_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The inherited binding runs first; the lines below add to it and can overwrite what it
        // set.
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // dataSet belongs to the superclass; an item of another type throws ClassCastException
        // here.
        VideoCourseFeaturedResourceCourseBean courseBean = (VideoCourseFeaturedResourceCourseBean) dataSet.get(position);
        if (courseBean != null) {
            // Only business_type 5 shows the count; every other value hides it with GONE, which
            // also frees its space in the layout.
            if (courseBean.business_type == 5) {
                viewHolder.tvPlayCount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.tvPlayCount, View.VISIBLE);
                // The sign-up number is formatted with StringUtil.formatBeyondTenThousandNumber in
                // letter style, then placed into the string resource.
                viewHolder.tvPlayCount.setText(App.getInstance().getString(R.string.home_campuses_resource_course_sign_up_count, StringUtil.formatBeyondTenThousandNumber(courseBean.accumulated_user_num, StringUtil.SHOW_TYPE_LETTER)));
            } else {
                viewHolder.tvPlayCount.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.tvPlayCount, View.GONE);
            }
            // The brief is set for every non-null bean, whatever its business_type.
            viewHolder.tvDes.setText(courseBean.brief);
        }
    }

    @Override
    protected String getCourseImgUrl(CourseBean courseBean) {
        // Overrides the superclass's image URL hook so the card uses the bean's image field; a
        // non-matching bean type throws ClassCastException.
        return ((VideoCourseFeaturedResourceCourseBean) courseBean).image;
    }

    public class ViewHolder extends NewBaseCourseListRecyclerAdapter.ViewHolder {
        TextView tvPlayCount, tvDes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once when the holder is created, so binding only sets their text and
            // visibility.
            tvPlayCount = itemView.findViewById(R.id.tv_course_report_person);
            tvDes = itemView.findViewById(R.id.tv_course_list_des);
        }
    }
}
