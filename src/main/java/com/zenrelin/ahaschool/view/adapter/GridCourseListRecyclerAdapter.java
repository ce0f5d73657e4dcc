/*
 * Grid variant of the course list: it inflates the grid item layout and, after the base adapter
 * binds the common course fields, adds the course brief and a formatted attendance count. Items
 * and the click listener are handed to the base adapter, which holds the dataSet read here.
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
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.framework.App;

import java.util.List;

public class GridCourseListRecyclerAdapter extends BaseCourseListRecyclerAdapter {

    public GridCourseListRecyclerAdapter() {
        super();
    }

    public GridCourseListRecyclerAdapter(List<? extends CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> itemClickListener) {
        super(dataSet, itemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_grid_course_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        ViewHolder holder = (ViewHolder ) viewHolder;
        CourseBean courseBean = dataSet.get(position);
        if (courseBean != null) {
            // findViewById returns null when the layout has no view with that id, so both views
            // are checked before use; a null or empty brief shows an empty string.
            if (holder.tvDes != null) {
                holder.tvDes.setText(TextUtils.isEmpty(courseBean.brief) ? "" : courseBean.brief);
            }
            //播放次数
            if (holder.tvPlayCount != null) {
                // accumulated_user_num is formatted by StringUtil.formatBeyondTenThousandNumber
                // with the letter display type, then inserted into the course_attend_class_number
                // string.
                holder.tvPlayCount.setText(App.getInstance().getString(R.string.course_attend_class_number, StringUtil.formatBeyondTenThousandNumber(courseBean.accumulated_user_num, StringUtil.SHOW_TYPE_LETTER)));
            }
        }
    }

    public class ViewHolder extends BaseCourseListRecyclerAdapter.ViewHolder {

        TextView tvDes;
        TextView tvPlayCount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDes = itemView.findViewById(R.id.tv_course_list_des);
            tvPlayCount = itemView.findViewById(R.id.tv_course_list_play_count);
        }
    }

}
