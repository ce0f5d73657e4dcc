/*
 * Holds typed references to an image view and a text view inside a recycler row layout with a
 * ConstraintLayout root. inflate creates the layout unattached, adds it to a parent on request,
 * and calls bind. bind finds each id in order and throws a NullPointerException naming the first
 * one missing.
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

public final class RecyclerItemSchoolbagDownloadedLessonBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's top view must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final TextView tvCourseListName;

  private RecyclerItemSchoolbagDownloadedLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseListPic, @NonNull TextView tvCourseListName) {
    this.rootView = rootView;
    this.ivCourseListPic = ivCourseListPic;
    this.tvCourseListName = tvCourseListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedLessonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build suitable layout params. The attach step is the check
    // below.
    View root = inflater.inflate(R.layout.recycler_item_schoolbag_downloaded_lesson, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSchoolbagDownloadedLessonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // findViewById searches only this root's subtree, so views with these same ids in other rows
    // or layouts do not interfere. If iv_course_list_pic is missing, id stays at it and
    // tv_course_list_name is not searched.
    missingId: {
      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new RecyclerItemSchoolbagDownloadedLessonBinding((ConstraintLayout) rootView,
          ivCourseListPic, tvCourseListName);
    }
    // Converts the failing id to its resource name for the message, or throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
