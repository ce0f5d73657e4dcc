/*
 * Gives typed access to the views of the dialog_course_lesson_plan_finish layout, which has a
 * LinearLayout root containing an OutLineImageView, an OutLineTextView and two TextViews.
 * Inflation goes through inflate, which always finishes by calling bind on the new root. bind
 * checks the four children in order: close image, button, message, then title. The first one
 * missing ends the search with an exception, so no instance is ever built with a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogCourseLessonPlanFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutLineImageView ivCourseLessonPlanFinishClose;

  @NonNull
  public final OutLineTextView tvCourseLessonPlanFinishButton;

  @NonNull
  public final TextView tvCourseLessonPlanFinishMessage;

  @NonNull
  public final TextView tvCourseLessonPlanFinishTitle;

  private DialogCourseLessonPlanFinishBinding(@NonNull LinearLayout rootView,
      @NonNull OutLineImageView ivCourseLessonPlanFinishClose,
      @NonNull OutLineTextView tvCourseLessonPlanFinishButton,
      @NonNull TextView tvCourseLessonPlanFinishMessage,
      @NonNull TextView tvCourseLessonPlanFinishTitle) {
    this.rootView = rootView;
    this.ivCourseLessonPlanFinishClose = ivCourseLessonPlanFinishClose;
    this.tvCourseLessonPlanFinishButton = tvCourseLessonPlanFinishButton;
    this.tvCourseLessonPlanFinishMessage = tvCourseLessonPlanFinishMessage;
    this.tvCourseLessonPlanFinishTitle = tvCourseLessonPlanFinishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLessonPlanFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no
    // parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLessonPlanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach argument is always false here, so the View it returns is the
    // layout root; that root is what bind needs, whatever value attachToParent has.
    View root = inflater.inflate(R.layout.dialog_course_lesson_plan_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLessonPlanFinishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported; if both the message and the title are missing, id is left at
    // R.id.tv_course_lesson_plan_finish_message.
    missingId: {
      id = R.id.iv_course_lesson_plan_finish_close;
      OutLineImageView ivCourseLessonPlanFinishClose = rootView.findViewById(id);
      if (ivCourseLessonPlanFinishClose == null) {
        break missingId;
      }

      id = R.id.tv_course_lesson_plan_finish_button;
      OutLineTextView tvCourseLessonPlanFinishButton = rootView.findViewById(id);
      if (tvCourseLessonPlanFinishButton == null) {
        break missingId;
      }

      id = R.id.tv_course_lesson_plan_finish_message;
      TextView tvCourseLessonPlanFinishMessage = rootView.findViewById(id);
      if (tvCourseLessonPlanFinishMessage == null) {
        break missingId;
      }

      id = R.id.tv_course_lesson_plan_finish_title;
      TextView tvCourseLessonPlanFinishTitle = rootView.findViewById(id);
      if (tvCourseLessonPlanFinishTitle == null) {
        break missingId;
      }

      // Only reached once all four lookups have returned non-null views; the cast assumes the
      // layout root is a LinearLayout.
      return new DialogCourseLessonPlanFinishBinding((LinearLayout) rootView,
          ivCourseLessonPlanFinishClose, tvCourseLessonPlanFinishButton,
          tvCourseLessonPlanFinishMessage, tvCourseLessonPlanFinishTitle);
    }
    // The integer ID is turned into its resource name so the error names the missing view instead
    // of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
