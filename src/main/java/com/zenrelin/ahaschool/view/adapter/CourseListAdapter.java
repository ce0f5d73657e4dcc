/*
 * Binds CourseBean entries by position into course rows and passes taps, with the bean and its
 * position, to an optional listener. Both constructors store the caller's list by reference, so
 * callers change that list and notify. The UltimateViewAdapter entry points,
 * onCreateViewHolder(parent) and getAdapterItemCount, delegate to the plain RecyclerView ones. The
 * sticky header callbacks do nothing.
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
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.PictureUtil;

import java.util.List;

/**
 * Course list rows with cover, name, brief, age label, lesson count and new or member badges;
 * fields are protected for subclasses. An UltimateViewAdapter, as the course search results' list
 * takes one; no header or load-more row is set on it, so its rows are the data items.
 */
public class CourseListAdapter extends UltimateViewAdapter<CourseListAdapter.ViewHolder> {

    protected Context context;
    protected List<CourseBean> dataSet;
    private OnRecyclerViewItemClickListener<CourseBean> onItemClickListener;
    /**
     * False unless the four-argument constructor sets it.
     */
    private boolean showRank;

    /**
     * Index 0 to 2 maps to rank one to three.
     */
    private final int[] rankIcon = {R.drawable.course_rank_one, R.drawable.course_rank_two, R.drawable.course_rank_three};

    public CourseListAdapter(Context context, List<CourseBean> dataSet, OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        this.context = context;
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * With showRank, the first three rows carry the rank one to three icon.
     */
    public CourseListAdapter(Context context, List<CourseBean> dataSet, boolean showRank, OnRecyclerViewItemClickListener<CourseBean> onItemClickListener) {
        this(context, dataSet, onItemClickListener);
        this.showRank = showRank;
    }

    @NonNull
    @Override
    public CourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder made here uses the course row layout.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_item_course_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final CourseBean course = dataSet.get(position);
        // A null entry binds nothing, so the recycled row keeps its previous content and click
        // listener.
        if (course != null) {
            // An empty name or brief is written as empty text, so a recycled row does not keep the
            // previous course's text.
            holder.tvName.setText(TextUtils.isEmpty(course.name) ? "" : course.name);
            holder.tvCourseDes.setText(!TextUtils.isEmpty(course.brief) ? course.brief : "");

            // The age label is hidden entirely when empty rather than shown as a blank tag.
            if (!TextUtils.isEmpty(course.age_label)) {
                holder.tvAgeLabel.setVisibility(View.VISIBLE);
                holder.tvAgeLabel.setText(course.age_label);
            } else {
                holder.tvAgeLabel.setVisibility(View.GONE);
            }

            // A null total_lessons is formatted into course_unit as 0.
            holder.tvCourseNum.setText(context.getString(R.string.course_unit, course.total_lessons == null ? 0 : course.total_lessons));
            PictureUtil.loadNetPictureToImageView(holder.ivPic, course.cover_url, "3");
            holder.ivNewCourse.setVisibility(course.isNewCourse() ? View.VISIBLE:View.GONE);
            holder.ivMemberCourse.setVisibility(course.isMemberCourse() ? View.VISIBLE:View.GONE);
            // Visibility is set on every bind, so a recycled row drops the rank icon when it no
            // longer applies. With showRank, position 1 shows rankIcon[1], the rank two icon;
            // position 3 is not below rankIcon.length, so it shows none.
            holder.ivRank.setVisibility(showRank && position < rankIcon.length ? View.VISIBLE : View.GONE);
            if (showRank && position < rankIcon.length) {
                holder.ivRank.setImageResource(rankIcon[position]);
            }
            // The listener captures this course and position; a later rebind replaces it.
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onRecyclerViewClick(course, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Overridden to the plain list size, so no extra header or footer rows are counted.
        return dataSet != null ? dataSet.size() : 0;
    }

    @Override
    public ViewHolder newFooterHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder newHeaderHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Routes the library's create call through the two-argument method, so both paths build
        // the same row.
        return onCreateViewHolder(parent, VIEW_TYPES.NORMAL);
    }

    @Override
    public int getAdapterItemCount() {
        // The library reads this as the data count, and it always matches getItemCount.
        return getItemCount();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Holds the row's views, looked up once at creation. Header and footer holders from
     * newHeaderHolder and newFooterHolder are built with it as well.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvName;
        TextView tvCourseDes;
        TextView tvAgeLabel;
        TextView tvCourseNum;
        ImageView ivNewCourse;
        ImageView ivMemberCourse;
        ImageView ivRank;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_item_course_list_pic);
            tvName = itemView.findViewById(R.id.tv_item_course_list_name);
            tvCourseDes = itemView.findViewById(R.id.tv_item_course_list_description);
            tvAgeLabel = itemView.findViewById(R.id.tv_item_course_list_age_label);
            tvCourseNum = itemView.findViewById(R.id.tv_item_course_list_num_label);
            ivNewCourse = itemView.findViewById(R.id.iv_item_course_list_new_course);
            ivMemberCourse = itemView.findViewById(R.id.iv_item_course_list_member_course);
            ivRank = itemView.findViewById(R.id.iv_item_course_list_rank);
        }
    }
}
