/*
 * Holds typed references into an inflated list_course_download_course_outline_child row whose root
 * is a LinearLayout. The inflate overloads create the view tree and delegate to bind. bind
 * resolves five children by ID before calling the private constructor. A missing child stops the
 * lookup at the first gap and raises a NullPointerException carrying that resource name. The
 * fields are final, so one binding always refers to the same tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ListCourseDownloadCourseOutlineChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAttendClassCourseOutlineChildStudyProgressContainer;

  /**
   * The lock icon, course name and course number use the same R.id values as the attend-class
   * outline row. Each binding searches only within its own inflated tree, so the shared IDs do not
   * collide.
   */
  @NonNull
  public final ImageView ivAttendClassCourseOutlineChildLock;

  @NonNull
  public final ImageView ivCourseDownloadCourseOutlineChildSelect;

  @NonNull
  public final TextView tvAttendClassCourseOutlineChildCourseName;

  @NonNull
  public final TextView tvAttendClassCourseOutlineChildCourseNumber;

  /**
   * Only bind calls this, after confirming that each lookup found its view.
   */
  private ListCourseDownloadCourseOutlineChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAttendClassCourseOutlineChildStudyProgressContainer,
      @NonNull ImageView ivAttendClassCourseOutlineChildLock,
      @NonNull ImageView ivCourseDownloadCourseOutlineChildSelect,
      @NonNull TextView tvAttendClassCourseOutlineChildCourseName,
      @NonNull TextView tvAttendClassCourseOutlineChildCourseNumber) {
    this.rootView = rootView;
    this.flAttendClassCourseOutlineChildStudyProgressContainer = flAttendClassCourseOutlineChildStudyProgressContainer;
    this.ivAttendClassCourseOutlineChildLock = ivAttendClassCourseOutlineChildLock;
    this.ivCourseDownloadCourseOutlineChildSelect = ivCourseDownloadCourseOutlineChildSelect;
    this.tvAttendClassCourseOutlineChildCourseName = tvAttendClassCourseOutlineChildCourseName;
    this.tvAttendClassCourseOutlineChildCourseNumber = tvAttendClassCourseOutlineChildCourseNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCourseDownloadCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without container-derived layout params and
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCourseDownloadCourseOutlineChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout param creation only, and attach stays false. Attaching
    // happens through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_course_download_course_outline_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCourseDownloadCourseOutlineChildBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, once the block is left early, it names the missing
    // view.
    int id;
    // The five lookups run in a set order, and the first null stops the search. If both the select
    // icon and the course name are missing, only iv_course_download_course_outline_child_select is
    // reported, because it is checked first.
    missingId: {
      id = R.id.fl_attend_class_course_outline_child_study_progress_container;
      FrameLayout flAttendClassCourseOutlineChildStudyProgressContainer = rootView.findViewById(id);
      if (flAttendClassCourseOutlineChildStudyProgressContainer == null) {
        break missingId;
      }

      id = R.id.iv_attend_class_course_outline_child_lock;
      ImageView ivAttendClassCourseOutlineChildLock = rootView.findViewById(id);
      if (ivAttendClassCourseOutlineChildLock == null) {
        break missingId;
      }

      id = R.id.iv_course_download_course_outline_child_select;
      ImageView ivCourseDownloadCourseOutlineChildSelect = rootView.findViewById(id);
      if (ivCourseDownloadCourseOutlineChildSelect == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_course_name;
      TextView tvAttendClassCourseOutlineChildCourseName = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildCourseName == null) {
        break missingId;
      }

      id = R.id.tv_attend_class_course_outline_child_course_number;
      TextView tvAttendClassCourseOutlineChildCourseNumber = rootView.findViewById(id);
      if (tvAttendClassCourseOutlineChildCourseNumber == null) {
        break missingId;
      }

      // Assumes the root view is a LinearLayout; a different root class throws ClassCastException
      // here.
      return new ListCourseDownloadCourseOutlineChildBinding((LinearLayout) rootView,
          flAttendClassCourseOutlineChildStudyProgressContainer,
          ivAttendClassCourseOutlineChildLock, ivCourseDownloadCourseOutlineChildSelect,
          tvAttendClassCourseOutlineChildCourseName, tvAttendClassCourseOutlineChildCourseNumber);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
