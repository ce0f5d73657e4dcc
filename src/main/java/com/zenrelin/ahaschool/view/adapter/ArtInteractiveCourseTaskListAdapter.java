/*
 * Lists the tasks of one package, choosing for each task between a normal row that nests a lesson
 * list and a banner row that shows a guide image. getItemViewType picks the kind from the task
 * type, createItemViewBinding inflates the matching binding, and onBindViewHolder tells the two
 * apart by binding class. Both kinds report taps through one
 * OnInteractiveCourseLessonItemClickListener. Lesson rows pass the task, the lesson and the
 * lesson's position, while banners pass the task, a null lesson and the task's position.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemInteractiveCourseBuyBannerBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemInteractiveCourseTaskListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ArtInteractiveCourseTaskListAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {
	/**
	 * RecyclerView view-type values, returned by getItemViewType and read back in
	 * createItemViewBinding.
	 */
	private final int TYPE_NORMAL = 0, TYPE_BANNER = 1;
	private final List<ArtInteractiveCourseTaskBean> dataSet;
	private final boolean permission;
	private final OnInteractiveCourseLessonItemClickListener lessonItemClickListener;

	public ArtInteractiveCourseTaskListAdapter(final boolean permission, final List<ArtInteractiveCourseTaskBean> dataSet, final OnInteractiveCourseLessonItemClickListener lessonItemClickListener) {
		this.dataSet = dataSet;
		this.permission = permission;
		this.lessonItemClickListener = lessonItemClickListener;
	}

	@Override
	public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
		return viewType == TYPE_BANNER ? RecyclerItemInteractiveCourseBuyBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) :
				RecyclerItemInteractiveCourseTaskListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public void onBindViewHolder(SimpleViewHolder holder, final int position) {
		final ArtInteractiveCourseTaskBean bean = dataSet.get(position);
		if (bean != null) {
			// Bind picks the branch by binding class, which matches the view type only because
			// createItemViewBinding inflated it from getItemViewType.
			if (holder.viewBinding instanceof RecyclerItemInteractiveCourseTaskListBinding) {
				((RecyclerItemInteractiveCourseTaskListBinding) holder.viewBinding).recyclerView.setAdapter(new ArtInteractiveCourseLessonListAdapter(bean, permission, bean.lesson_arts, (item, itemPosition) -> {
					if (lessonItemClickListener != null) {
						lessonItemClickListener.onLessonItemClick(bean, item, itemPosition);
					}
				}));
			} else {
				// Any binding that is not a task-list binding is treated as a banner.
				final RecyclerItemInteractiveCourseBuyBannerBinding viewBinding = (RecyclerItemInteractiveCourseBuyBannerBinding) holder.viewBinding;
				PictureLoadManager.loadPictureInList(bean.guide_img, "2", viewBinding.ivInteractiveCourseBuyFooter);
				viewBinding.ivInteractiveCourseBuyFooter.setOnClickListener(v -> {
					if (lessonItemClickListener != null) {
						lessonItemClickListener.onLessonItemClick(bean, null, position);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					ThinkingDataAutoTrackHelper.trackViewOnClick(v);
				});
			}
		}
	}

	/**
	 * A null list or a null entry falls back to the normal type, and onBindViewHolder then leaves
	 * that row unbound. For example, type 2 gives a banner and type 0 gives a normal row.
	 */
	@Override
	public int getItemViewType(int position) {
		// Task types 1 and 2 are shown as banners
		if (dataSet != null && dataSet.get(position) != null &&
				(dataSet.get(position).type == 1 || dataSet.get(position).type == 2)) {
			return TYPE_BANNER;
		}
		return TYPE_NORMAL;
	}

	@Override
	public int getItemCount() {
		return dataSet != null ? dataSet.size() : 0;
	}

	public interface OnInteractiveCourseLessonItemClickListener {
		/**
		 * A null lessonBean marks a banner tap, and position then refers to the task row.
		 */
		void onLessonItemClick(final ArtInteractiveCourseTaskBean taskBean, final ArtInteractiveCourseLessonBean lessonBean, final int position);
	}
}
