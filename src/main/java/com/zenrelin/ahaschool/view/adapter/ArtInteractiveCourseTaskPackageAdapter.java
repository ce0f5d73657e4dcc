/*
 * Top-level list with one row per task package. Each row nests an
 * ArtInteractiveCourseTaskListAdapter for that package's ai_task tasks and shows a divider on
 * every row except the last. The permission flag and the click listener are handed down unchanged,
 * through the task list adapter into every lesson list adapter.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskPackageBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemInteractiveCourseTaskPackageListBinding;

import java.util.List;

public class ArtInteractiveCourseTaskPackageAdapter extends SimpleRecyclerViewAdapter<RecyclerItemInteractiveCourseTaskPackageListBinding> {
	private final List<ArtInteractiveCourseTaskPackageBean> dataSet;
	private final ArtInteractiveCourseTaskListAdapter.OnInteractiveCourseLessonItemClickListener lessonItemClickListener;
	/**
	 * Starts false and can be changed by setPermissionStatus. Only rows bound after a change see
	 * the new value, because each bind copies it into a new nested adapter.
	 */
	private boolean permission;

	public ArtInteractiveCourseTaskPackageAdapter(List<ArtInteractiveCourseTaskPackageBean> dataSet,
																								ArtInteractiveCourseTaskListAdapter.OnInteractiveCourseLessonItemClickListener lessonItemClickListener) {
		this.dataSet = dataSet;
		this.lessonItemClickListener = lessonItemClickListener;
	}

	@Override
	public RecyclerItemInteractiveCourseTaskPackageListBinding createItemViewBinding(ViewGroup parent, int viewType) {
		return RecyclerItemInteractiveCourseTaskPackageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
	}

	@Override
	public void onBindViewHolder(SimpleViewHolder<RecyclerItemInteractiveCourseTaskPackageListBinding> holder, final int position) {
		final ArtInteractiveCourseTaskPackageBean taskPackageBean = dataSet.get(position);
		if (taskPackageBean != null) {
			// Only the last row hides its divider. For example, with three packages, positions 0
			// and 1 show it and position 2 hides it.
			holder.viewBinding.ivPointDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
			// A new task adapter is created on every bind, so the nested list always reflects the
			// current ai_task list and permission value.
			holder.viewBinding.recyclerView.setAdapter(new ArtInteractiveCourseTaskListAdapter(permission, taskPackageBean.ai_task, lessonItemClickListener));
		}
	}

	@Override
	public int getItemCount() {
		return dataSet != null ? dataSet.size() : 0;
	}

	/**
	 * Rows already on screen keep the old value until they are bound again.
	 */
	public void setPermissionStatus(boolean permission) {
		this.permission = permission;
	}
}
