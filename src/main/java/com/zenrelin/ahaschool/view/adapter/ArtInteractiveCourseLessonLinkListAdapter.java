/*
 * Lays out the links of an art interactive lesson as a chain of cells joined by connector lines.
 * Each cell shows the title, a picture chosen by unlock state and a light or dark star for
 * completion. The first cell hides its left line and the last hides its right line, so the
 * segments only join neighbouring cells. Line backgrounds come from drawable ids carried on each
 * bean. Clicks pass the bean and its position to the optional listener.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonLinkBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ArtInteractiveCourseLessonLinkListAdapter extends RecyclerView.Adapter<ArtInteractiveCourseLessonLinkListAdapter.ViewHolder> {
    private List<ArtInteractiveCourseLessonLinkBean> dataSet;
    /**
     * Used to resolve the line drawables in onBindViewHolder, and kept for the adapter's lifetime.
     */
    private Context context;
    private OnRecyclerViewItemClickListener<ArtInteractiveCourseLessonLinkBean> onItemClickListener;

    public ArtInteractiveCourseLessonLinkListAdapter(final Context context, final List<ArtInteractiveCourseLessonLinkBean> dataSet, final OnRecyclerViewItemClickListener<ArtInteractiveCourseLessonLinkBean> listener) {
        this.context = context;
        this.dataSet = dataSet;
        onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_interactive_course_lesson_link_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null bean returns early, so a recycled cell keeps its previous content and click
        // listener.
        final ArtInteractiveCourseLessonLinkBean data = dataSet.get(position);
        if (data == null) {
            return;
        }
        holder.tvLinkTitle.setText(data.title);
        // Unlocked links load icon and locked ones load gray_icon. The drawable argument is the
        // default picture passed to the loader.
        PictureLoadManager.loadPictureInList(data.isLessonLinkUnlock() ? data.icon : data.gray_icon, "2", R.drawable.art_interactive_course_link_default_pic, holder.ivLinkPic);
        holder.ivLinkComplete.setImageResource(data.isLessonLinkComplete() ? R.drawable.art_interactive_course_link_star_light : R.drawable.art_interactive_course_link_star_dark);
        // With 3 items, position 0 hides the left line, position 2 hides the right line and
        // position 1 shows both. With a single item, position 0 takes the first branch, so its
        // right line stays visible.
        if (position == 0){
            holder.viewLineLeft.setVisibility(View.INVISIBLE);
            holder.viewLineRight.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1){
            holder.viewLineLeft.setVisibility(View.VISIBLE);
            holder.viewLineRight.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLineLeft.setVisibility(View.VISIBLE);
            holder.viewLineRight.setVisibility(View.VISIBLE);
        }
        // Both ids must be valid drawables, because ContextCompat.getDrawable throws for an
        // unknown id. They are set even on the hidden line, which still takes its space because
        // INVISIBLE does not collapse it.
        holder.viewLineLeft.setBackground(ContextCompat.getDrawable(context, data.leftLineDrawable));
        holder.viewLineRight.setBackground(ContextCompat.getDrawable(context, data.rightLineDrawable));
        // The position is captured at bind time and passed unchanged on click.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onRecyclerViewClick(data, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Finds each child view once per holder, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View viewLineRight;
        View viewLineLeft;
        ImageView ivLinkPic;
        TextView tvLinkTitle;
        ImageView ivLinkComplete;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLineRight = itemView.findViewById(R.id.view_line_right);
            viewLineLeft = itemView.findViewById(R.id.view_line_left);
            ivLinkPic = itemView.findViewById(R.id.iv_lesson_link_pic);
            tvLinkTitle = itemView.findViewById(R.id.tv_lesson_link_title);
            ivLinkComplete = itemView.findViewById(R.id.iv_lesson_link_complete);
        }
    }
}
