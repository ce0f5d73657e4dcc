/*
 * Binds a lesson item layout to seventeen public final fields: containers, image views, a
 * RatingBar and eight text views, all found once under a ConstraintLayout root. Either inflate
 * overload produces the view tree and passes it to bind. bind checks every required id in a fixed
 * order and builds the holder only when all are present. If any id is absent, bind throws, naming
 * the first missing one. Callers then set text, images and visibility through the fields without
 * further lookups, and getRoot hands back the same root view.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding implements ViewBinding {
  /**
   * The root is a plain ConstraintLayout, while some children use the outline widget classes. Each
   * field's declared type must match its view's class, or the assignment in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutLineConstraintLayout clAbilityPlanDetailLessonImageContainer;

  @NonNull
  public final ConstraintLayout clAbilityPlanDetailLessonTextDataContainer;

  @NonNull
  public final FrameLayout flAbilityPlanDetailLessonStatusContainer;

  @NonNull
  public final FrameLayout flAbilityPlanDetailLessonStatusFinish;

  @NonNull
  public final OutLineImageView ivAbilityPlanDetailLessonImage;

  @NonNull
  public final ImageView ivAbilityPlanDetailLessonStatusLock;

  @NonNull
  public final LinearLayout llAbilityPlanDetailLessonStatusContainer;

  @NonNull
  public final RatingBar rbIncreasingPlanStarProgress;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonStar;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonStatusFinish;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonStatusTry;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonTitle;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonType;

  @NonNull
  public final TextView tvAbilityPlanDetailLessonUpdateTips;

  @NonNull
  public final TextView tvAbilityPlanDetailStudyReport;

  @NonNull
  public final TextView tvAbilityPlanDetailWorkStatus;

  /**
   * Private, so instances come only from bind. By the time this runs, every one of the seventeen
   * views has been found and cast to its declared type.
   */
  private RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull OutLineConstraintLayout clAbilityPlanDetailLessonImageContainer,
      @NonNull ConstraintLayout clAbilityPlanDetailLessonTextDataContainer,
      @NonNull FrameLayout flAbilityPlanDetailLessonStatusContainer,
      @NonNull FrameLayout flAbilityPlanDetailLessonStatusFinish,
      @NonNull OutLineImageView ivAbilityPlanDetailLessonImage,
      @NonNull ImageView ivAbilityPlanDetailLessonStatusLock,
      @NonNull LinearLayout llAbilityPlanDetailLessonStatusContainer,
      @NonNull RatingBar rbIncreasingPlanStarProgress,
      @NonNull TextView tvAbilityPlanDetailLessonStar,
      @NonNull TextView tvAbilityPlanDetailLessonStatusFinish,
      @NonNull TextView tvAbilityPlanDetailLessonStatusTry,
      @NonNull TextView tvAbilityPlanDetailLessonTitle,
      @NonNull TextView tvAbilityPlanDetailLessonType,
      @NonNull TextView tvAbilityPlanDetailLessonUpdateTips,
      @NonNull TextView tvAbilityPlanDetailStudyReport,
      @NonNull TextView tvAbilityPlanDetailWorkStatus) {
    this.rootView = rootView;
    this.clAbilityPlanDetailLessonImageContainer = clAbilityPlanDetailLessonImageContainer;
    this.clAbilityPlanDetailLessonTextDataContainer = clAbilityPlanDetailLessonTextDataContainer;
    this.flAbilityPlanDetailLessonStatusContainer = flAbilityPlanDetailLessonStatusContainer;
    this.flAbilityPlanDetailLessonStatusFinish = flAbilityPlanDetailLessonStatusFinish;
    this.ivAbilityPlanDetailLessonImage = ivAbilityPlanDetailLessonImage;
    this.ivAbilityPlanDetailLessonStatusLock = ivAbilityPlanDetailLessonStatusLock;
    this.llAbilityPlanDetailLessonStatusContainer = llAbilityPlanDetailLessonStatusContainer;
    this.rbIncreasingPlanStarProgress = rbIncreasingPlanStarProgress;
    this.tvAbilityPlanDetailLessonStar = tvAbilityPlanDetailLessonStar;
    this.tvAbilityPlanDetailLessonStatusFinish = tvAbilityPlanDetailLessonStatusFinish;
    this.tvAbilityPlanDetailLessonStatusTry = tvAbilityPlanDetailLessonStatusTry;
    this.tvAbilityPlanDetailLessonTitle = tvAbilityPlanDetailLessonTitle;
    this.tvAbilityPlanDetailLessonType = tvAbilityPlanDetailLessonType;
    this.tvAbilityPlanDetailLessonUpdateTips = tvAbilityPlanDetailLessonUpdateTips;
    this.tvAbilityPlanDetailStudyReport = tvAbilityPlanDetailStudyReport;
    this.tvAbilityPlanDetailWorkStatus = tvAbilityPlanDetailWorkStatus;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout attributes into
    // LayoutParams. The root comes back detached and without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout parameters, while false keeps the
    // inflater from attaching. The branch below attaches instead, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_increasing_plan_theme_course_detail_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.cl_ability_plan_detail_lesson_image_container;
      // The generic result of findViewById is cast to OutLineConstraintLayout on assignment. A
      // view with this id but another class throws ClassCastException instead of taking the null
      // branch.
      OutLineConstraintLayout clAbilityPlanDetailLessonImageContainer = rootView.findViewById(id);
      if (clAbilityPlanDetailLessonImageContainer == null) {
        break missingId;
      }

      id = R.id.cl_ability_plan_detail_lesson_text_data_container;
      ConstraintLayout clAbilityPlanDetailLessonTextDataContainer = rootView.findViewById(id);
      if (clAbilityPlanDetailLessonTextDataContainer == null) {
        break missingId;
      }

      id = R.id.fl_ability_plan_detail_lesson_status_container;
      FrameLayout flAbilityPlanDetailLessonStatusContainer = rootView.findViewById(id);
      if (flAbilityPlanDetailLessonStatusContainer == null) {
        break missingId;
      }

      id = R.id.fl_ability_plan_detail_lesson_status_finish;
      FrameLayout flAbilityPlanDetailLessonStatusFinish = rootView.findViewById(id);
      if (flAbilityPlanDetailLessonStatusFinish == null) {
        break missingId;
      }

      id = R.id.iv_ability_plan_detail_lesson_image;
      // The image is required to be an OutLineImageView, not just an ImageView. A plain ImageView
      // under this id would fail the assignment cast.
      OutLineImageView ivAbilityPlanDetailLessonImage = rootView.findViewById(id);
      if (ivAbilityPlanDetailLessonImage == null) {
        break missingId;
      }

      id = R.id.iv_ability_plan_detail_lesson_status_lock;
      ImageView ivAbilityPlanDetailLessonStatusLock = rootView.findViewById(id);
      if (ivAbilityPlanDetailLessonStatusLock == null) {
        break missingId;
      }

      id = R.id.ll_ability_plan_detail_lesson_status_container;
      LinearLayout llAbilityPlanDetailLessonStatusContainer = rootView.findViewById(id);
      if (llAbilityPlanDetailLessonStatusContainer == null) {
        break missingId;
      }

      id = R.id.rb_increasing_plan_star_progress;
      // The RatingBar is looked up like the other children; bind sets no rating or star count
      // here.
      RatingBar rbIncreasingPlanStarProgress = rootView.findViewById(id);
      if (rbIncreasingPlanStarProgress == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_lesson_star;
      TextView tvAbilityPlanDetailLessonStar = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonStar == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_lesson_status_finish;
      TextView tvAbilityPlanDetailLessonStatusFinish = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonStatusFinish == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_lesson_status_try;
      TextView tvAbilityPlanDetailLessonStatusTry = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonStatusTry == null) {
        break missingId;
      }

      // Checks stop at the first null. If tv_ability_plan_detail_lesson_title and
      // tv_ability_plan_detail_work_status are both absent, the break here leaves id at the
      // title's value, and the later work status lookup never runs.
      id = R.id.tv_ability_plan_detail_lesson_title;
      TextView tvAbilityPlanDetailLessonTitle = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_lesson_type;
      TextView tvAbilityPlanDetailLessonType = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonType == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_lesson_update_tips;
      TextView tvAbilityPlanDetailLessonUpdateTips = rootView.findViewById(id);
      if (tvAbilityPlanDetailLessonUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_ability_plan_detail_study_report;
      TextView tvAbilityPlanDetailStudyReport = rootView.findViewById(id);
      if (tvAbilityPlanDetailStudyReport == null) {
        break missingId;
      }

      // The last check. Passing it means all seventeen required views exist in the inflated tree.
      id = R.id.tv_ability_plan_detail_work_status;
      TextView tvAbilityPlanDetailWorkStatus = rootView.findViewById(id);
      if (tvAbilityPlanDetailWorkStatus == null) {
        break missingId;
      }

      // The root cast runs after the child lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found. Argument order matches the
      // constructor's parameter list, and several arguments share a type. Reordering them would
      // compile but put views in the wrong fields.
      return new RecyclerItemIncreasingPlanThemeCourseDetailLessonBinding(
          (ConstraintLayout) rootView, clAbilityPlanDetailLessonImageContainer,
          clAbilityPlanDetailLessonTextDataContainer, flAbilityPlanDetailLessonStatusContainer,
          flAbilityPlanDetailLessonStatusFinish, ivAbilityPlanDetailLessonImage,
          ivAbilityPlanDetailLessonStatusLock, llAbilityPlanDetailLessonStatusContainer,
          rbIncreasingPlanStarProgress, tvAbilityPlanDetailLessonStar,
          tvAbilityPlanDetailLessonStatusFinish, tvAbilityPlanDetailLessonStatusTry,
          tvAbilityPlanDetailLessonTitle, tvAbilityPlanDetailLessonType,
          tvAbilityPlanDetailLessonUpdateTips, tvAbilityPlanDetailStudyReport,
          tvAbilityPlanDetailWorkStatus);
    }
    // getResourceName turns the failing id into its package-qualified entry name, so the message
    // points to the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
