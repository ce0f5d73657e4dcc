/*
 * Binds the dialog_lesson_sitting_adjustment layout, whose only required child is a title
 * ConstraintLayout. inflate builds the tree, and bind looks that child up, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class DialogLessonSittingAdjustmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLessonSittingAdjustmentTitleContainer;

  private DialogLessonSittingAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLessonSittingAdjustmentTitleContainer) {
    // Both arguments come from bind, which calls this only after the lookup has found the title
    // container.
    this.rootView = rootView;
    this.clLessonSittingAdjustmentTitleContainer = clLessonSittingAdjustmentTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonSittingAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonSittingAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent. A true
    // attachToParent then adds it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lesson_sitting_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonSittingAdjustmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // With a single required view, any failure always reports this id.
      id = R.id.cl_lesson_sitting_adjustment_title_container;
      ConstraintLayout clLessonSittingAdjustmentTitleContainer = rootView.findViewById(id);
      if (clLessonSittingAdjustmentTitleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLessonSittingAdjustmentBinding((ConstraintLayout) rootView,
          clLessonSittingAdjustmentTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
