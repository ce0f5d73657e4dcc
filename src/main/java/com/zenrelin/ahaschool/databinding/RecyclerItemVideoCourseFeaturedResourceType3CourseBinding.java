/*
 * Binds the recycler_item_video_course_featured_resource_type3_course layout, a ConstraintLayout
 * root holding an ImageView, an OutLineImageView and three TextViews, to typed fields. Both
 * inflate overloads end in bind, which resolves the five children in order and throws at the first
 * one missing. A binding is created only when every child is present, and its final fields then
 * stay fixed to those views.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemVideoCourseFeaturedResourceType3CourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final OutLineImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListDes;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvCourseReportPerson;

  private RecyclerItemVideoCourseFeaturedResourceType3CourseBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivCourseListCourseCorner,
      @NonNull OutLineImageView ivCourseListPic, @NonNull TextView tvCourseListDes,
      @NonNull TextView tvCourseListName, @NonNull TextView tvCourseReportPerson) {
    this.rootView = rootView;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListDes = tvCourseListDes;
    this.tvCourseListName = tvCourseListName;
    this.tvCourseReportPerson = tvCourseReportPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType3CourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType3CourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but not attached by the inflater. The
    // return value is the item root, and addView below performs any attachment, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_video_course_featured_resource_type3_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType3CourseBinding bind(
      @NonNull View rootView) {
    int id;
    // id tracks the latest lookup so that the failure path can name it. If only
    // tv_course_report_person is missing, the first four lookups succeed and the message ends with
    // that view's resource name.
    missingId: {
      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      // The result is cast to OutLineImageView on assignment, so a plain ImageView carrying this
      // ID throws ClassCastException instead of reaching the missing-view message.
      OutLineImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_des;
      TextView tvCourseListDes = rootView.findViewById(id);
      if (tvCourseListDes == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.tv_course_report_person;
      TextView tvCourseReportPerson = rootView.findViewById(id);
      if (tvCourseReportPerson == null) {
        break missingId;
      }

      // Three of the constructor parameters are TextViews, so this argument order must match the
      // constructor exactly. The root cast throws ClassCastException unless the root is a
      // ConstraintLayout.
      return new RecyclerItemVideoCourseFeaturedResourceType3CourseBinding((ConstraintLayout) rootView,
          ivCourseListCourseCorner, ivCourseListPic, tvCourseListDes, tvCourseListName,
          tvCourseReportPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
