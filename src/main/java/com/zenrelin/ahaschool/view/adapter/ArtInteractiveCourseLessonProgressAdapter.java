/*
 * Draws one star item per step of a lesson and marks the first completedLinkNum of them as
 * selected. Both counts are fixed when the adapter is built, so new progress needs a new adapter.
 * A tap passes a null item and the star's position to the optional listener, then reports to both
 * analytics helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ArtInteractiveCourseLessonProgressAdapter extends RecyclerView.Adapter<ArtInteractiveCourseLessonProgressAdapter.ViewHolder> {
	/**
	 * Neither count is checked against the other. A completed count at or above the total simply
	 * selects every star.
	 */
	private int totalLinkNum, completedLinkNum;
	private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

	public ArtInteractiveCourseLessonProgressAdapter(int totalLinkNum, int completedLinkNum) {
		this(totalLinkNum, completedLinkNum, null);
	}

	public ArtInteractiveCourseLessonProgressAdapter(int totalLinkNum, int completedLinkNum, OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
		this.totalLinkNum = totalLinkNum;
		this.completedLinkNum = completedLinkNum;
		this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_interactive_course_lesson_progress, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, final int position) {
		// A star is selected when its index is below the completed count. For example, total 4 and
		// completed 1 select position 0 and leave 1 to 3 unselected.
		viewHolder.ivStar.setSelected(position < completedLinkNum);
		viewHolder.itemView.setOnClickListener(v -> {
			if (onRecyclerViewItemClickListener != null) {
				// Stars carry no data object, so the item argument is always null.
				onRecyclerViewItemClickListener.onRecyclerViewClick(null, position);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			ThinkingDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	public int getItemCount() {
		return totalLinkNum;
	}

	/**
	 * Looks up the star ImageView once when the view is created, so binding does no further
	 * lookups.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivStar;

		public ViewHolder(View itemView) {
			super(itemView);
			ivStar = itemView.findViewById(R.id.iv_interactive_course_link_progress_pic);
		}
	}
}
