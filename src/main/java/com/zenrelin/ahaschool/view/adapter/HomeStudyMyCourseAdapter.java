/*
 * Lists CourseBean entries as rows with a cover image and a name, and uses a separate placeholder
 * layout for any entry whose id is the string "-1". getItemViewType picks the layout,
 * onCreateViewHolder inflates the matching one, and onBindViewHolder fills only normal rows. It
 * attaches the tap listener to every non-null row, placeholders included. The list is held by
 * reference, and a null list gives zero rows.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

public class HomeStudyMyCourseAdapter extends RecyclerView.Adapter<HomeStudyMyCourseAdapter.MyCourseViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; the only
     * requirement is that they differ.
     */
    private final int ITEM_TYPE_NORMAL = 1;
    private final int ITEM_TYPE_EMPTY = 2;

    private List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public HomeStudyMyCourseAdapter(List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> clickListener) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Example: an entry with id "-1" yields ITEM_TYPE_EMPTY and gets the empty layout. Every
        // other entry, including one with a null id, gets the normal layout.
        if (viewType == ITEM_TYPE_EMPTY) {
            return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_home_study_my_course_empty, viewGroup, false));
        }
        return new MyCourseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_home_study_my_course, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A null item at this position is reported as a normal row; onBindViewHolder's null check
        // then skips binding it.
        if (dataSet.get(position) != null && TextUtils.equals(dataSet.get(position).id, "-1")) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseViewHolder viewHolder, final int position) {
        // Together, the isEmpty check and the null check make a null entry bind nothing, not even
        // a click listener.
        if (!dataSet.isEmpty() && dataSet.get(position) != null) {
            CourseBean itemData = dataSet.get(position);
            if (getItemViewType(position) == ITEM_TYPE_NORMAL && itemData != null) {
                // The last-study label appears only on the first row and only when
                // last_look_timestamp is set. Every other case hides it, so a recycled holder does
                // not keep it.
                viewHolder.tvItemHomeStudyMyCourseLastStudy.setVisibility(itemData.last_look_timestamp != null && position == 0 ? View.VISIBLE : View.GONE);
                viewHolder.tvItemHomeStudyMyCourseName.setText(itemData.name != null ? itemData.name : "");
                PictureUtil.loadNetPictureToImageView(viewHolder.ivItemHomeStudyMyCourseIcon, itemData.cover_url, "3");
            }
            // This is attached to placeholder rows too, so tapping the empty row also reaches the
            // listener with that placeholder bean. The listener is not null-checked.
            viewHolder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                clickListener.onRecyclerViewClick(itemData, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    class MyCourseViewHolder extends RecyclerView.ViewHolder {

        ImageView ivItemHomeStudyMyCourseIcon;
        TextView tvItemHomeStudyMyCourseName;
        TextView tvItemHomeStudyMyCourseLastStudy;

        MyCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItemHomeStudyMyCourseIcon = itemView.findViewById(R.id.iv_item_home_study_my_course_pic);
            tvItemHomeStudyMyCourseName = itemView.findViewById(R.id.tv_item_home_study_my_course_name);
            tvItemHomeStudyMyCourseLastStudy = itemView.findViewById(R.id.tv_item_home_study_my_course_last_study);
        }
    }
}
