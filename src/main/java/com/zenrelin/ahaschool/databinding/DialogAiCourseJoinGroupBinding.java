/*
 * View binding for the dialog_ai_course_join_group layout: it holds the root ConstraintLayout
 * together with the close icon, the buy guide button and the unlock title, each found by id. Both
 * inflate overloads end in bind, which also works on a view inflated elsewhere. Binding fails
 * fast: the first required view that can't be found stops construction with a NullPointerException
 * naming that resource id, so no partly bound instance exists.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;

public final class DialogAiCourseJoinGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView tvCourseBuyGuideBtn;

  @NonNull
  public final TextView tvUnlockTitle;

  private DialogAiCourseJoinGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull OutLineTextView tvCourseBuyGuideBtn,
      @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvCourseBuyGuideBtn = tvCourseBuyGuideBtn;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiCourseJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiCourseJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below, so the returned
    // root is the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_ai_course_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiCourseJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing it, so breaking out of this labeled block leaves id
    // pointing at the missing view for the error message below.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_course_buy_guide_btn;
      OutLineTextView tvCourseBuyGuideBtn = (OutLineTextView) rootView.findViewById(id);
      if (tvCourseBuyGuideBtn == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = (TextView) rootView.findViewById(id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast relies on the layout's root element
      // being a ConstraintLayout.
      return new DialogAiCourseJoinGroupBinding((ConstraintLayout) rootView, ivDialogClose,
          tvCourseBuyGuideBtn, tvUnlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
