/*
 * Wraps the dialog_course_lock layout, a RelativeLayout root holding two ImageViews and an
 * OutLineTextView. Both inflate overloads lead to bind, which looks up the three children in a
 * fixed order. It returns a populated instance only when every lookup succeeds, and otherwise
 * throws NullPointerException naming the first ID that was not found.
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

public final class DialogCourseLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseNoPermissionHeader;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final OutLineTextView textView;

  private DialogCourseLockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseNoPermissionHeader, @NonNull ImageView ivDialogClose,
      @NonNull OutLineTextView textView) {
    this.rootView = rootView;
    this.ivCourseNoPermissionHeader = ivCourseNoPermissionHeader;
    this.ivDialogClose = ivDialogClose;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_course_lock, parent, false);
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseLockBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById call, so a break leaves it holding exactly the ID
    // that failed.
    missingId: {
      id = R.id.iv_course_no_permission_header;
      ImageView ivCourseNoPermissionHeader = rootView.findViewById(id);
      if (ivCourseNoPermissionHeader == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The ID is resolved in this layout's own tree, so any other layout that also uses text_view
      // has no effect on the lookup.
      id = R.id.text_view;
      OutLineTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCourseLockBinding((RelativeLayout) rootView, ivCourseNoPermissionHeader,
          ivDialogClose, textView);
    }
    // If iv_dialog_close is absent, the message ends in id/iv_dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
