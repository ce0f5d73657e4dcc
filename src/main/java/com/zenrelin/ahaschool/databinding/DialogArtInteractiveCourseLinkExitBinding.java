/*
 * Binds the dialog_art_interactive_course_link_exit layout to two OutLineTextView children, a
 * continue view and an exit view, under a ConstraintLayout root. inflate creates the view tree and
 * delegates to bind. bind requires both IDs and throws, naming the missing one, before any binding
 * is built.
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

public final class DialogArtInteractiveCourseLinkExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Listeners are attached through this field and its exit counterpart, both non-null once bind
   * succeeds.
   */
  @NonNull
  public final OutLineTextView tvArtInteractiveCourseLinkContinue;

  @NonNull
  public final OutLineTextView tvArtInteractiveCourseLinkExit;

  private DialogArtInteractiveCourseLinkExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutLineTextView tvArtInteractiveCourseLinkContinue,
      @NonNull OutLineTextView tvArtInteractiveCourseLinkExit) {
    this.rootView = rootView;
    this.tvArtInteractiveCourseLinkContinue = tvArtInteractiveCourseLinkContinue;
    this.tvArtInteractiveCourseLinkExit = tvArtInteractiveCourseLinkExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArtInteractiveCourseLinkExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArtInteractiveCourseLinkExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_art_interactive_course_link_exit, parent, false);
    // When attaching, parent has to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogArtInteractiveCourseLinkExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the message names
      // tv_art_interactive_course_link_continue.
      id = R.id.tv_art_interactive_course_link_continue;
      OutLineTextView tvArtInteractiveCourseLinkContinue = rootView.findViewById(id);
      if (tvArtInteractiveCourseLinkContinue == null) {
        break missingId;
      }

      id = R.id.tv_art_interactive_course_link_exit;
      OutLineTextView tvArtInteractiveCourseLinkExit = rootView.findViewById(id);
      if (tvArtInteractiveCourseLinkExit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new DialogArtInteractiveCourseLinkExitBinding((ConstraintLayout) rootView,
          tvArtInteractiveCourseLinkContinue, tvArtInteractiveCourseLinkExit);
    }
    // Converts the ID held in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
