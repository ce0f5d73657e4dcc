/*
 * Binds the include_course_filter_operation layout: a ConstraintLayout root with confirm and reset
 * text views and a divider. inflate creates the tree and calls bind. bind finds the three children
 * by ID, confirm first and divider last, and throws naming the first one it cannot find.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class IncludeCourseFilterOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseFilterConfirm;

  @NonNull
  public final TextView tvCourseFilterReset;

  /**
   * Typed as plain View, so a view of any class carrying the view_divide ID passes bind.
   */
  @NonNull
  public final View viewDivide;

  private IncludeCourseFilterOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseFilterConfirm, @NonNull TextView tvCourseFilterReset,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.tvCourseFilterConfirm = tvCourseFilterConfirm;
    this.tvCourseFilterReset = tvCourseFilterReset;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourseFilterOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourseFilterOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the layout root, not parent, is returned and
    // searched. An attach request needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_course_filter_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourseFilterOperationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup leaves id set to the failed ID. For example, if
    // the reset view is missing and the divider is present, the message still reports
    // tv_course_filter_reset.
    missingId: {
      id = R.id.tv_course_filter_confirm;
      TextView tvCourseFilterConfirm = rootView.findViewById(id);
      if (tvCourseFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tv_course_filter_reset;
      TextView tvCourseFilterReset = rootView.findViewById(id);
      if (tvCourseFilterReset == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      return new IncludeCourseFilterOperationBinding((ConstraintLayout) rootView,
          tvCourseFilterConfirm, tvCourseFilterReset, viewDivide);
    }
    // Converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
