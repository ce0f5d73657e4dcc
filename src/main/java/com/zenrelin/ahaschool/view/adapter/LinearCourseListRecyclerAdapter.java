/*
 * Reuses the grid course adapter's data and binding, but inflates a linear row layout. It adds a
 * divider line, up to two labels taken from the course's comma-separated label names, and a lesson
 * count view. onCreateViewHolder returns this class's ViewHolder, which onBindViewHolder relies on
 * when it casts after the parent has bound the shared fields. Each extra view is null-checked,
 * since findViewById returns null when the inflated layout lacks that id. The label getters are
 * protected so subclasses can change which labels appear.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;

import java.util.List;

/**
 * 线性布局课程列表适配器
 */
public class LinearCourseListRecyclerAdapter extends GridCourseListRecyclerAdapter {

    public LinearCourseListRecyclerAdapter() {
        super();
    }

    public LinearCourseListRecyclerAdapter(List<? extends CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        super(dataSet, clickListener);
    }

    @Override
    public LinearCourseListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinearCourseListRecyclerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_linear_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The parent binds the shared views first, then this method fills in the linear-only views
        // from the same dataSet entry.
        super.onBindViewHolder(holder, position);
        LinearCourseListRecyclerAdapter.ViewHolder viewHolder = (LinearCourseListRecyclerAdapter.ViewHolder) holder;
        CourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            if (viewHolder.line != null) {
                // The last row's divider is set INVISIBLE rather than GONE, which keeps the row
                // height: with 5 items, only position 4 hides it.
                viewHolder.line.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
            if (viewHolder.tvFirstLabel != null) {
                String firstLabel = getFirstLabel(courseBean);
                // An empty label hides its view, so a course with a single label shows only the
                // first slot.
                if (TextUtils.isEmpty(firstLabel)) {
                    viewHolder.tvFirstLabel.setVisibility(View.GONE);
                } else {
                    viewHolder.tvFirstLabel.setVisibility(View.VISIBLE);
                    viewHolder.tvFirstLabel.setText(firstLabel);
                }
            }
            if (viewHolder.tvSecondLabel != null) {
                String secondLabel = getSecondLabel(courseBean);
                if (TextUtils.isEmpty(secondLabel)) {
                    viewHolder.tvSecondLabel.setVisibility(View.GONE);
                } else {
                    viewHolder.tvSecondLabel.setVisibility(View.VISIBLE);
                    viewHolder.tvSecondLabel.setText(secondLabel);
                }
            }
            if (viewHolder.tvNum != null) {
                // A null total_lessons is formatted as 0 in the course_unit string.
                viewHolder.tvNum.setText(App.getInstance().getString(R.string.course_unit, courseBean.total_lessons != null ? courseBean.total_lessons : 0));
                viewHolder.tvNum.setVisibility(View.GONE);
            }
        }
    }

    protected String getFirstLabel(CourseBean courseBean) {
        return courseBean != null ? getCourseLabelName(courseBean, 0) : null;
    }

    protected String getSecondLabel(CourseBean courseBean) {
        return courseBean != null ? getCourseLabelName(courseBean, 1) : null;
    }

    /**
     * Splits label_names on commas and returns the entry at index. It returns an empty string when
     * the names are empty or too few, and null only for a null course. For example, "a,b" gives
     * "a" for 0, "b" for 1 and "" for 2. String.split drops trailing empty entries, so "a," yields
     * a single label.
     */
    protected String getCourseLabelName(CourseBean courseBean, int index) {
        if (courseBean == null) {
            return null;
        }
        String[] labelArray;
        if (!TextUtils.isEmpty(courseBean.label_names)) {
            labelArray = courseBean.label_names.split(",");
            if (labelArray.length > index) {
                return labelArray[index];
            }
        }
        return "";
    }

    /**
     * Extends the grid holder so the parent's binding still finds its views, and adds the
     * linear-only views, each of which may be null if the layout lacks it.
     */
    public class ViewHolder extends GridCourseListRecyclerAdapter.ViewHolder {

        TextView tvFirstLabel;
        TextView tvSecondLabel;
        TextView tvNum;
        TextView tvAddSchoolbag;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFirstLabel = itemView.findViewById(R.id.tv_course_list_age_label);
            tvSecondLabel = itemView.findViewById(R.id.tv_course_list_course_label);
            tvNum = itemView.findViewById(R.id.tv_course_list_course_num);
            tvAddSchoolbag = itemView.findViewById(R.id.tv_add_study_plan);
            line = itemView.findViewById(R.id.view_course_list_line);
        }

    }
}
