/*
 * Shows schoolbag courses through view binding, with a name, a picture, one corner badge, a
 * recently-watched icon and an interactive badge. Each bind first makes the corner and
 * recently-watched icon visible. A priority chain then picks the corner image or hides it, so
 * recycled rows never keep an earlier row's state. Taps go to the click listener and then to two
 * analytics trackers. Subclasses can change the picture size argument through
 * getCourseImgUrlResize.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.RecyclerItemSchoolbagStudyCourseListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SchoolbagStudyCourseListRecyclerAdapter
    extends SimpleRecyclerViewAdapter<RecyclerItemSchoolbagStudyCourseListBinding> {

    /**
     * Protected, and possibly null, which getItemCount treats as an empty list.
     */
    protected List<CourseBean> dataSet;
    protected OnRecyclerViewItemClickListener<CourseBean> clickListener;

    public SchoolbagStudyCourseListRecyclerAdapter(
        List<CourseBean> dataSet,
        OnRecyclerViewItemClickListener<CourseBean> clickListener
    ) {
        this.dataSet = dataSet;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerItemSchoolbagStudyCourseListBinding createItemViewBinding(ViewGroup parent, int viewType) {
        return RecyclerItemSchoolbagStudyCourseListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder<RecyclerItemSchoolbagStudyCourseListBinding> holder, int position) {
        CourseBean course = dataSet.get(position);
        if (course == null) {
            return;
        }
        holder.viewBinding.tvCourseListName.setText(course.name);
        // The size argument comes from getCourseImgUrlResize, so a subclass changes it by
        // overriding that method rather than this bind.
        PictureLoadManager.loadPictureInList(
            course.show_image_url,
            getCourseImgUrlResize(),
            holder.viewBinding.ivCourseListPic
        );
        // Both views are reset to visible before the branches below, since those branches only
        // hide or re-image them. Without the reset, a recycled row could keep a hidden state.
        holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.VISIBLE);
        holder.viewBinding.ivHomeSchoolbagItemRecentlyWatchIcon.setVisibility(View.VISIBLE);
        // The first matching flag wins: default, then popular, then new, then member. A course
        // that is both popular and new shows the popular corner. Only a default course also hides
        // the recently-watched icon.
        if (course.default_course) {
            holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.course_recommend_corner_icon);
            holder.viewBinding.ivHomeSchoolbagItemRecentlyWatchIcon.setVisibility(View.GONE);
        } else if (course.isPopular()) {
            holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_popular);
        } else if (course.isNewCourse()) {
            holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_new);
        } else if (course.isMemberCourse()) {
            holder.viewBinding.ivCourseListCourseCorner.setImageResource(R.drawable.newer_course_corner_vip);
        } else {
            holder.viewBinding.ivCourseListCourseCorner.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind; trackers run even with no listener.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onRecyclerViewClick(course, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The interactive badge shows if any one of the three checks holds, and is hidden
        // otherwise.
        if (course.isPblWorkValid() || course.is_interact || course.isPblCourse()) {
            holder.viewBinding.ivCourseListInteractive.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.ivCourseListInteractive.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet != null ? dataSet.size() : 0;
    }

    /**
     * Returns the size argument used for every picture in this list; override it to change the
     * picture size.
     */
    protected String getCourseImgUrlResize() {
        return "4";
    }
}
