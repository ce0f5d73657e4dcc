/*
 * Binds a course row layout to public final fields: two outline constraint layouts, four image
 * views and six text views. Callers can then fill the row without repeating lookups. Either
 * inflate overload ends in bind, which checks the twelve ids in a fixed order and builds the
 * holder only when every one is found; otherwise it throws, naming the first absent id. The fields
 * never change after construction, so one instance stands for one inflated row for its whole life.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class RecyclerItemIncreasingPlanThemeCourseBinding implements ViewBinding {
  @NonNull
  private final OutLineConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clHomeStudyIncreasingPlanCourseListPic;

  @NonNull
  public final OutLineConstraintLayout clIncreasingPlanThemeCourseContainer;

  @NonNull
  public final ImageView ivCourseListPic;

  @NonNull
  public final ImageView ivIncreasingPlanCourseComplete;

  @NonNull
  public final ImageView ivProgressCourseListGetStarStatus;

  @NonNull
  public final ImageView ivProgressCourseListWorkStatus;

  @NonNull
  public final TextView tvCourseListName;

  @NonNull
  public final TextView tvIncreasingPlanCourseCategory;

  @NonNull
  public final TextView tvProgressCourseListGetStar;

  @NonNull
  public final TextView tvProgressCourseListSumStar;

  @NonNull
  public final TextView tvProgressCourseListWorkFinish;

  @NonNull
  public final TextView tvProgressCourseListWorkSum;

  /**
   * Private and reached only from bind, which has already checked each argument for null. The
   * annotations record that guarantee rather than enforce it.
   */
  private RecyclerItemIncreasingPlanThemeCourseBinding(
      @NonNull OutLineConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clHomeStudyIncreasingPlanCourseListPic,
      @NonNull OutLineConstraintLayout clIncreasingPlanThemeCourseContainer,
      @NonNull ImageView ivCourseListPic, @NonNull ImageView ivIncreasingPlanCourseComplete,
      @NonNull ImageView ivProgressCourseListGetStarStatus,
      @NonNull ImageView ivProgressCourseListWorkStatus, @NonNull TextView tvCourseListName,
      @NonNull TextView tvIncreasingPlanCourseCategory,
      @NonNull TextView tvProgressCourseListGetStar, @NonNull TextView tvProgressCourseListSumStar,
      @NonNull TextView tvProgressCourseListWorkFinish,
      @NonNull TextView tvProgressCourseListWorkSum) {
    this.rootView = rootView;
    this.clHomeStudyIncreasingPlanCourseListPic = clHomeStudyIncreasingPlanCourseListPic;
    this.clIncreasingPlanThemeCourseContainer = clIncreasingPlanThemeCourseContainer;
    this.ivCourseListPic = ivCourseListPic;
    this.ivIncreasingPlanCourseComplete = ivIncreasingPlanCourseComplete;
    this.ivProgressCourseListGetStarStatus = ivProgressCourseListGetStarStatus;
    this.ivProgressCourseListWorkStatus = ivProgressCourseListWorkStatus;
    this.tvCourseListName = tvCourseListName;
    this.tvIncreasingPlanCourseCategory = tvIncreasingPlanCourseCategory;
    this.tvProgressCourseListGetStar = tvProgressCourseListGetStar;
    this.tvProgressCourseListSumStar = tvProgressCourseListSumStar;
    this.tvProgressCourseListWorkFinish = tvProgressCourseListWorkFinish;
    this.tvProgressCourseListWorkSum = tvProgressCourseListWorkSum;
  }

  @NonNull
  @Override
  public OutLineConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into LayoutParams. The
    // returned root is detached and has none until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root, not the parent, is what
    // bind receives. Attaching is then done separately, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_increasing_plan_theme_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cl_home_study_increasing_plan_course_list_pic;
      // findViewById searches the root and its descendants and returns a generic type, which is
      // cast to the declared local type on assignment. A view that has this id but another class
      // throws ClassCastException here instead of breaking out.
      OutLineConstraintLayout clHomeStudyIncreasingPlanCourseListPic = rootView.findViewById(id);
      if (clHomeStudyIncreasingPlanCourseListPic == null) {
        break missingId;
      }

      id = R.id.cl_increasing_plan_theme_course_container;
      OutLineConstraintLayout clIncreasingPlanThemeCourseContainer = rootView.findViewById(id);
      if (clIncreasingPlanThemeCourseContainer == null) {
        break missingId;
      }

      id = R.id.iv_course_list_pic;
      ImageView ivCourseListPic = rootView.findViewById(id);
      if (ivCourseListPic == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_course_complete;
      ImageView ivIncreasingPlanCourseComplete = rootView.findViewById(id);
      if (ivIncreasingPlanCourseComplete == null) {
        break missingId;
      }

      id = R.id.iv_progress_course_list_get_star_status;
      ImageView ivProgressCourseListGetStarStatus = rootView.findViewById(id);
      if (ivProgressCourseListGetStarStatus == null) {
        break missingId;
      }

      id = R.id.iv_progress_course_list_work_status;
      ImageView ivProgressCourseListWorkStatus = rootView.findViewById(id);
      if (ivProgressCourseListWorkStatus == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. If both tv_course_list_name and
      // tv_progress_course_list_work_sum are missing, id still holds tv_course_list_name when the
      // break happens, so only that one is named.
      id = R.id.tv_course_list_name;
      TextView tvCourseListName = rootView.findViewById(id);
      if (tvCourseListName == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_course_category;
      TextView tvIncreasingPlanCourseCategory = rootView.findViewById(id);
      if (tvIncreasingPlanCourseCategory == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_get_star;
      TextView tvProgressCourseListGetStar = rootView.findViewById(id);
      if (tvProgressCourseListGetStar == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_sum_star;
      TextView tvProgressCourseListSumStar = rootView.findViewById(id);
      if (tvProgressCourseListSumStar == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_work_finish;
      TextView tvProgressCourseListWorkFinish = rootView.findViewById(id);
      if (tvProgressCourseListWorkFinish == null) {
        break missingId;
      }

      id = R.id.tv_progress_course_list_work_sum;
      TextView tvProgressCourseListWorkSum = rootView.findViewById(id);
      if (tvProgressCourseListWorkSum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast comes last, so a root of the
      // wrong class surfaces as ClassCastException only after every child was found.
      return new RecyclerItemIncreasingPlanThemeCourseBinding((OutLineConstraintLayout) rootView,
          clHomeStudyIncreasingPlanCourseListPic, clIncreasingPlanThemeCourseContainer,
          ivCourseListPic, ivIncreasingPlanCourseComplete, ivProgressCourseListGetStarStatus,
          ivProgressCourseListWorkStatus, tvCourseListName, tvIncreasingPlanCourseCategory,
          tvProgressCourseListGetStar, tvProgressCourseListSumStar, tvProgressCourseListWorkFinish,
          tvProgressCourseListWorkSum);
    }
    // getResourceName gives the package-qualified entry name, so the message ends in a form like
    // package:id/iv_course_list_pic. The name of the id that failed is shown, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
