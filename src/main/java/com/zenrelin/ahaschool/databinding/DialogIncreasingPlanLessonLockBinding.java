/*
 * Binds the dialog_increasing_plan_lesson_lock layout, whose root is a RelativeLayout, to a header
 * ImageView and an OutLineTextView. inflate creates the views and calls bind, which looks both up
 * by id and builds an immutable holder. A layout lacking either id fails at bind time instead of
 * leaving a null field.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogIncreasingPlanLessonLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseNoPermissionHeader;

  /**
   * Bound from R.id.text_view, the id that bind looks up for this field.
   */
  @NonNull
  public final OutLineTextView textView;

  private DialogIncreasingPlanLessonLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseNoPermissionHeader, @NonNull OutLineTextView textView) {
    this.rootView = rootView;
    this.ivCourseNoPermissionHeader = ivCourseNoPermissionHeader;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncreasingPlanLessonLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params from one, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncreasingPlanLessonLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach parent.addView with nothing to call it
    // on, so that pair of arguments must not be combined.
    View root = inflater.inflate(R.layout.dialog_increasing_plan_lesson_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncreasingPlanLessonLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If the header image is present but R.id.text_view is not, the second break leaves id set to
    // R.id.text_view and the exception names that resource.
    missingId: {
      id = R.id.iv_course_no_permission_header;
      ImageView ivCourseNoPermissionHeader = rootView.findViewById(id);
      if (ivCourseNoPermissionHeader == null) {
        break missingId;
      }

      id = R.id.text_view;
      OutLineTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout.
      return new DialogIncreasingPlanLessonLockBinding((RelativeLayout) rootView,
          ivCourseNoPermissionHeader, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
