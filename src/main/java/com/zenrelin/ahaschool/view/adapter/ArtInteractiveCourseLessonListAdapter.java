/*
 * Binds each lesson of a single task into one row. A row shows the lesson title, an optional date
 * note, a type badge, and then either a star progress strip with the lesson picture or a locked
 * state with a lock image. The shared taskBean decides for every row whether the lessons are
 * active, what date text appears and whether the study icon shows, while permission gates the date
 * and study icon. Each bind builds a fresh ArtInteractiveCourseLessonProgressAdapter for the
 * stars. A tap forwards the lesson and its row position to the supplied listener, then reports the
 * click to both analytics auto-track helpers.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemInteractiveCourseLessonListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ArtInteractiveCourseLessonListAdapter extends SimpleRecyclerViewAdapter<RecyclerItemInteractiveCourseLessonListBinding> {
	/**
	 * Kept by reference and may be null, in which case getItemCount reports zero rows.
	 */
	private final List<ArtInteractiveCourseLessonBean> dataSet;
	private final OnRecyclerViewItemClickListener<ArtInteractiveCourseLessonBean> onItemClickListener;
	/**
	 * When true, the date remark is shown, and the study icon can show if the task also has
	 * attend_class set.
	 */
	private final boolean permission;
	/**
	 * Shared by every row: its date_remark, isLessonActive() and attend_class apply to all lessons
	 * alike, so it must be non-null whenever a non-null lesson is bound.
	 */
	private final ArtInteractiveCourseTaskBean taskBean;

	public ArtInteractiveCourseLessonListAdapter(final ArtInteractiveCourseTaskBean taskBean, boolean permission,
																							 final List<ArtInteractiveCourseLessonBean> dataSet,
																							 OnRecyclerViewItemClickListener<ArtInteractiveCourseLessonBean> onItemClickListener) {
		this.taskBean = taskBean;
		this.dataSet = dataSet;
		this.permission = permission;
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public RecyclerItemInteractiveCourseLessonListBinding createItemViewBinding(ViewGroup parent, int viewType) {
		return RecyclerItemInteractiveCourseLessonListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public void onBindViewHolder(SimpleViewHolder<RecyclerItemInteractiveCourseLessonListBinding> holder, final int position) {
		// A null entry still takes a row, but none of that row's views are set here.
		final ArtInteractiveCourseLessonBean bean = dataSet.get(position);
		if (bean != null) {
			holder.viewBinding.tvInteractiveCourseLessonTitle.setText(bean.title);
			if (permission) {
				holder.viewBinding.tvInteractiveCourseLessonUpdateDate.setVisibility(View.VISIBLE);
				holder.viewBinding.tvInteractiveCourseLessonUpdateDate.setText(taskBean.date_remark);
			} else {
				holder.viewBinding.tvInteractiveCourseLessonUpdateDate.setVisibility(View.GONE);
			}
			// The appreciate check runs first, so a lesson for which both checks are true gets the
			// appreciate icon.
			if (bean.isAppreciateLesson()) {
				holder.viewBinding.ivInteractiveCourseLessonType.setVisibility(View.VISIBLE);
				holder.viewBinding.ivInteractiveCourseLessonType.setImageResource(R.drawable.interactive_course_lesson_type_appreciate_icon);
			} else if (bean.isSystemLesson()) {
				holder.viewBinding.ivInteractiveCourseLessonType.setVisibility(View.VISIBLE);
				holder.viewBinding.ivInteractiveCourseLessonType.setImageResource(R.drawable.interactive_course_lesson_type_system_icon);
			} else {
				holder.viewBinding.ivInteractiveCourseLessonType.setVisibility(View.GONE);
			}
			// Both branches set every view they touch to a definite state, so a recycled holder
			// that last showed the other state is fully reset.
			if (taskBean.isLessonActive()) {
				holder.viewBinding.ivInteractiveCourseLessonType.setAlpha(1.0f);
				holder.viewBinding.flInteractiveCourseLessonStarContainer.setVisibility(View.VISIBLE);
				// The progress strip has total_step_num stars with the first complete_step_num
				// selected. For example, 5 and 2 give five stars with two lit.
				holder.viewBinding.recyclerView.setAdapter(new ArtInteractiveCourseLessonProgressAdapter(bean.total_step_num, bean.complete_step_num));
				holder.viewBinding.tvInteractiveCourseLessonNotUpdate.setVisibility(View.GONE);
				holder.viewBinding.tvInteractiveCourseLessonNotUpdateLock.setVisibility(View.GONE);
				PictureLoadManager.loadPictureInList(bean.image, "3",
						R.drawable.interactive_course_lesson_default, holder.viewBinding.ivInteractiveCourseLessonPic);
			} else {
				// A locked lesson dims its type badge to 70% opacity and hides the star strip.
				holder.viewBinding.ivInteractiveCourseLessonType.setAlpha(0.7f);
				holder.viewBinding.flInteractiveCourseLessonStarContainer.setVisibility(View.GONE);
				holder.viewBinding.tvInteractiveCourseLessonNotUpdate.setVisibility(View.VISIBLE);
				holder.viewBinding.tvInteractiveCourseLessonNotUpdateLock.setVisibility(View.VISIBLE);
				// The picture view gets only the default drawable here, while the lock image is
				// loaded into the not-updated view.
				holder.viewBinding.ivInteractiveCourseLessonPic.setImageResource(R.drawable.interactive_course_lesson_default);
				PictureLoadManager.loadPictureInList(bean.lock_image, "3",
						R.drawable.interactive_course_lesson_default, holder.viewBinding.tvInteractiveCourseLessonNotUpdate);
			}
			// The study icon needs both conditions, so it stays hidden without permission even
			// when attend_class is true.
			holder.viewBinding.ivInteractiveCourseLessonStudy.setVisibility(permission && taskBean.attend_class ? View.VISIBLE : View.GONE);
			// The lambda captures the bean and the position as they were at bind time.
			holder.viewBinding.getRoot().setOnClickListener(v -> {
				if (onItemClickListener != null) {
					onItemClickListener.onRecyclerViewClick(bean, position);
				}
				// Tracking runs on every tap, whether or not a listener was supplied.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				ThinkingDataAutoTrackHelper.trackViewOnClick(v);
			});
		}
	}

	@Override
	public int getItemCount() {
		return dataSet != null ? dataSet.size() : 0;
	}
}
