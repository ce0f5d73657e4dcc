/*
 * Binds the theme course detail layout into typed fields: a title bar, an info container, three
 * images, a RecyclerView, four TextViews, an outlined text view and a plain view. bind checks its
 * required views in a fixed order and reads one optional container that may be null. It throws
 * with the name of the first required id it cannot find. Here the root is cast to RelativeLayout
 * inside the lookup block, after the first two checks, so a missing title bar or info container is
 * reported before a wrong root type can fail.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityIncreasingPlanThemeCourseDetailBinding implements ViewBinding {
  /**
   * The same object as dataContainer, since both come from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AhakidTitleBar ahakidTitleBar;

  @NonNull
  public final ConstraintLayout clIncreasingPlanThemeCourseDetailInfoContainer;

  /**
   * The only nullable field. It is null when the inflated layout has no view with this id.
   */
  @Nullable
  public final ConstraintLayout clIncreasingPlanThemeCourseTitleBarContainer;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final ImageView ivIncreasingPlanCourseDetailStarStatus;

  @NonNull
  public final ImageView ivIncreasingPlanCourseDetailWorkStatus;

  @NonNull
  public final ImageView ivIncreasingPlanThemeCourseDetailBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIncreasingPlanCourseDetailGetStar;

  @NonNull
  public final TextView tvIncreasingPlanCourseDetailSumStar;

  @NonNull
  public final TextView tvIncreasingPlanCourseDetailWorkFinish;

  @NonNull
  public final TextView tvIncreasingPlanCourseDetailWorkSum;

  @NonNull
  public final OutLineTextView tvIncreasingPlanThemeDetailMemberSubscribe;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  private ActivityIncreasingPlanThemeCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AhakidTitleBar ahakidTitleBar,
      @NonNull ConstraintLayout clIncreasingPlanThemeCourseDetailInfoContainer,
      @Nullable ConstraintLayout clIncreasingPlanThemeCourseTitleBarContainer,
      @NonNull RelativeLayout dataContainer,
      @NonNull ImageView ivIncreasingPlanCourseDetailStarStatus,
      @NonNull ImageView ivIncreasingPlanCourseDetailWorkStatus,
      @NonNull ImageView ivIncreasingPlanThemeCourseDetailBg,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvIncreasingPlanCourseDetailGetStar,
      @NonNull TextView tvIncreasingPlanCourseDetailSumStar,
      @NonNull TextView tvIncreasingPlanCourseDetailWorkFinish,
      @NonNull TextView tvIncreasingPlanCourseDetailWorkSum,
      @NonNull OutLineTextView tvIncreasingPlanThemeDetailMemberSubscribe,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.ahakidTitleBar = ahakidTitleBar;
    this.clIncreasingPlanThemeCourseDetailInfoContainer = clIncreasingPlanThemeCourseDetailInfoContainer;
    this.clIncreasingPlanThemeCourseTitleBarContainer = clIncreasingPlanThemeCourseTitleBarContainer;
    this.dataContainer = dataContainer;
    this.ivIncreasingPlanCourseDetailStarStatus = ivIncreasingPlanCourseDetailStarStatus;
    this.ivIncreasingPlanCourseDetailWorkStatus = ivIncreasingPlanCourseDetailWorkStatus;
    this.ivIncreasingPlanThemeCourseDetailBg = ivIncreasingPlanThemeCourseDetailBg;
    this.recyclerView = recyclerView;
    this.tvIncreasingPlanCourseDetailGetStar = tvIncreasingPlanCourseDetailGetStar;
    this.tvIncreasingPlanCourseDetailSumStar = tvIncreasingPlanCourseDetailSumStar;
    this.tvIncreasingPlanCourseDetailWorkFinish = tvIncreasingPlanCourseDetailWorkFinish;
    this.tvIncreasingPlanCourseDetailWorkSum = tvIncreasingPlanCourseDetailWorkSum;
    this.tvIncreasingPlanThemeDetailMemberSubscribe = tvIncreasingPlanThemeDetailMemberSubscribe;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout params apply.
   */
  @NonNull
  public static ActivityIncreasingPlanThemeCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreasingPlanThemeCourseDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_increasing_plan_theme_course_detail, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreasingPlanThemeCourseDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing required view.
    int id;
    missingId: {
      // First required check. Because id is assigned before each lookup, its value at a break
      // names the view that was just found missing.
      id = R.id.ahakid_title_bar;
      AhakidTitleBar ahakidTitleBar = rootView.findViewById(id);
      if (ahakidTitleBar == null) {
        break missingId;
      }

      id = R.id.cl_increasing_plan_theme_course_detail_info_container;
      ConstraintLayout clIncreasingPlanThemeCourseDetailInfoContainer = rootView.findViewById(id);
      if (clIncreasingPlanThemeCourseDetailInfoContainer == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants.
      ConstraintLayout clIncreasingPlanThemeCourseTitleBarContainer =
          rootView.findViewById(R.id.cl_increasing_plan_theme_course_title_bar_container);

      // Casting here, after two lookups, means a missing ahakid_title_bar or info container is
      // reported by name before a root of the wrong type raises ClassCastException.
      RelativeLayout dataContainer = (RelativeLayout) rootView;

      // Every required lookup from here on follows the same assign, find, check pattern. Making
      // another view required means adding a block to this chain and a matching constructor
      // argument.
      id = R.id.iv_increasing_plan_course_detail_star_status;
      ImageView ivIncreasingPlanCourseDetailStarStatus = rootView.findViewById(id);
      if (ivIncreasingPlanCourseDetailStarStatus == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_course_detail_work_status;
      ImageView ivIncreasingPlanCourseDetailWorkStatus = rootView.findViewById(id);
      if (ivIncreasingPlanCourseDetailWorkStatus == null) {
        break missingId;
      }

      id = R.id.iv_increasing_plan_theme_course_detail_bg;
      ImageView ivIncreasingPlanThemeCourseDetailBg = rootView.findViewById(id);
      if (ivIncreasingPlanThemeCourseDetailBg == null) {
        break missingId;
      }

      // The lookup searches only within this binding's own inflated tree, so the same id name used
      // by other layouts does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The four counters are checked in the order get-star, sum-star, work-finish, work-sum. For
      // example, if sum_star and work_sum were both missing, only sum_star is reported.
      id = R.id.tv_increasing_plan_course_detail_get_star;
      TextView tvIncreasingPlanCourseDetailGetStar = rootView.findViewById(id);
      if (tvIncreasingPlanCourseDetailGetStar == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_course_detail_sum_star;
      TextView tvIncreasingPlanCourseDetailSumStar = rootView.findViewById(id);
      if (tvIncreasingPlanCourseDetailSumStar == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_course_detail_work_finish;
      TextView tvIncreasingPlanCourseDetailWorkFinish = rootView.findViewById(id);
      if (tvIncreasingPlanCourseDetailWorkFinish == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_course_detail_work_sum;
      TextView tvIncreasingPlanCourseDetailWorkSum = rootView.findViewById(id);
      if (tvIncreasingPlanCourseDetailWorkSum == null) {
        break missingId;
      }

      id = R.id.tv_increasing_plan_theme_detail_member_subscribe;
      OutLineTextView tvIncreasingPlanThemeDetailMemberSubscribe = rootView.findViewById(id);
      if (tvIncreasingPlanThemeDetailMemberSubscribe == null) {
        break missingId;
      }

      // Last required check. Passing it means all twelve required views were found.
      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, which puts dataContainer
      // fifth, after the optional container.
      return new ActivityIncreasingPlanThemeCourseDetailBinding((RelativeLayout) rootView,
          ahakidTitleBar, clIncreasingPlanThemeCourseDetailInfoContainer,
          clIncreasingPlanThemeCourseTitleBarContainer, dataContainer,
          ivIncreasingPlanCourseDetailStarStatus, ivIncreasingPlanCourseDetailWorkStatus,
          ivIncreasingPlanThemeCourseDetailBg, recyclerView, tvIncreasingPlanCourseDetailGetStar,
          tvIncreasingPlanCourseDetailSumStar, tvIncreasingPlanCourseDetailWorkFinish,
          tvIncreasingPlanCourseDetailWorkSum, tvIncreasingPlanThemeDetailMemberSubscribe,
          viewRight);
    }
    // Maps the saved int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
