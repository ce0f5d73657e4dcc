/*
 * Extends the progress course list with time-line rows and an add/remove schoolbag button.
 * getItemViewType marks a row whose bean has isTimeLine with type 2, and otherwise uses the base
 * type. onCreateViewHolder maps type 2, type 1 and any other type to three layouts.
 * onBindViewHolder fills the time-line text for type 2 rows and does not call the base bind for
 * them. For other rows it shows or hides the schoolbag button, then hands off to the base bind.
 * Taps on the button go to OnSchoolbagClickListener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.course.bean.RecentStudyCourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecentStudyCourseListRecyclerAdapter extends BaseProgressCourseListRecyclerAdapter {

    /**
     * May be null; the button's click handler checks it before calling.
     */
    private final OnSchoolbagClickListener onSchoolbagClickListener;

    /**
     * Chosen so it does not clash with types 0 and 1, which onCreateViewHolder treats as the plain
     * and pbl course layouts.
     */
    private final int LIST_TYPE_TIME_LINE = 2;

    public RecentStudyCourseListRecyclerAdapter(
        List<RecentStudyCourseBean> dataSet,
        OnRecyclerViewItemClickListener<CourseBean> onItemClickListener,
        OnSchoolbagClickListener onSchoolbagClickListener
    ) {
        super(dataSet, onItemClickListener);
        this.onSchoolbagClickListener = onSchoolbagClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The cast assumes every item in dataSet is a RecentStudyCourseBean, and time-line rows
        // take precedence over the base type. A null item gets the base type.
        return dataSet.get(position) != null && ((RecentStudyCourseBean) dataSet.get(position)).isTimeLine ? LIST_TYPE_TIME_LINE : super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // Type 2 inflates the time-line layout and type 1 the pbl course layout; every other
        // value, including 0, falls back to the plain course layout.
        if (viewType == LIST_TYPE_TIME_LINE) {
            layoutId = R.layout.recycler_item_recent_study_time_line;
        } else if (viewType == 1) {
            layoutId = R.layout.recycler_item_recent_study_pbl_course;
        } else {
            layoutId = R.layout.recycler_item_recent_study_course;
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null item leaves the holder unbound, and the base bind is skipped as well.
        RecentStudyCourseBean courseBean = (RecentStudyCourseBean) dataSet.get(position);
        if (courseBean == null) {
            return;
        }
        // Uses the type the holder was created with, which is the type getItemViewType gave for
        // this position.
        if (viewHolder.getItemViewType() == LIST_TYPE_TIME_LINE) {
            viewHolder.tvTimeLineText.setText(courseBean.getTimeLineText());
        } else {
            // The button appears only on type 0 rows with group_type 2 where the course has
            // permission. group_type must be non-null here, because intValue() unboxes it. The
            // null check on tvAddSchoolbag lets holders without that view fall through.
            if (getItemViewType(position) == 0
                && viewHolder.tvAddSchoolbag != null
                && courseBean.group_type.intValue() == 2
                && courseBean.hasPermission()
            ) {
                viewHolder.tvAddSchoolbag.setVisibility(View.VISIBLE);
                // Selected state and label both follow isAddSchoolbag: a course already in the
                // schoolbag shows the delete text, and any other course shows the add text.
                viewHolder.tvAddSchoolbag.setSelected(courseBean.isAddSchoolbag());
                viewHolder.tvAddSchoolbag.setText(
                    courseBean.isAddSchoolbag() ? R.string.attend_class_schoolbag_delete_btn : R.string.attend_class_schoolbag_add_btn
                );
                viewHolder.tvAddSchoolbag.setOnClickListener(view -> {
                    if (onSchoolbagClickListener != null) {
                        onSchoolbagClickListener.OnSchoolbagClick(courseBean, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else if (viewHolder.tvAddSchoolbag != null) {
                // Hides the button and drops its listener, so a recycled holder from an eligible
                // row does not keep a visible button or a stale click target.
                viewHolder.tvAddSchoolbag.setVisibility(View.GONE);
                viewHolder.tvAddSchoolbag.setOnClickListener(null);
            }
            // Time-line rows never reach here; all other rows get the base class's course binding
            // after the schoolbag handling.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * In layouts other than the time-line layout, these lookups return null, and tvTimeLineText is
     * read only for time-line rows.
     */
    public class ViewHolder extends BaseProgressCourseListRecyclerAdapter.ViewHolder {

        TextView tvTimeLineText;
        ImageView ivTimeLine;

        ViewHolder(View itemView) {
            super(itemView);
            tvTimeLineText = itemView.findViewById(R.id.tv_recent_study_time_line_text);
            ivTimeLine = itemView.findViewById(R.id.iv_recent_study_time_line);
        }
    }

    /**
     * Receives the row's bean and the position captured at bind time.
     */
    public interface OnSchoolbagClickListener {
        void OnSchoolbagClick(CourseBean courseBean, int position);
    }
}
