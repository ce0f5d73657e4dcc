/*
 * Binds the dialog_lesson_protect_eye layout. inflate builds the view tree, and bind looks up a
 * title ConstraintLayout and an OutLineTextView before wrapping the root ConstraintLayout. If
 * either id is missing, binding stops with a NullPointerException naming it, so a returned object
 * always has both fields non-null.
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
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogLessonProtectEyeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLessonProtectEyeTitleContainer;

  @NonNull
  public final OutLineTextView tvLessonProtectEyeParentLock;

  /**
   * Private, so instances come only from bind, and bind calls this only after both lookups
   * succeed.
   */
  private DialogLessonProtectEyeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLessonProtectEyeTitleContainer,
      @NonNull OutLineTextView tvLessonProtectEyeParentLock) {
    this.rootView = rootView;
    this.clLessonProtectEyeTitleContainer = clLessonProtectEyeTitleContainer;
    this.tvLessonProtectEyeParentLock = tvLessonProtectEyeParentLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLessonProtectEyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLessonProtectEyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. parent only supplies
    // layout params, and attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lesson_protect_eye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLessonProtectEyeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Setting id before each lookup means a break leaves the failing id behind. The title
    // container is checked first, so if both views are missing, the message names it.
    missingId: {
      id = R.id.cl_lesson_protect_eye_title_container;
      ConstraintLayout clLessonProtectEyeTitleContainer = rootView.findViewById(id);
      if (clLessonProtectEyeTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_lesson_protect_eye_parent_lock;
      OutLineTextView tvLessonProtectEyeParentLock = rootView.findViewById(id);
      if (tvLessonProtectEyeParentLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new DialogLessonProtectEyeBinding((ConstraintLayout) rootView,
          clLessonProtectEyeTitleContainer, tvLessonProtectEyeParentLock);
    }
    // The resource name in package:type/entry form makes the message readable instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
