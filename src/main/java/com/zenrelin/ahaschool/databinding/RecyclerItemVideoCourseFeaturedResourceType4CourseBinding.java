/*
 * Wraps a list-item layout with three required children: a corner image, a picture and a name
 * text. Both inflate overloads hand the new tree to bind. bind looks the children up in that order
 * and throws for the first one absent. The resulting fields are fixed for the binding's lifetime.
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

/**
 * Built only through bind. getRoot hands back the same view that was passed to bind, cast to
 * ConstraintLayout.
 */
public final class RecyclerItemVideoCourseFeaturedResourceType4CourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseListCourseCorner;

  @NonNull
  public final OutLineImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemVideoCourseFeaturedResourceType4CourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseListCourseCorner, @NonNull OutLineImageView ivCourseListPic,
      @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.ivCourseListCourseCorner = ivCourseListCourseCorner;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4CourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams. The caller must
    // supply them when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4CourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type generate the root's
    // LayoutParams while leaving the parent unchanged. The root is added only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.recycler_item_video_course_featured_resource_type4_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVideoCourseFeaturedResourceType4CourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_course_list_course_corner;
      ImageView ivCourseListCourseCorner = rootView.findViewById(id);
      if (ivCourseListCourseCorner == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      OutLineImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root of a class other than
      // ConstraintLayout throws ClassCastException here.
      return new RecyclerItemVideoCourseFeaturedResourceType4CourseBinding((ConstraintLayout) rootView,
          ivCourseListCourseCorner, ivCourseListPic, tvCourseListName);
    }
    // id still holds the lookup that returned null, for example R.id.iv_course_list_pic when the
    // picture is missing. Its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
