/*
 * Holds typed references to the views of the dialog_lesson_play_complete layout: frames, linear
 * layouts, a nested ConstraintLayout, a Guideline, images, text views, a Space and a
 * LessonCompleteStarView under a root ConstraintLayout. The inflate overloads create the layout
 * and pass its root to bind. bind checks nineteen required ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Three views are looked up without a
 * check and may be null: the head-text image, the star container and the space. Once built, every
 * field is final and points into the same view tree for the life of the object.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.LessonCompleteStarView;

public final class DialogLessonPlayCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLessonPlayCompleteBtnHomework;

  @NonNull
  public final FrameLayout flLessonPlayCompleteBtnPlay;

  @NonNull
  public final ConstraintLayout flLessonPlayCompleteContentContainer;

  @NonNull
  public final FrameLayout flLessonPlayCompleteReportBtnContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivLessonPlayCompleteClose;

  @NonNull
  public final ImageView ivLessonPlayCompleteContentBg;

  /**
   * Nullable because bind stores whatever findViewById returns for this id, including null.
   * Callers must check it before use.
   */
  @Nullable
  public final ImageView ivLessonPlayCompleteHeadText;

  @NonNull
  public final ImageView ivLessonPlayCompleteReportNew;

  @NonNull
  public final LinearLayout llLessonPlayCompleteBtnContainer;

  @NonNull
  public final LinearLayout llLessonPlayCompleteCountDownContainer;

  @NonNull
  public final LinearLayout llLessonPlayCompleteCourseNameContainer;

  /**
   * Nullable for the same reason, so code that fills the star row must handle a layout without
   * this container.
   */
  @Nullable
  public final LinearLayout llLessonPlayCompleteStarContainer;

  /**
   * Also stored without a check, so it is null whenever the inflated tree has no view with this
   * id.
   */
  @Nullable
  public final Space space;

  @NonNull
  public final TextView tvLessonPlayCompleteBtnPlay;

  @NonNull
  public final TextView tvLessonPlayCompleteCountDown;

  @NonNull
  public final TextView tvLessonPlayCompleteCountDownLesson;

  @NonNull
  public final TextView tvLessonPlayCompleteCountDownLessonSymbol;

  @NonNull
  public final TextView tvLessonPlayCompleteCourseName;

  @NonNull
  public final TextView tvLessonPlayCompleteCourseNo;

  @NonNull
  public final TextView tvLessonPlayCompleteLesson;

  /**
   * Required even though its container is optional, so a layout may leave out the container but
   * must still contain this view.
   */
  @NonNull
  public final LessonCompleteStarView viewLessonPlayCompleteStar;

  /**
   * Private, so instances come only from bind. bind calls this after the nineteen required lookups
   * succeed, passing the three optional ones as found, null or not.
   */
  private DialogLessonPlayCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLessonPlayCompleteBtnHomework,
      @NonNull FrameLayout flLessonPlayCompleteBtnPlay,
      @NonNull ConstraintLayout flLessonPlayCompleteContentContainer,
      @NonNull FrameLayout flLessonPlayCompleteReportBtnContainer, @NonNull Guideline guideLine,
      @NonNull ImageView ivLessonPlayCompleteClose,
      @NonNull ImageView ivLessonPlayCompleteContentBg,
      @Nullable ImageView ivLessonPlayCompleteHeadText,
      @NonNull ImageView ivLessonPlayCompleteReportNew,
      @NonNull LinearLayout llLessonPlayCompleteBtnContainer,
      @NonNull LinearLayout llLessonPlayCompleteCountDownContainer,
      @NonNull LinearLayout llLessonPlayCompleteCourseNameContainer,
      @Nullable LinearLayout llLessonPlayCompleteStarContainer, @Nullable Space space,
      @NonNull TextView tvLessonPlayCompleteBtnPlay,
      @NonNull TextView tvLessonPlayCompleteCountDown,
      @NonNull TextView tvLessonPlayCompleteCountDownLesson,
      @NonNull TextView tvLessonPlayCompleteCountDownLessonSymbol,
      @NonNull TextView tvLessonPlayCompleteCourseName,
      @NonNull TextView tvLessonPlayCompleteCourseNo,
      @NonNull TextView tvLessonPlayCompleteLesson,
      @NonNull LessonCompleteStarView viewLessonPlayCompleteStar) {
    this.rootView = rootView;
    this.flLessonPlayCompleteBtnHomework = flLessonPlayCompleteBtnHomework;
    this.flLessonPlayCompleteBtnPlay = flLessonPlayCompleteBtnPlay;
    this.flLessonPlayCompleteContentContainer = flLessonPlayCompleteContentContainer;
    this.flLessonPlayCompleteReportBtnContainer = flLessonPlayCompleteReportBtnContainer;
    this.guideLine = guideLine;
    this.ivLessonPlayCompleteClose = ivLessonPlayCompleteClose;
    this.ivLessonPlayCompleteContentBg = ivLessonPlayCompleteContentBg;
    this.ivLessonPlayCompleteHeadText = ivLessonPlayCompleteHeadText;
    this.ivLessonPlayCompleteReportNew = ivLessonPlayCompleteReportNew;
    this.llLessonPlayCompleteBtnContainer = llLessonPlayCompleteBtnContainer;
    this.llLessonPlayCompleteCountDownContainer = llLessonPlayCompleteCountDownContainer;
    this.llLessonPlayCompleteCourseNameContainer = llLessonPlayCompleteCourseNameContainer;
    this.llLessonPlayCompleteStarContainer = llLessonPlayCompleteStarContainer;
    this.space = space;
    this.tvLessonPlayCompleteBtnPlay = tvLessonPlayCompleteBtnPlay;
    this.tvLessonPlayCompleteCountDown = tvLessonPlayCompleteCountDown;
    this.tvLessonPlayCompleteCountDownLesson = tvLessonPlayCompleteCountDownLesson;
    this.tvLessonPlayCompleteCountDownLessonSymbol = tvLessonPlayCompleteCountDownLessonSymbol;
    this.tvLessonPlayCompleteCourseName = tvLessonPlayCompleteCourseName;
    this.tvLessonPlayCompleteCourseNo = tvLessonPlayCompleteCourseNo;
    this.tvLessonPlayCompleteLesson = tvLessonPlayCompleteLesson;
    this.viewLessonPlayCompleteStar = viewLessonPlayCompleteStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonPlayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // from XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonPlayCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // needs to cast to ConstraintLayout. parent is passed only so layout params are built.
    View root = inflater.inflate(R.layout.dialog_lesson_play_complete, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonPlayCompleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The labeled block sends every failed required lookup to the shared error code with a single
    // break.
    missingId: {
      // Each required id is stored before its lookup, so after a break id holds the failing one.
      // For example, if both the close image and the report image are missing, the close check
      // breaks first and the message names iv_lesson_play_complete_close.
      id = R.id.fl_lesson_play_complete_btn_homework;
      FrameLayout flLessonPlayCompleteBtnHomework = rootView.findViewById(id);
      if (flLessonPlayCompleteBtnHomework == null) {
        break missingId;
      }

      id = R.id.fl_lesson_play_complete_btn_play;
      FrameLayout flLessonPlayCompleteBtnPlay = rootView.findViewById(id);
      if (flLessonPlayCompleteBtnPlay == null) {
        break missingId;
      }

      id = R.id.fl_lesson_play_complete_content_container;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view of a different type under this id ends in a ClassCastException, not the missing-view
      // error.
      ConstraintLayout flLessonPlayCompleteContentContainer = rootView.findViewById(id);
      if (flLessonPlayCompleteContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_lesson_play_complete_report_btn_container;
      FrameLayout flLessonPlayCompleteReportBtnContainer = rootView.findViewById(id);
      if (flLessonPlayCompleteReportBtnContainer == null) {
        break missingId;
      }

      // The Guideline is checked like any other view, so a layout without it fails binding.
      id = R.id.guide_line;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_lesson_play_complete_close;
      ImageView ivLessonPlayCompleteClose = rootView.findViewById(id);
      if (ivLessonPlayCompleteClose == null) {
        break missingId;
      }

      id = R.id.iv_lesson_play_complete_content_bg;
      ImageView ivLessonPlayCompleteContentBg = rootView.findViewById(id);
      if (ivLessonPlayCompleteContentBg == null) {
        break missingId;
      }

      // Optional in some layout variants.
      ImageView ivLessonPlayCompleteHeadText = rootView.findViewById(R.id.iv_lesson_play_complete_head_text);

      // The optional lookup above does not write to id. When the error is raised, id therefore
      // always holds the id of a required view.
      id = R.id.iv_lesson_play_complete_report_new;
      ImageView ivLessonPlayCompleteReportNew = rootView.findViewById(id);
      if (ivLessonPlayCompleteReportNew == null) {
        break missingId;
      }

      id = R.id.ll_lesson_play_complete_btn_container;
      LinearLayout llLessonPlayCompleteBtnContainer = rootView.findViewById(id);
      if (llLessonPlayCompleteBtnContainer == null) {
        break missingId;
      }

      id = R.id.ll_lesson_play_complete_count_down_container;
      LinearLayout llLessonPlayCompleteCountDownContainer = rootView.findViewById(id);
      if (llLessonPlayCompleteCountDownContainer == null) {
        break missingId;
      }

      id = R.id.ll_lesson_play_complete_course_name_container;
      LinearLayout llLessonPlayCompleteCourseNameContainer = rootView.findViewById(id);
      if (llLessonPlayCompleteCourseNameContainer == null) {
        break missingId;
      }

      // Optional in some layout variants.
      LinearLayout llLessonPlayCompleteStarContainer = rootView.findViewById(R.id.ll_lesson_play_complete_star_container);

      // Like the other optional views, this never triggers a break, and a null result is passed to
      // the constructor unchanged.
      Space space = rootView.findViewById(R.id.space);

      id = R.id.tv_lesson_play_complete_btn_play;
      TextView tvLessonPlayCompleteBtnPlay = rootView.findViewById(id);
      if (tvLessonPlayCompleteBtnPlay == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_count_down;
      TextView tvLessonPlayCompleteCountDown = rootView.findViewById(id);
      if (tvLessonPlayCompleteCountDown == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_count_down_lesson;
      TextView tvLessonPlayCompleteCountDownLesson = rootView.findViewById(id);
      if (tvLessonPlayCompleteCountDownLesson == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_count_down_lesson_symbol;
      TextView tvLessonPlayCompleteCountDownLessonSymbol = rootView.findViewById(id);
      if (tvLessonPlayCompleteCountDownLessonSymbol == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_course_name;
      TextView tvLessonPlayCompleteCourseName = rootView.findViewById(id);
      if (tvLessonPlayCompleteCourseName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_course_no;
      TextView tvLessonPlayCompleteCourseNo = rootView.findViewById(id);
      if (tvLessonPlayCompleteCourseNo == null) {
        break missingId;
      }

      id = R.id.tv_lesson_play_complete_lesson;
      TextView tvLessonPlayCompleteLesson = rootView.findViewById(id);
      if (tvLessonPlayCompleteLesson == null) {
        break missingId;
      }

      id = R.id.view_lesson_play_complete_star;
      // Looked up as the app's own LessonCompleteStarView type, so the view with this id must be
      // that class or a subclass of it.
      LessonCompleteStarView viewLessonPlayCompleteStar = rootView.findViewById(id);
      if (viewLessonPlayCompleteStar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLessonPlayCompleteBinding((ConstraintLayout) rootView,
          flLessonPlayCompleteBtnHomework, flLessonPlayCompleteBtnPlay,
          flLessonPlayCompleteContentContainer, flLessonPlayCompleteReportBtnContainer, guideLine,
          ivLessonPlayCompleteClose, ivLessonPlayCompleteContentBg, ivLessonPlayCompleteHeadText,
          ivLessonPlayCompleteReportNew, llLessonPlayCompleteBtnContainer,
          llLessonPlayCompleteCountDownContainer, llLessonPlayCompleteCourseNameContainer,
          llLessonPlayCompleteStarContainer, space, tvLessonPlayCompleteBtnPlay,
          tvLessonPlayCompleteCountDown, tvLessonPlayCompleteCountDownLesson,
          tvLessonPlayCompleteCountDownLessonSymbol, tvLessonPlayCompleteCourseName,
          tvLessonPlayCompleteCourseNo, tvLessonPlayCompleteLesson, viewLessonPlayCompleteStar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
